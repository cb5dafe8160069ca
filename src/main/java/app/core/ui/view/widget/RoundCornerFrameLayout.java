/*
 * Extends LifecycleLinearLayout and routes rounding through a RoundViewHelper. The drawing
 * overrides hand the canvas to the helper around the superclass calls, onLayout passes it the new
 * bounds, and both setCornerRadius forms from RadiusTarget forward to it unchanged.
 */
package app.core.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.roundview.RadiusTarget;
import app.roundview.RoundViewHelper;
import app.client.base.widget.layout.LifecycleLinearLayout;

/**
 * 圆角
 */
public class RoundCornerFrameLayout extends LifecycleLinearLayout implements RadiusTarget {

    private RoundViewHelper delegate;

    public RoundCornerFrameLayout(Context context) {
        this(context, null);
    }

    public RoundCornerFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundCornerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        delegate = new RoundViewHelper(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper's clip step runs before the children draw and its outline step runs after
        // them, on the same canvas.
        delegate.clipToOutline(canvas);
        super.dispatchDraw(canvas);
        delegate.applyOutline(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The canvas is clipped before this view's own content is drawn.
        delegate.clipCanvas(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The helper gets the new bounds only after the superclass has laid out the children,
        // together with the view's current width and height.
        delegate.onSizeChanged(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        delegate.setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
    }


}
