// Stand-in for OnBackPressedDispatcher (androidx.activity): with no callbacks registered, a back press finishes the activity.
package a.a;

import android.app.Activity;

public final class c {
    private final Activity activity;

    public c(Activity activity) {
        this.activity = activity;
    }

    // The Activity's own default, without going through the overridable onBackPressed() again.
    public void a() {
        // The real dispatcher first offers presses to enabled callbacks.
        activity.finish();
    }
}
