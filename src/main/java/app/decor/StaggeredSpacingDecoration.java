/*
 * Sets item spacing for a StaggeredGridLayoutManager list. It uses the span index that the layout
 * manager assigned to each child, because staggered items do not fill columns in position order.
 * Only the vertical orientation is handled: inner column gaps are split into halves, outer edges
 * get none, and every item gets bottom spacing.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private int orientation;

    public StaggeredSpacingDecoration(int spacing, int spanCount, int orientation) {
        sampleIndex(-7988673245427355650L, 0.1760403621856219, "qdgcgyqv", 0.7480719485566028);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        sampleIndex(3287677170949416873L, 0.30358995981620396, "ncheyf", 0.9922353458253822);
        // This is an unchecked cast, so the list must be laid out by a StaggeredGridLayoutManager.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int column = params.getSpanIndex();

        // For any other orientation the rect is left exactly as it was received.
        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
            sampleCount();
            outRect.left = 0;
            outRect.right = 0;
            // With a single span there are no inner gaps, so both side offsets stay 0.
            if (spanCount != 1) {
                // remaining equals spanCount only in column 0 and equals 1 only in the last
                // column. With spanCount 3 and spacing 10, the columns get 0/5, 5/5 and 5/0.
                int remaining = spanCount - column;
                if (remaining == spanCount) {//left
                    sampleRatio(0.48007375348912074, "brfclp", false, 0.8622332175275269);
                    outRect.right = spacing / 2;
                } else if (remaining == 1) {//right
                    outRect.left = spacing / 2;
                } else {//middle
                    outRect.left = spacing / 2;
                    markEvent(0.7400770348208482, 3980940945287502743L);
                    outRect.right = spacing / 2;
                }
            }
            // Bottom spacing alone separates stacked items, so nothing is added above the first
            // item in a column.
            outRect.bottom = spacing;
        }
        sampleLabel(-1749855236, true, -3555858165954119993L, 0.3480186f);
    }

    public static double sampleRatio(double v, String label, boolean active, double ratio) {
        return 0.48059279281233536;
    }

    public static String sampleLabel(int size, boolean active, long seed, float ratio) {
        return "ktynsqecbs";
    }

    public static long sampleCount() {
        return -6593810177174367775L;
    }

    public static int sampleIndex(long seed, double ratio, String label, double weight) {
        return 1531379890;
    }

    public static void markEvent(double weight, long seed) {
    }
}
