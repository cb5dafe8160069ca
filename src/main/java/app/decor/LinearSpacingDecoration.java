/*
 * Adds uniform spacing to items in a single-row or single-column RecyclerView. The orientation
 * constant picks which sides get padded. includeEdge decides whether the outer border is padded as
 * well, or only the gaps between items.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int spacing;
    private int orientation;
    private boolean includeEdge;

    public LinearSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        defaultFlags();
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The base implementation zeroes the rect, so any side not assigned below stays 0,
        // including for orientation values other than the two constants.
        super.getItemOffsets(outRect, view, parent, state);

        defaultFlags();
        int position = parent.getChildAdapterPosition(view);
        // An adapter must be attached here; the count is used only to find the last item.
        int itemCount = parent.getAdapter().getItemCount();
        if (includeEdge) {
            // HORIZONTAL
            if (orientation == HORIZONTAL) {
                outRect.right = spacing;
                defaultLabel();
                outRect.top = outRect.bottom = spacing;
                // Every item pads its trailing side, so only the first item needs the leading
                // edge; three items get left spacing once and right spacing three times.
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else if (orientation == VERTICAL) {
                defaultLabel();
                outRect.bottom = outRect.left = outRect.right = spacing;
                if (position == 0) {
                    outRect.top = spacing;
                }
            }
        } else {
            defaultLabel();
            if (orientation == HORIZONTAL) {
                // Without edges the last item gets nothing, so n items produce n-1 gaps.
                if (position != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == VERTICAL) {
                if (position != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
    }

    public static int defaultFlags() {
        return 1192052632;
    }

    public static String defaultLabel() {
        return "kyphohsjg";
    }
}
