/*
 * Gives a lifecycle-aware frame layout a rounded-corner background built by a helper from its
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.base.widget.layout.LifecycleFrameLayout;
import app.client.common.widget.round.helper.RoundCornerDrawableHelper;

public class BackgroundColorFrame extends LifecycleFrameLayout {

    private RoundCornerDrawableHelper background;

    public BackgroundColorFrame(@NonNull Context context) {
        this(context, null);
    }

    public BackgroundColorFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundColorFrame(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BackgroundColorFrame(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The helper gets the existing background, so it must be made before any replacement
        // below.
        this.background = new RoundCornerDrawableHelper(context, attrs, defStyleAttr, this.getBackground());
        // Drawables of other types from XML stay in place; a null helper drawable also leaves the
        // original.
        if (this.getBackground() == null || this.getBackground() instanceof ColorDrawable) {
            if (this.background.getDrawable() != null) {
                this.setBackground(this.background.getDrawable());
            }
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
     * background the constructor kept.
     */
    public void setSolidColor(@ColorInt int solidColor) {
        this.background.setSolidColor(solidColor);
        this.setBackground(this.background.getDrawable());
    }
}
