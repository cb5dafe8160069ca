/*
 * Gives a lifecycle-aware linear layout a rounded-corner background built by a helper from its
 * attributes and current background. The helper's drawable replaces a missing or plain-color
 * background, and setSolidColor() changes the fill at run time.
 */
package app.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.client.base.widget.layout.LifecycleLinearLayout;
import app.client.common.widget.round.helper.RoundCornerDrawableHelper;

public class BackgroundColorLayout extends LifecycleLinearLayout {

    private RoundCornerDrawableHelper background;

    public BackgroundColorLayout(Context context) {
        this(context, null);
    }

    public BackgroundColorLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundColorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BackgroundColorLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // The helper gets the existing background, so it must be made before any replacement
        // below.
        this.background = new RoundCornerDrawableHelper(context, attrs, defStyleAttr, this.getBackground());
        // 在xml里面指定的ColorDrawable时
        if (this.getBackground() == null || this.getBackground() instanceof ColorDrawable) {
            // Other drawable types stay in place, and a null helper drawable leaves the original.
            if (this.background.getDrawable() != null)
                this.setBackground(this.background.getDrawable());
        }

        // With a dashed stroke the view renders through a software layer.
        if (this.background.hasDashedStroke()) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helper refreshes after each draw pass of the parent class.
        if (this.background != null) {
            this.background.refresh();
        }
    }

    /**
     * Sets the helper's fill, then installs its drawable as the background, even over a non-color
     * one kept at construction.
     */
    public void setSolidColor(@ColorInt int solidColor) {
        this.background.setSolidColor(solidColor);
        this.setBackground(this.background.getDrawable());
    }
}
