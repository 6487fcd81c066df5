// Stand-in for AppCompatActivity (androidx.appcompat): a framework Activity with the toolbar as its action bar, the up press in C() and the back dispatcher f.
package a.b.k;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class l extends Activity {
    public final a.a.c f = new a.a.c(this);

    public a_2 y() {
        return getActionBar() == null ? null : new a_2(getActionBar());
    }

    // The theme has no action bar of its own, so the toolbar becomes it; its up arrow ends in C().
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
        // Real AppCompat routes the up click through onOptionsItemSelected first.
        toolbar.setNavigationOnClickListener(v -> C());
    }

    public boolean C() {
        return onNavigateUp();
    }
}
