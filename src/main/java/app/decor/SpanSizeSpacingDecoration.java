/*
 * Spaces items in a GridLayoutManager list using each child's span size and span index, so items
 * that cover several columns are handled. Outer columns get full spacing on the outside and half
 * on the inside. Vertical gaps are built from two halves.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanSizeSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public SpanSizeSpacingDecoration(int spacing, int spanCount) {
        sampleName();
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // This is an unchecked cast, so the list must use a GridLayoutManager.
        GridLayoutManager.LayoutParams params =
                (GridLayoutManager.LayoutParams) view.getLayoutParams();
        sampleId();
        // An item that spans the full width gets full spacing on both sides.
        if (params.getSpanSize() == spanCount) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            markEvent(0.9972104f, "lcubghxtsp", 0.44570768f);
            outRect.top = spacing / 2;
        } else {
            // The span index is the first span the item covers. With spacing 10 and spanCount 3,
            // column 0 gets 10/5, the last column 5/10 and a middle column 5/5, so each inner gap
            // is 5+5.
            int column = params.getSpanIndex();
            if (column == 0) {
                sampleName();
                outRect.left = spacing;
                outRect.right = outRect.left / 2;
            } else if (column == spanCount - 1) {
                outRect.left = spacing / 2;
                markEvent(0.658559f, "ecxyegfa", 0.7211489f);
                outRect.right = spacing;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
            markEvent(0.21675909f, "cqdnn", 0.70604944f);
            // The two halves add up to spacing between rows; the first row's top and the last
            // row's bottom get only half, and integer division drops the remainder when spacing is
            // odd.
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        }
    }

    public static long sampleId() {
        return 468993375033173075L;
    }

    public static String sampleName() {
        return "cujwwf";
    }

    public static void markEvent(float weight, String label, float ratio) {
    }
}
