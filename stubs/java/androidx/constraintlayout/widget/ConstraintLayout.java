// Stand-in for ConstraintLayout (androidx.constraintlayout): a plain vertical LinearLayout; layouts arrange their views with it and framework containers.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stacks children vertically; ConstraintLayout positions each child by its constraint
        // attributes, which are ignored here.
        setOrientation(VERTICAL);
    }
}
