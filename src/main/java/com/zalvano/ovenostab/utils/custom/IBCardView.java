/*
 * A plain FrameLayout subclass with the two constructors needed to create it from code and to
 * inflate it from layout XML.
 */
package com.zalvano.ovenostab.utils.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The card that holds the billing screen's premium button. Its look comes from the layout.
 */
public class IBCardView extends FrameLayout {
    public IBCardView(Context context) {
        super(context);
    }

    public IBCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
