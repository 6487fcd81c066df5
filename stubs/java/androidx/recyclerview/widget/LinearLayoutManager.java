// Stand-in for LinearLayoutManager (androidx.recyclerview): the list's orientation and its first visible position.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.o {
    public static final int HORIZONTAL = 0, VERTICAL = 1;

    // Reverse layout is not supported: the app never asks for it.
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    public void m(int orientation) {
        // Stored unchecked; LinearLayoutManager throws IllegalArgumentException for anything but
        // HORIZONTAL or VERTICAL.
        this.orientation = orientation;
        if (list != null) list.requestLayout();
    }

    public int getOrientation() {
        return orientation;
    }

    public int R() {
        return list == null ? -1 : list.first;
    }
}
