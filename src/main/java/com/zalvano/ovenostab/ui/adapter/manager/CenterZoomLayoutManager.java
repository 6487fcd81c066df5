/*
 * LinearLayoutManager that, each time items are placed, rescales every child by how far its centre
 * lies from the list's middle along the scrolling axis.
 */
package com.zalvano.ovenostab.ui.adapter.manager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Carousel layout: the card at the list's centre is shown full size, and cards shrink with their
 * distance from it.
 */
public class CenterZoomLayoutManager extends LinearLayoutManager {
    /**
     * Share a card loses at half a list away from the centre or farther.
     */
    public float shrinkAmount = 0.15f;

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverse) {
        super(context, orientation, reverse);
    }

    @Override
    protected void onItemsPlaced(RecyclerView parent) {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float middle = (horizontal ? parent.getWidth() : parent.getHeight()) / 2f;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The distance is divided by half the list size and capped at 1. With the default
            // 0.15, a card centred in the middle keeps scale 1, a card a quarter list away (half
            // of middle) gets 1 - 0.15 * 0.5 = 0.925, and any card half a list or more away stops
            // at 0.85.
            float centre = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            // max(1, ..) keeps the scale a number before the list has a size.
            float scale = 1 - shrinkAmount * Math.min(1f, Math.abs(middle - centre) / Math.max(1f, middle));
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
