/*
 * Gives every RecyclerView item the same pixel gap on all four sides.
 */
package com.weltevia.hdmovies2023.rqeeutz;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mItemOffset;

    public SpaceItemDecoration(int itemOffset) {
        this.mItemOffset = itemOffset;
    }
    /**
     * Turns a dimension resource into whole pixels for the current screen density, then passes it
     * to the int constructor.
     */
    public SpaceItemDecoration(Context context, int itemOffsetId) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The super call zeroes outRect, and set then fills all four sides, so an offset of 8
        // leaves 16px between adjacent items.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}
