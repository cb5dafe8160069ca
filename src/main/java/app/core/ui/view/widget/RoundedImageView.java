/*
 * An image view that hands corner rounding to a RoundViewHelper. The helper gets the laid-out
 * size, works on the canvas before the image is drawn, and takes radius changes made through the
 * RadiusTarget methods.
 */
package app.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.roundview.RadiusTarget;
import app.roundview.RoundViewHelper;

public class RoundedImageView extends ImageView implements RadiusTarget {

    private RoundViewHelper delegate;

    public RoundedImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate gets this view and the XML attributes, so radii set in layout files reach
        // it at construction.
        this.delegate = new RoundViewHelper(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the parent's layout, so getWidth() and getHeight() already hold the new size.
        this.delegate.onSizeChanged(changed, left, top, right, bottom, this.getWidth(), this.getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The delegate works on the canvas before super.onDraw(), so its changes apply to the
        // image; in the other order the image would be drawn first.
        this.delegate.clipCanvas(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void setCornerRadius(float radius) {
        // One radius for all four corners, passed straight to the delegate.
        this.delegate.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Radii per corner, in the order top-left, top-right, bottom-right, bottom-left.
        this.delegate.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }
}
