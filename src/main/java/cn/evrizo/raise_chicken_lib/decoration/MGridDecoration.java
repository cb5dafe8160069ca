/*
 * Splits space between neighbouring cells by column, where column is the adapter position modulo
 * spanCount, so each gap between two columns adds up to space; RecyclerView calls getItemOffsets
 * for each child during layout.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid of spanCount columns; the outer edges get the same
 * space only when includeEdge is set.
 */
public class MGridDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;
    private final boolean includeEdge;

    public MGridDecoration(int space, int spanCount, boolean includeEdge) {
        this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // Worked example with space 30 and three columns. With edges, columns 0, 1, 2 get
            // left/right insets of 30/10, 20/20 and 10/30, so each inner gap is 10+20=30. Without
            // edges they get 0/20, 10/10 and 20/0.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            // With edges only the first row gets a top inset and every row gets a bottom one;
            // without edges every row but the first gets a top inset and no bottom is set.
            outRect.top = position < spanCount ? space : 0;
            outRect.bottom = space;
        } else {
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            outRect.top = position >= spanCount ? space : 0;
        }
    }
}
