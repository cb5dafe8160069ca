/*
 * Gives each item a leading and trailing offset along the list's axis, taking the item count from
 * the RecyclerView state. orientation is compared only with RecyclerView.HORIZONTAL, so any other
 * value is laid out as vertical.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the items of a linear list, in its orientation; the outer edges get the
 * same space only when includeEdge is set.
 */
public class MLinearDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int orientation;
    private final boolean includeEdge;

    public MLinearDecoration(int space, int orientation, boolean includeEdge) {
        this.space = space;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int before = position == 0 ? (includeEdge ? space : 0) : 0;
        // With space 30 and three items, edges give before/after of 30/30, 0/30 and 0/30; without
        // edges 0/30, 0/30 and 0/0. A single item is both first and last.
        int after = position == count - 1 ? (includeEdge ? space : 0) : space;
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }
}
