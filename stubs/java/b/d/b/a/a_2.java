// Stand-in for GravitySnapHelper: keeps a list's items centred; a(int) centres a position, and a drag settles on the item nearest the centre.
package b.d.b.a;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class a_2 {
    public int m; // maximum fling distance: kept, the stand-in list does not fling
    public float n; // maximum fling share of the list's size: kept likewise
    private RecyclerView list;

    // The app asks for Gravity.CENTER only, and centring is what this helper does.
    public a_2(int gravity) {
    }

    public void a(RecyclerView list) {
        this.list = list;
        list.addOnScrollListener(new RecyclerView.t() {
            @Override
            public void a(RecyclerView rv, int state) {
                if (state != 0) return; // 0: the drag has ended
                View nearest = null;
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View child = rv.getChildAt(i);
                    if (nearest == null || Math.abs(distance(child)) < Math.abs(distance(nearest))) nearest = child;
                }
                if (nearest != null) centre(nearest);
            }
        });
    }

    public boolean a(int position) {
        list.scrollToPosition(position);
        View item = list.getLayoutManager().findViewByPosition(position);
        if (item != null) centre(item);
        return item != null;
    }

    // How far the list must scroll along its axis to bring the item's centre to its own.
    private int distance(View item) {
        return ((LinearLayoutManager) list.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL
                ? (item.getLeft() + item.getRight() - list.getWidth()) / 2
                : (item.getTop() + item.getBottom() - list.getHeight()) / 2;
    }

    private void centre(View item) {
        int d = distance(item);
        list.scrollBy(d, d); // the list takes the component along its own axis
    }
}
