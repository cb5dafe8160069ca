/*
 * Builds a rounded-corner background helper from this checkable layout's attributes and current
 * background, and uses the helper's drawable when the view had no background or only a plain
 * color.
 */
package app.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ui.view.lifecycle.CheckableLayout;
import app.client.common.widget.round.helper.RoundCornerDrawableHelper;

public class BackgroundColorCheckable extends CheckableLayout {

    private RoundCornerDrawableHelper background;

    public BackgroundColorCheckable(@NonNull Context context) {
        this(context, null);
    }

    public BackgroundColorCheckable(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundColorCheckable(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The helper gets the existing background, so it must be made before any replacement
        // below.
        this.background = new RoundCornerDrawableHelper(context, attrs, defStyleAttr, this.getBackground());
        // Drawables of other types from XML are kept; the helper's drawable is used only when it
        // is not null.
        if (this.getBackground() == null || this.getBackground() instanceof ColorDrawable) {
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
}
