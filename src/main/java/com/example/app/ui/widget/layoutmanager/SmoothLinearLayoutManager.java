/*
 * A LinearLayoutManager whose smooth scrolls centre the target item and move more slowly than the
 * default. Each smoothScrollToPosition call builds a fresh PositionSmoothScroller aimed at the
 * position and hands it to startSmoothScroll. The scroller's calculateDtToFit centres the item and
 * calculateSpeedPerPixel sets the pace.
 */
package com.example.app.ui.widget.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {

    public SmoothLinearLayoutManager(Context context) {
        super(context);
    }

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SmoothLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // The state argument is unused. Only the target position guides the scroller.
        PositionSmoothScroller positionSmoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        positionSmoothScroller.setTargetPosition(position);
        startSmoothScroll(positionSmoothScroller);
    }

    /**
     * 自定义的LinearSmoothScroller
     * 滚动时将目标项居中
     */
    public static class PositionSmoothScroller extends LinearSmoothScroller {

        public PositionSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                    int snapPreference) {
            // The result is the shift that puts the view's centre on the box's centre. For a box
            // from 0 to 1000 (centre 500) and a view from 100 to 300 (centre 200), dt = 300.
            // snapPreference is ignored, so items are centred whichever way the scroll runs.
            return boxStart + (boxEnd - boxStart) / 2 -
                    (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // This is milliseconds per pixel: 100 / densityDpi. At 480 dpi that is about 0.21 ms
            // per pixel, so 1000 px take about 208 ms, four times slower than
            // LinearSmoothScroller's default of 25 ms per inch.
            return 100f / displayMetrics.densityDpi;
        }
    }

}
