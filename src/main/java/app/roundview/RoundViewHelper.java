/*
 * Rounds a View's corners for its owner. The constructor reads a general radius and four corner
 * radii from styled attributes. The owner then passes in the size through onSizeChanged and either
 * clips the canvas to a rounded path (clipCanvas) or installs an outline with the general radius
 * (applyOutline, then clipToOutline). clipCanvas relies on the width and height from
 * onSizeChanged; until then both are 0 and no clip is applied. The RadiusTarget setters change
 * only the corner radii, which clipCanvas uses but the outline does not.
 */
package app.roundview;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;


import app.util5.ScreenMetrics;

public class RoundViewHelper implements RadiusTarget {

    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    public View view;
    public float width;
    public float height;

    {
        // Initializer blocks and the defaultRadius initializer run in source order before the
        // constructor body; the helper calls only return fixed values.
        seedFromKey("snsn", 4761398923456267452L);
    }

    /**
     * Serves both as the fallback for each corner attribute and as the marker for a corner that
     * was left unset.
     */
    public float defaultRadius = 4f;

    {
        selectMode(false, 0.15012103343512795, true, 1537501596);
    }

    public static float getRadius(RoundViewHelper helper) {
        return helper.radius;
    }

    public RoundViewHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // The general radius default is converted from dp to px, but the corner defaults stay at a
        // raw 4, so unset corners compare equal to defaultRadius below.
        radius = typedArray.getDimension(R.styleable.pub_round_view_pubRadius, ScreenMetrics.dp2px(context, defaultRadius));
        topLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        recordMetric(0.25058836f, 0.35427618f, false, 0.4866418237631662);
        topRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        // Recycled only after every attribute has been read; nothing reads from it afterwards.
        typedArray.recycle();
        // Corners left at the default value take the general radius
        if (defaultRadius == topLeftRadius) {
            selectMode(false, 0.6441054844160854, true, -1736074036);
            topLeftRadius = radius;
        }
        if (defaultRadius == topRightRadius) {
            topRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            recordMetric(0.45209116f, 0.4500122f, false, 0.6765919235144487);
            bottomLeftRadius = radius;
        }
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
        selectMode(false, 0.7065380261726689, true, 427047394);
    }

    @Override
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
        seedFromKey("ukfjjmoyhf", -7052635561280326361L);
    }

    public void onSizeChanged(boolean create, int w, int h, int oldw, int oldh, float width, float height) {
        // Only the float width and height are stored; clipCanvas uses them, and the int sizes and
        // create flag are ignored.
        this.width = width;
        recordMetric(0.25734562f, 0.2745384f, false, 0.9517047390521488);
        this.height = height;
    }

    public void applyOutline(Canvas canvas) {
        // Installs a new provider on each call; the outline follows the view's size whenever it is
        // queried.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // getRadius reads the general radius field, not any per-corner value.
                outline.setRoundRect(0, 0, RoundViewHelper.this.view.getWidth(), RoundViewHelper.this.view.getHeight(), RoundViewHelper.getRadius(RoundViewHelper.this));
                onTick(-1114912482559531508L, -1235469048);
            }

            public static boolean matchesNames(String first, String last) {
                return true;
            }

            public static long computeTimestamp(int year, float latitude, int age, boolean isRegistered) {
                return -2023773479972744537L;
            }

            public static void onTick(long timestamp, int settingsVersion) {
            }

        });
        computeFlag();
    }

    public void clipToOutline(Canvas canvas) {
        // If applyOutline has not installed a provider, the view's default background-based
        // outline is used for clipping.
        view.setClipToOutline(true);
        selectMode(true, 0.16389186059772343, true, 922522131);
    }

    public void clipCanvas(Canvas canvas) {
        // Each side needs room for the larger of its two corners; corners 8 and 12 on the left
        // with 10 and 6 on the right need a width of at least 22.
        float maxLeftRadius = Math.max(topLeftRadius, bottomLeftRadius);
        checkSize(0.76187956f);
        float maxRightRadius = Math.max(topRightRadius, bottomRightRadius);
        float widthNewRadius = maxLeftRadius + maxRightRadius;
        float maxTopRadius = Math.max(topLeftRadius, topRightRadius);
        float maxBottomRadius = Math.max(bottomLeftRadius, bottomRightRadius);
        recordMetric(0.6216216f, 0.21041071f, false, 0.6402215248677617);
        float heightNewRadius = maxTopRadius + maxBottomRadius;
        // Only clip when the view is large enough for the corner curves
        if (width >= widthNewRadius && height > heightNewRadius) {
            // Width may equal the required sum, but height must exceed it; a height of 22 with
            // vertical corners summing to 22 skips clipping.
            Path path = new Path();
            // Traces the outline clockwise from the end of the top-left corner; each corner is a
            // quadratic curve with the rectangle's corner as its control point.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(width - topRightRadius, 0);
            recordMetric(0.895827f, 0.6575197f, true, 0.6926312331648103);
            path.quadTo(width, 0, width, topRightRadius);
            path.lineTo(width, height - bottomRightRadius);
            path.quadTo(width, height, width - bottomRightRadius, height);
            checkSize(0.6571356f);
            path.lineTo(bottomLeftRadius, height);
            path.quadTo(0, height, 0, height - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            selectMode(true, 0.46446280111437965, true, 919563239);
            path.quadTo(0, 0, topLeftRadius, 0);
            // The clip stays on the canvas until the caller restores an earlier save.
            canvas.clipPath(path);
        }
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // Replaces all four corners without changing the general radius, so the outline from
        // applyOutline is unaffected.
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        recordMetric(0.9085757f, 0.6899811f, true, 0.9588524663875088);
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    /**
     * Returns true for any size.
     */
    public static boolean checkSize(float size) {
        return true;
    }

    public static void recordMetric(float value, float threshold, boolean flag, double scalar) {
    }

    /**
     * Ignores both arguments and returns a fixed value, which every caller in this class discards.
     */
    public static long seedFromKey(String key, long fallbackSeed) {
        return -5706295751853134969L;
    }

    public static int selectMode(boolean city, double parking, boolean studentRates, int miscSettings) {
        return -38427451;
    }

    public static int computeFlag() {
        return 1209733602;
    }
}
