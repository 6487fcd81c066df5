// Stand-in for PagerAdapter (androidx.viewpager): gives a pager its pages.
package a.w.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    // The number of pages.
    public abstract int a();

    // Whether the view is the given page's view.
    public abstract boolean a(View view, Object page);

    // Creates the page at that position, adds its view to the container and returns the page.
    public abstract Object a(ViewGroup container, int position);

    // Destroys a page: by default removes its view.
    public void a(ViewGroup container, int position, Object page) {
        // PagerAdapter's default throws UnsupportedOperationException; this one removes the page
        // as a View.
        container.removeView((View) page);
    }
}
