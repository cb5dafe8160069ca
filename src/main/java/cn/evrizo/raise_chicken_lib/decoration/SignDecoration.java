/*
 * getItemOffsets sets only the right offset, from the adapter position and the item count of the
 * RecyclerView state; left, top and bottom are not touched.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the check-in cells of the row: space after every cell but the last.
 */
public class SignDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SignDecoration(Context context, int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // For five cells, positions 0 to 3 get space and position 4, equal to getItemCount() - 1,
        // gets 0.
        outRect.right = position == state.getItemCount() - 1 ? 0 : space;
    }
}
