// Stand-in for RecyclerView (androidx.recyclerview): one item view per adapter position, laid out in a row along the layout manager's axis; only the visible ones are attached, and it scrolls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates and binds a holder for every adapter position and keeps them all, attaching only those
 * in the visible window; RecyclerView creates holders only for the positions it lays out and
 * recycles them by view type.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0, VERTICAL = 1;

    private g adapter;
    private o manager;
    private final l animator = new a.p.d.s();
    private final List<d0> holders = new ArrayList<>(); // one per adapter position
    private final List<t> listeners = new ArrayList<>();
    private int[] starts; // item edges along the scroll axis, margins included; null until measured
    private int offset; // scrolled distance along the scroll axis
    int first = -1; // adapter position of the first attached item
    private final int slop;
    private float last;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(g adapter) {
        this.adapter = adapter;
        // A null adapter throws here, while RecyclerView accepts null; and an adapter serves one
        // list here, where RecyclerView lets several observers register.
        adapter.a_4.list = this;
        holders.clear();
        dataChanged();
    }

    public void setLayoutManager(o manager) {
        this.manager = manager;
        manager.list = this;
        requestLayout();
    }

    public o getLayoutManager() {
        return manager;
    }

    public l getItemAnimator() {
        return animator;
    }

    public void addOnScrollListener(t listener) {
        listeners.add(listener);
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + manager + ", context:" + getContext();
    }

    // Binds every position again, keeping each holder whose view type is unchanged, then lays out again.
    @SuppressWarnings("unchecked")
    private void dataChanged() {
        int n = adapter.a();
        while (holders.size() > n) holders.remove(n);
        for (int i = 0; i < n; i++) {
            int type = adapter.b(i);
            if (i == holders.size() || holders.get(i).f != type) {
                d0 holder = adapter.b(this, type);
                holder.f = type;
                LayoutParams lp = holder.itemView.getLayoutParams();
                if (!(lp instanceof MarginLayoutParams)) holder.itemView.setLayoutParams(lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp));
                if (i == holders.size()) holders.add(holder);
                else holders.set(i, holder);
            }
            adapter.b(holders.get(i), i);
        }
        starts = null;
        requestLayout();
    }

    private boolean vertical() {
        return manager == null || manager.orientation == VERTICAL;
    }

    private int viewport() {
        return vertical() ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    // MATCH_PARENT takes the list's size on either axis; WRAP_CONTENT is unbounded along the scroll axis.
    private void measureItem(View item, int mainSize, int crossSpec) {
        LayoutParams lp = item.getLayoutParams();
        boolean fill = (vertical() ? lp.height : lp.width) == LayoutParams.MATCH_PARENT;
        int mainSpec = MeasureSpec.makeMeasureSpec(mainSize, fill ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED);
        if (vertical()) measureChildWithMargins(item, crossSpec, 0, mainSpec, 0);
        else measureChildWithMargins(item, mainSpec, 0, crossSpec, 0);
    }

    // An item's measured size with its margins, along (main) or across the scroll axis.
    private int extent(View item, boolean main) {
        MarginLayoutParams lp = (MarginLayoutParams) item.getLayoutParams();
        return vertical() == main ? item.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                : item.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = vertical();
        int mainSpec = vertical ? heightSpec : widthSpec, crossSpec = vertical ? widthSpec : heightSpec;
        int main = 0, cross = 0;
        for (d0 holder : holders) {
            measureItem(holder.itemView, MeasureSpec.getSize(mainSpec), crossSpec);
            main += extent(holder.itemView, true);
            cross = Math.max(cross, extent(holder.itemView, false));
        }
        setMeasuredDimension(resolveSize((vertical ? cross : main) + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize((vertical ? main : cross) + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        measureItems();
        place();
        scrolled(0, 0);
    }

    // Measures every item at the list's present size and records where each one starts.
    private void measureItems() {
        boolean vertical = vertical();
        int crossSpec = MeasureSpec.makeMeasureSpec(vertical ? getWidth() : getHeight(), MeasureSpec.EXACTLY);
        starts = new int[holders.size() + 1];
        for (int i = 0; i < holders.size(); i++) {
            View item = holders.get(i).itemView;
            measureItem(item, vertical ? getHeight() : getWidth(), crossSpec);
            starts[i + 1] = starts[i] + extent(item, true);
        }
    }

    // Attaches, in position order, just the items inside the visible window and puts them in place.
    private void place() {
        int size = viewport(), n = holders.size();
        offset = Math.max(0, Math.min(offset, starts[n] - size));
        int lo = 0, hi;
        while (lo < n && starts[lo + 1] <= offset) lo++;
        hi = lo;
        while (hi < n && starts[hi] < offset + size) hi++;
        boolean same = getChildCount() == hi - lo;
        for (int i = lo; same && i < hi; i++) same = getChildAt(i - lo) == holders.get(i).itemView;
        if (!same) {
            removeAllViewsInLayout();
            for (int i = lo; i < hi; i++) addViewInLayout(holders.get(i).itemView, -1, holders.get(i).itemView.getLayoutParams(), true);
        }
        first = lo < hi ? lo : -1;
        for (int i = lo; i < hi; i++) {
            View item = holders.get(i).itemView;
            MarginLayoutParams lp = (MarginLayoutParams) item.getLayoutParams();
            int at = starts[i] - offset;
            int x = getPaddingLeft() + lp.leftMargin + (vertical() ? 0 : at);
            int y = getPaddingTop() + lp.topMargin + (vertical() ? at : 0);
            item.layout(x, y, x + item.getMeasuredWidth(), y + item.getMeasuredHeight());
        }
        invalidate();
    }

    // Scrolls along the list's axis only (the other component is ignored).
    @Override
    public void scrollBy(int x, int y) {
        scrollMain(vertical() ? y : x);
    }

    private void scrollMain(int delta) {
        if (starts == null) measureItems();
        int before = offset;
        offset += delta;
        place();
        int moved = offset - before;
        if (moved != 0) scrolled(vertical() ? 0 : moved, vertical() ? moved : 0);
    }

    // Puts the item at the start of the list (as far as the list can scroll).
    public void scrollToPosition(int position) {
        if (starts == null) measureItems();
        // Always aligns the item to the start; LinearLayoutManager scrolls only as far as needed,
        // so an item below the window ends up at the end.
        offset = starts[position];
        place();
        scrolled(0, 0);
    }

    private void scrolled(int dx, int dy) {
        if (manager != null) manager.onItemsPlaced(this);
        for (int i = 0; i < listeners.size(); i++) listeners.get(i).a(this, dx, dy);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return drag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return true;
    }

    // Follows a finger along the scroll axis; true once it has moved past the touch slop.
    private boolean drag(MotionEvent e) {
        float at = vertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last = at;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(at - last) > slop) {
                    dragging = true;
                    last = at;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    stateChanged(1);
                }
                if (dragging) {
                    int delta = (int) (last - at);
                    last -= delta;
                    scrollMain(delta);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Goes idle at once because there is no fling here, whereas RecyclerView
                    // flings with the release velocity and reports state 2 (settling) until it
                    // stops.
                    stateChanged(0);
                }
        }
        return dragging;
    }

    private void stateChanged(int state) {
        for (int i = 0; i < listeners.size(); i++) listeners.get(i).a(this, state);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams lp) {
        return new MarginLayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams;
    }

    // Adapter: a() counts the rows, b(position) gives a row's view type, b(parent, type) makes a holder, b(holder, position) binds it.
    public static abstract class g<VH extends d0> {
        public final h a_4 = new h();

        public abstract int a();

        public abstract VH b(ViewGroup parent, int viewType);

        public abstract void b(VH holder, int position);

        public int b(int position) {
            return 0;
        }
    }

    // The adapter's observable: b() tells the list that the data changed.
    public static class h {
        RecyclerView list;

        public void b() {
            // Rebinds every position within this call; RecyclerView's notifyDataSetChanged only
            // marks views invalid and rebinds them in the next layout pass.
            if (list != null) list.dataChanged();
        }
    }

    // View holder: the item view and its view type f.
    public static abstract class d0 {
        public final View itemView;
        public int f;

        public d0(View itemView) {
            this.itemView = itemView;
        }
    }

    // Scroll listener: a(list, state) when a drag starts (1) and ends (0); a(list, dx, dy) after every scroll and layout.
    public static abstract class t {
        public void a(RecyclerView list, int state) {
        }

        public void a(RecyclerView list, int dx, int dy) {
        }
    }

    // Layout manager: the list's orientation and item count, and a hook for subclasses.
    public static abstract class o {
        RecyclerView list;
        int orientation = VERTICAL;

        public int j() {
            return list == null || list.adapter == null ? 0 : list.adapter.a();
        }

        // The attached item view at that adapter position, or null when it is off screen.
        public View findViewByPosition(int position) {
            int index = position - list.first;
            return list.first >= 0 && index >= 0 && index < list.getChildCount() ? list.getChildAt(index) : null;
        }

        // Called after every layout and every scroll, once the visible items are attached and placed.
        protected void onItemsPlaced(RecyclerView parent) {
        }
    }

    // Item animator: this list shows changes at once, without animation.
    public static abstract class l {
    }
}
