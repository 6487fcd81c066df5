// Stand-in for ViewPager (androidx.viewpager): the adapter's pages side by side, one pager-width each; a horizontal drag moves them and the pager settles on the nearest page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import a.w.a.a_2;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    private a_2 adapter;
    private final List<Object> pages = new ArrayList<>();
    private final int slop;
    private float last;
    private boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(a_2 adapter) {
        for (int i = 0; i < pages.size(); i++) this.adapter.a(this, i, pages.get(i));
        pages.clear();
        this.adapter = adapter;
        // Every page is created up front and kept; ViewPager creates only the current page and its
        // neighbours within the offscreen limit, one by default.
        for (int i = 0; i < adapter.a(); i++) pages.add(adapter.a(this, i));
        scrollTo(0, 0);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(w, h);
    }

    // Page p starts p pager-widths to the right.
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            for (int p = 0; p < pages.size(); p++) {
                if (!adapter.a(view, pages.get(p))) continue;
                int x = getPaddingLeft() + p * getWidth();
                view.layout(x, getPaddingTop(), x + view.getMeasuredWidth(), getPaddingTop() + view.getMeasuredHeight());
            }
        }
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

    // Follows a finger sideways once it has moved past the touch slop; on release settles on the nearest page.
    private boolean drag(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last = e.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(e.getX() - last) > slop) {
                    dragging = true;
                    last = e.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    int delta = (int) (last - e.getX());
                    last -= delta;
                    scrollTo(Math.max(0, Math.min(getScrollX() + delta, (pages.size() - 1) * getWidth())), 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Jumps to the nearest page at once; ViewPager instead weighs release velocity and
                // drag distance and smooth-scrolls to the chosen page.
                if (dragging) scrollTo(Math.round((float) getScrollX() / getWidth()) * getWidth(), 0);
                dragging = false;
        }
        return dragging;
    }
}
