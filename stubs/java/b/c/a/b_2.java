// Stand-in for Glide's entry point and its RequestManager: starts image and gif requests for a context.
package b.c.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import b.c.a.o.p.g.c_2;

public class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 a(Activity activity) {
        // Requests here outlive the activity; Glide ties them to its lifecycle.
        return new b_2(activity);
    }

    public static b_2 b(Context context) {
        return new b_2(context);
    }

    public j<Drawable> a(String url) {
        return new j<Drawable>(context, false).a(url);
    }

    public j<c_2> f() {
        return new j<>(context, true);
    }
}
