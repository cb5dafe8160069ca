/*
 * Builds one GradientDrawable from a view's styled attributes so round-cornered views can use it
 * as their background. The constructor reads every attribute first. It then applies corner radii,
 * either a solid fill or a gradient of two or three stops, and a stroke, to a drawable that
 * getGradientDrawable creates on first need. A radial gradient radius given as a fraction cannot
 * become pixels until the drawable has bounds, so it waits behind radiusPending until refresh,
 * which the owning views call from onDraw.
 */
package app.client.common.widget.round.helper;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;


import app.roundview.RadiusTarget;

public class RoundCornerDrawableHelper implements RadiusTarget {

    /**
     * Aliases of the GradientDrawable shape codes; the shape attribute is read as a plain int and
     * passed straight to setShape, so its values must match these.
     */
    public static final int SHAPE_RECTANGLE = GradientDrawable.RECTANGLE;
    public static final int SHAPE_OVAL = GradientDrawable.OVAL;
    public static final int SHAPE_LINE = GradientDrawable.LINE;

    /**
     * Created lazily by getGradientDrawable and left null when no attribute calls for it, which is
     * why getDrawable can return null.
     */
    private GradientDrawable gradientDrawable;
    private DisplayMetrics displayMetrics;
    private int cornerRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    /**
     * useLevel, alpha, shape and background feed the drawable only when it is first created, so
     * they must be set before any getGradientDrawable call.
     */
    private boolean useLevel;
    private int alpha;
    private Drawable background;
    private ColorStateList solidColor;
    private int shape = SHAPE_RECTANGLE;
    private ColorStateList strokeColor;
    private int strokeWidth;
    private boolean radiusPending;
    // 0: pixels, 1: fraction, 2: fraction of the parent
    private int radiusType;
    private float dashWidth;
    private float dashGap;
    private int gradientType = 0;
    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;
    /**
     * Holds pixels when radiusType is 0, otherwise a fraction that refresh later multiplies by the
     * drawable's smaller side and overwrites with the pixel result.
     */
    private float gradientRadius = 0.5f;
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    private int angle;
    private final RectF gradientBounds = new RectF();
    /**
     * Last orientation applied; setGradientAngle falls back to it for angles that are not a
     * multiple of 45.
     */
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;

    public RoundCornerDrawableHelper(Context context, AttributeSet attribute, int defStyle) {
        this(context, attribute, defStyle, null);
    }

    private boolean isRadialGradient() {
        return gradientType == GradientDrawable.RADIAL_GRADIENT;
    }

    public RoundCornerDrawableHelper(Context context, AttributeSet attribute, int defStyle, Drawable background) {
        displayMetrics = context.getResources().getDisplayMetrics();
        this.background = background;

        TypedArray typedArray = context.obtainStyledAttributes(attribute, R.styleable.pub_round_view, defStyle, 0);

        // 圆角度数
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);

        useLevel = typedArray.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);
        // Alpha is read as a float or fraction and scaled to 0..255 with truncation: 0.5 gives
        // 127, and an absent attribute gives 255.
        alpha = (int) (255f * readFloatAttr(typedArray, R.styleable.pub_round_view_android_alpha, 1.0f));

        shape = typedArray.getInt(R.styleable.pub_round_view_android_shape, shape);
        gradientType = typedArray.getInt(R.styleable.pub_round_view_android_type, gradientType);
        startColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_startColor);
        centerColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_endColor);
        // Sets gradientRadius and radiusType as side effects rather than returning a value.
        readGradientRadius(typedArray, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = readFloatAttr(typedArray, R.styleable.pub_round_view_android_centerX, centerX);
        centerY = readFloatAttr(typedArray, R.styleable.pub_round_view_android_centerY, centerY);
        //angle 方向
        angle = (int) typedArray.getFloat(R.styleable.pub_round_view_android_angle, 0);

        solidColor = typedArray.getColorStateList(R.styleable.pub_round_view_solidColor);

        strokeColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = typedArray.getDimension(R.styleable.pub_round_view_android_dashWidth, 0f);
        dashGap = typedArray.getDimension(R.styleable.pub_round_view_android_dashGap, 0f);

        typedArray.recycle();

        // 先处理corner radius
        if (cornerRadius > 0) {
            setCornerRadius(cornerRadius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }
        // 处理是否需要渐变色
        if (solidColor != null) {
            getGradientDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            setGradientAngle(angle);
            boolean hasCenterColor = centerColor != null;
            int[] colors = new int[hasCenterColor ? 3 : 2];
            // Only each list's default color is used, so the gradient does not follow view state.
            colors[0] = startColor.getDefaultColor();
            if (hasCenterColor) {
                colors[1] = centerColor.getDefaultColor();
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }
            getGradientDrawable().setColors(colors);
            getGradientDrawable().setGradientType(gradientType);

            // Only a radial gradient uses the radius; a pixel value is applied now, and a fraction
            // waits for refresh.
            if (this.isRadialGradient()) {
                if (radiusType == 0) {
                    getGradientDrawable().setGradientRadius(gradientRadius);
                } else {
                    // radiusPending means gradientRadius has a unit, must change it to pixel after the view's size set.
                    radiusPending = true;
                }
            }

            getGradientDrawable().setGradientCenter(centerX, centerY);
        }

        if (strokeWidth > 0) {
            getGradientDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
    }

    /**
     * Synchronized so only one drawable is created; the first call copies a ColorDrawable
     * background's color as the initial fill and fixes shape, level use, alpha and dithering.
     */
    private synchronized GradientDrawable getGradientDrawable() {
        if (gradientDrawable == null) {
            gradientDrawable = new GradientDrawable();

            if (background != null && background instanceof ColorDrawable) {
                gradientDrawable.setColor(((ColorDrawable) background).getColor());
            }
            gradientDrawable.setShape(shape);
            gradientDrawable.setUseLevel(useLevel);
            gradientDrawable.setAlpha(alpha);
            gradientDrawable.setDither(true);
        }
        return gradientDrawable;
    }

    /**
     * Peeks the raw value so both plain floats and fractions are accepted; a fraction is taken
     * with base 1, so "50%" yields 0.5, and a missing attribute returns defaultValue.
     */
    private float readFloatAttr(TypedArray typedArray, int index, float defaultValue) {
        float value = defaultValue;
        TypedValue typedValue = typedArray.peekValue(index);
        if (typedValue != null) {
            boolean isFraction =
                    typedValue.type == TypedValue.TYPE_FRACTION;
            value = isFraction ? typedValue.getFraction(1.0f, 1.0f) : typedValue.getFloat();
        }
        return value;
    }

    /**
     * A dimension becomes pixels through the display metrics, a fraction keeps its raw value and
     * records whether it is parent-relative (radiusType 2) or not (1), and any other type is read
     * as a float in pixels.
     */
    private void readGradientRadius(TypedArray typedArray, int index, float defaultValue) {
        TypedValue tv = typedArray.peekValue(index);
        gradientRadius = defaultValue;
        if (tv != null) {
            if (tv.type == TypedValue.TYPE_DIMENSION) {
                gradientRadius = tv.getDimension(displayMetrics);
                radiusType = 0; // pixels
            } else if (tv.type == TypedValue.TYPE_FRACTION) {
                gradientRadius = tv.getFraction(1f, 1f);
                int unit = (tv.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;
                if (unit == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
                    radiusType = 2; // fraction of the parent
                } else {
                    radiusType = 1; // fraction
                }
            } else {
                gradientRadius = tv.getFloat();
                radiusType = 0;
            }
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        getGradientDrawable().setCornerRadius(radius);
    }

    /**
     * Each corner gets equal x and y radii; the array runs clockwise from top-left, so bottomRight
     * is placed before bottomLeft even though the arguments list it last.
     */
    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
        getGradientDrawable().setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
    }

    public void setSolidColor(@ColorInt int color) {
        getGradientDrawable().setColor(color);
    }

    /**
     * Returns null if neither the constructor nor a setter has created the drawable yet; the views
     * check this before using it as a background.
     */
    public GradientDrawable getDrawable() {
        return gradientDrawable;
    }

    /**
     * True only for a positive stroke width with a positive dash length; the views then switch to
     * a software layer.
     */
    public boolean hasDashedStroke() {
        return strokeWidth > 0 && dashWidth > 0;
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Converts at most once: radiusPending is cleared and radiusType reset to 0 here, so later
        // calls, even after a resize, keep the first pixel radius.
        if (radiusPending) {
            radiusPending = false;
            if (isRadialGradient() && radiusType != 0) {
                // 重设gradientRadius
                int pendingRadiusType = radiusType;
                radiusType = 0;
                // Uses the drawable's current bounds, so this must run after the view has set
                // them; half the stroke width is then trimmed from each side.
                Rect bounds = getGradientDrawable().getBounds();
                float inset;
                if (strokeWidth > 0) {
                    inset = strokeWidth * 0.5f;
                } else {
                    inset = 0f;
                }
                gradientBounds.set(bounds.left + inset, bounds.top + inset,
                        bounds.right - inset, bounds.bottom - inset);

                float radius = this.gradientRadius;
                // Both fraction forms scale by the smaller side: bounds of 200x100 with a stroke
                // of 4 give 196x96, so a fraction of 0.5 becomes 48 pixels.
                if (pendingRadiusType == 1) {
                    radius *= Math.min(gradientBounds.width(), gradientBounds.height());
                } else if (pendingRadiusType == 2) {
                    radius *= Math.min(gradientBounds.width(), gradientBounds.height());
                }
                // With useLevel the radius is further scaled by level over 10000; at level 5000
                // the 48 pixels above become 24.
                if (useLevel) {
                    radius *= (getGradientDrawable().getLevel() / 10000.0f);
                }
                this.gradientRadius = radius;
                getGradientDrawable().setGradientRadius(this.gradientRadius);
            }
        }
    }

    /**
     * 设置渐变方向
     */
    public void setGradientAngle(int angle) {
        // Angles are normalized into 0..359 first: -90 gives -90 + 360 = 270, which maps to
        // TOP_BOTTOM, and 405 gives 45, which maps to BL_TR.
        if (angle < 0) {
            angle = angle % 360 + 360;
        }
        angle = angle % 360;
        GradientDrawable.Orientation gradientOrientation;
        if (angle >= 0) {
            // Only multiples of 45 have a mapping, with 0 meaning left to right and angles turning
            // counterclockwise, so 90 runs bottom to top.
            switch (angle) {
                case 0:
                    gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 45:
                    gradientOrientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 90:
                    gradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 135:
                    gradientOrientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 180:
                    gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 225:
                    gradientOrientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 270:
                    gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 315:
                    gradientOrientation = GradientDrawable.Orientation.TL_BR;
                    break;
                default:
                    // other angles keep the current orientation
                    gradientOrientation = this.orientation;
                    break;
            }
        } else {
            gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        this.orientation = gradientOrientation;
        getGradientDrawable().setOrientation(gradientOrientation);
    }

}
