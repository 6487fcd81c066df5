// Stand-in for ActionBar (androidx.appcompat): the screen's framework action bar, as y() hands it out.
package a.b.k;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void c(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void d(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }
}
