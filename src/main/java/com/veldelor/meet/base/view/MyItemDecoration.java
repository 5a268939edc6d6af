/*
 * Reserves a gap below each row except the last and paints the divider drawable into it, spanning
 * the list's width minus its left and right padding.
 */
package com.veldelor.meet.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the drawable as a horizontal line under every row but the last. The orientation argument
 * is not read: the app only asks for horizontal lines (0).
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Starts as a light grey ColorDrawable until setDrawable replaces it.
     */
    private Drawable divider;

    public MyItemDecoration(Context context, int orientation) {
        this.divider = new ColorDrawable(0xFFE7E7E7);
    }

    public void setDrawable(Drawable drawable) {
        this.divider = drawable;
    }

    /**
     * A ColorDrawable reports an intrinsic height of -1, so the line falls back to 1 px; a
     * drawable with its own height, say 2, gives 2.
     */
    private int size() {
        int size = divider.getIntrinsicHeight();
        return size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows being removed (NO_POSITION) and the last adapter row get no gap, the same rows
        // onDraw skips, so no line is drawn outside a reserved gap.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, size());
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            // The line starts at the child's bottom edge, inside the offset that getItemOffsets
            // reserved, and is size() pixels tall.
            int top = child.getBottom();
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size());
            divider.draw(c);
        }
    }
}
