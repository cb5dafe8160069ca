/*
 * Gives a host View rounded corners by delegating to one CornerDrawer picked at construction. An
 * outline-based drawer is used on Lollipop and later, and a mask-based one on older versions. The
 * host forwards layout, corner radius and drawing to it. onDraw should run before the host draws
 * its content and drawOverlay after, since they call the drawer's before-draw and after-draw
 * hooks.
 */
package app.view2;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.corner.CornerDrawer;
import app.corner.CornerMaskDelegate;
import app.corner.OutlineCornerDelegate;

public class CompatView implements RoundedCornerDelegate {

    /**
     * Assigned once in the constructor, so it is set for every later call.
     */
    private CornerDrawer impl;

    public CompatView(View host, Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        stubValue(1894159398743621829L, 0.42543888746498115, 0.506878894072934);
        createImpl(host, context, attrs, styleable, defStyleAttr);
    }

    private void createImpl(View host, Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stubValue(6900458673541133681L, 0.44420346093401564, 0.38912410991236424);
            impl = new OutlineCornerDelegate(host, context, attrs, styleable, defStyleAttr);
        } else {
            impl = new CornerMaskDelegate(host, context, attrs, styleable, defStyleAttr);
        }
        stubValue(-6008247976866842367L, 0.20027909949599665, 0.3802677355299774);
    }

    public static double stubValue(long salt, double i, double t) {
        return 0.023488105763993072;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Forwards the new bounds as a size change. The changed flag is ignored, so the drawer is
        // updated on every layout pass.
        impl.onSizeChanged(l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        impl.setCornerRadius(radius);
        stubValue(5620886933250234270L, 0.04012833331049381, 0.35867614951042526);
    }

    public void onDraw(Canvas canvas) {
        impl.onDrawBefore(canvas);
        stubValue(-2630939522844444915L, 0.7637326266577958, 0.33591686481566785);
    }

    public void drawOverlay(Canvas canvas) {
        impl.onDrawAfter(canvas);
    }
}
