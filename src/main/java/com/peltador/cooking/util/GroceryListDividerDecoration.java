/*
 * Draws a divider above each grocery row of view type 1 that directly follows a row of type 2, and
 * reserves room for it through item offsets. needsDividerAbove decides both the offset and the
 * drawing, so the reserved gap and the drawn line stay in step. The last row also gets a bottom
 * offset from a dimension resource unless its type is 3 or 4.
 */
package com.peltador.cooking.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.cooking.R;


public final class GroceryListDividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    /**
     * This Rect is reused for every child in onDraw, so drawing allocates no new Rect on each
     * pass.
     */
    public final Rect bounds;

    public GroceryListDividerDecoration(Drawable divider) {
        this.divider = divider;
        this.bounds = new Rect();
    }

    // True when the item of type 1 directly follows an item of type 2, so a divider goes above it
    public static boolean needsDividerAbove(View view, RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            Integer match = null;
            // A view with no holder gets position -1, and position 0 has a previous position of
            // -1. Both are rejected below, so the first row never gets a divider.
            int position = viewHolder != null ? viewHolder.getBindingAdapterPosition() : -1;
            Integer previous = Integer.valueOf(position - 1);
            if (!(previous.intValue() >= 0)) {
                previous = null;
            }
            if (previous != null) {
                int previousPosition = previous.intValue();
                int type = adapter.getItemViewType(position);
                int previousType = adapter.getItemViewType(previousPosition);
                if (previousType == 2 && type == 1) {
                    match = 1;
                }
                if (match != null) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position;
        super.getItemOffsets(outRect, view, parent, state);
        // A row with a divider above takes the divider's intrinsic height as its top offset and
        // returns at once, so it never gets the bottom offset, even when it is last.
        if (needsDividerAbove(view, parent)) {
            outRect.top = this.divider.getIntrinsicHeight();
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
            if (viewHolder != null) {
                position = viewHolder.getBindingAdapterPosition();
            } else {
                position = -1;
            }
            // Only the last position gets extra bottom space, for example position 4 of 5 items,
            // and only when its type is not 3 or 4.
            if (position == adapter.getItemCount() - 1) {
                int type = adapter.getItemViewType(position);
                if (type != 3 && adapter.getItemViewType(position) != 4) {
                    outRect.bottom = (int) parent.getResources().getDimension(R.dimen.grocery_list_item_offset_bottom);
                }
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left;
        int right;
        // The clip set below is undone by restore at the end, so it does not affect later drawing
        // on this canvas.
        canvas.save();
        // When the list clips to its padding, dividers span the padded width and are clipped to
        // the padded area. Otherwise they span the full width.
        if (parent.getClipToPadding()) {
            int paddingLeft = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(paddingLeft, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            left = paddingLeft;
        } else {
            right = parent.getWidth();
            left = 0;
        }
        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = parent.getChildAt(index);
            if (needsDividerAbove(child, parent)) {
                Rect rect = this.bounds;
                parent.getDecoratedBoundsWithMargins(child, rect);
                // The top comes from the decorated bounds, so the divider sits in the gap reserved
                // by getItemOffsets. Adding the translation keeps it attached to a row that is
                // being moved.
                int top = rect.top + Math.round(child.getTranslationY());
                Drawable drawable = this.divider;
                drawable.setBounds(left, top, right, drawable.getIntrinsicHeight() + top);
                drawable.draw(canvas);
            }
        }
        canvas.restore();
    }
}
