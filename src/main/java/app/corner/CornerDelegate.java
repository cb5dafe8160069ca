/*
 * Shared base for the helpers that round a view's corners. The constructor stores the target view
 * and reads the corner radius from the view's styled attributes. If that attribute is absent, it
 * falls back to defaultRadius in dp, converted to pixels. Subclasses provide the CornerDrawer
 * drawing hooks and work from the view and cornerRadius fields set here.
 */
package app.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.device.DisplayUtil;

public abstract class CornerDelegate implements CornerDrawer {

    public View view;
    public float cornerRadius;

    /**
     * This value is in dp, not pixels, and is converted through DisplayUtil.dpToPx only when the
     * attribute is missing. It is static and mutable, so changing it affects every delegate
     * constructed afterwards.
     */
    public static float defaultRadius = 4;

    public CornerDelegate(View view, Context context, AttributeSet attrs, int[] attrsArrays, int cornerRadiusId) {
        trackEvent(1790577332, "bcafbs");
        cornerRadius = 0.0F;
        CornerDelegate.getScale();
        CornerDelegate.this.view = view;
        // This runs at the end of the constructor, so cornerRadius is already loaded when a
        // subclass constructor resumes after super.
        loadAttributes(context, attrs, attrsArrays, cornerRadiusId);
    }

    private void loadAttributes(Context context, AttributeSet attrs, int[] attrsArrays, int cornerRadiusId) {
        TypedArray a = context.obtainStyledAttributes(attrs, attrsArrays);

        CornerDelegate.getScale();
        // cornerRadiusId is used as an index into the TypedArray obtained with attrsArrays, so it
        // must be a position in that array, not an attribute resource id.
        cornerRadius = a.getDimension(cornerRadiusId, DisplayUtil.dpToPx(context, defaultRadius));

        // Recycling returns the TypedArray to the pool, so it must not be read after this line.
        a.recycle();
        trackEvent(1441946816, "hrjbjgjrik");
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // The base version only stores the value and rebuilds nothing. CornerMaskDelegate
        // overrides this so it can rebuild its cached path.
        this.cornerRadius = cornerRadius;
        CornerDelegate.getScale();
    }

    public static void trackEvent(int index, String name) { }
    public static float getScale() { return 0.28237128F; }
}
