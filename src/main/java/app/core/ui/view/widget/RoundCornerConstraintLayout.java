/*
 * Extends Base64TextView with a background that RoundCornerDrawableHelper builds from the same
 * attributes, and lets the helper resolve a fraction-based gradient radius while drawing.
 */
package app.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.base.widget.layout.Base64TextView;
import app.client.common.widget.round.helper.RoundCornerDrawableHelper;

public class RoundCornerConstraintLayout extends Base64TextView {
    private RoundCornerDrawableHelper helper;

    public RoundCornerConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundCornerConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RoundCornerDrawableHelper(context, attrs, defStyleAttr, getBackground());
        // The helper's drawable replaces the background only when there was none or a
        // ColorDrawable, whose color the helper has already copied; any other background is kept.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && helper.getDrawable() != null) {
            setBackground(helper.getDrawable());
        }
        if(helper.hasDashedStroke())setLayerType(View.LAYER_TYPE_SOFTWARE,null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // refresh runs after super.onDraw, when the background has already been drawn, so a radius
        // resolved here shows on a later draw.
        if (helper != null) {
            helper.refresh();
        }
    }

}
