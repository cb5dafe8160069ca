/*
 * Draws a drawable as a horizontal divider under RecyclerView children, spanning the list's width
 * between its left and right padding. The drawable comes from a default resource or from a given
 * id.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import vch.qfq.raise_chicken_lib.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    /**
     * Nothing here sets it to true, so the last child never gets a divider.
     */
    private boolean drawLastDivider = false;

    public SimpleDividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.default_shape_recyclerview_divider);
    }

    public SimpleDividerItemDecoration(Context context, @DrawableRes int id) {
        divider = context.getResources().getDrawable(id);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int bottom;
        int top;
        // When drawLastDivider is false, the last attached child gets no divider: 5 children give
        // 4 dividers, and 0 children give a size of -1 and no loop.
        for (int i = 0, size = parent.getChildCount() - (drawLastDivider ? 0 : 1); i < size; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each divider starts at the child's bottom plus its bottom margin and is as tall as
            // the drawable's intrinsic height. onDrawOver paints it after the items, so it appears
            // on top of them.
            top = child.getBottom() + params.bottomMargin;
            bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }


}
