/*
 * Computes per-item gaps for a RecyclerView grid so that columns come out evenly spaced. The
 * column is derived from the adapter position, and includeEdge decides whether the outer border
 * also gets spacing.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        baseScale();
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        sampleRatio(true, -2824107537416957127L);
        // This assumes every item fills exactly one span; with spanCount 3, position 7 lands in
        // column 1.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Each column gives up a growing share on its left and takes it back on its right, so
            // neighbours sum to spacing. With spacing 10 and spanCount 3, integer division gives
            // left/right of 10/3, 7/6 and 4/10, so the gaps are 3+7 and 6+4.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            labelFor(false, 0.9130042436876938, "wcmhvkrena", -1190818869);
            // Only the first row gets a top gap, while every row gets a bottom gap.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges the outer sides are zero: spacing 10 and spanCount 3 give 0/7, 3/4 and
            // 6/0, so the inner gaps are still 10.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            baseScale();
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Row gaps come from the top of every row except the first.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

    public static double sampleRatio(boolean active, long seed) {
        return 0.8048417525330009;
    }

    public static float baseScale() {
        return 0.71396023f;
    }

    public static double sampleWeight(boolean active, float weight, int category, double ratio) {
        return 0.6493363273920343;
    }

    public static void recordTiming(long category, double score) {
    }

    public static String labelFor(boolean active, double ratio, String label, int score) {
        return "lwiop";
    }
}
