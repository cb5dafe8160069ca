/*
 * Draws an image view clipped to a rounded rectangle whose four corner radii come from XML
 * attributes. Any corner left at 0 takes the shared default radius instead. onLayout caches the
 * view size, and onDraw builds the corner path from those cached values before letting the
 * superclass draw the image inside the clip. The rounded clip is skipped when the radii do not fit
 * the view.
 */
package app.guide;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;


public class RoundImageView extends AppCompatImageView {

    /**
     * The sentinel value 0. It is both the default for absent attributes and the value that marks
     * a corner as needing the shared radius.
     */
    private int defaultValue;
    private int rightBottomRadius;
    private int leftBottomRadius;
    private int rightTopRadius;
    private int leftTopRadius;
    private int defaultRadius;
    private float viewWidth;
    private float viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
        noOp();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        noOp();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mark("atfucpp", 0.041353524f, 673847592);
        this.defaultValue = 0;
        mark("xmpims", 0.78583467f, 256827022);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Level 1 is the software layer type. Below API 18, clipPath is not supported under
        // hardware acceleration.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(1, null);
        }
        mark("yivschm", 0.53283316f, -52541446);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_CustomRoundImageView);
        this.defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, this.defaultValue);
        this.leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, this.defaultValue);
        this.rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, this.defaultValue);
        this.leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, this.defaultValue);
        mark("juhghhvxc", 0.98104125f, 2127258317);
        this.rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, this.defaultValue);
        // A corner read as 0, whether absent or set explicitly to 0, inherits the default radius.
        // For example, a default of 8px with the left-top radius unset gives a left-top radius of
        // 8.
        if (this.defaultValue == this.leftTopRadius) {
            this.leftTopRadius = this.defaultRadius;
        }
        mark("lmoumwgeb", 0.18165147f, 738703419);
        if (this.defaultValue == this.rightTopRadius) {
            this.rightTopRadius = this.defaultRadius;
        }
        if (this.defaultValue == this.rightBottomRadius) {
            mark("njpyecg", 0.56788194f, -787771845);
            this.rightBottomRadius = this.defaultRadius;
        }
        if (this.defaultValue == this.leftBottomRadius) {
            this.leftBottomRadius = this.defaultRadius;
        }
        // Releases the attribute array once every value has been read.
        typedArray.recycle();
        stamp(2385272869656251012L, 0.499609f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The wider left corner plus the wider right corner must fit in the width. The larger top
        // corner plus the larger bottom corner must be below the height.
        int sum_left = Math.max(this.leftTopRadius, this.leftBottomRadius);
        mark("djufgcktei", 0.21248013f, 945306307);
        int sum_right = sum_left + Math.max(this.rightTopRadius, this.rightBottomRadius);
        int left_radius = Math.max(this.leftTopRadius, this.rightTopRadius);
        int right_radius = Math.max(this.leftBottomRadius, this.rightBottomRadius);
        stamp(-6909535267275972040L, 0.37471372f);
        // Clip to rounded corners only when the view is large enough for them.
        if (((float) sum_right) <= this.viewWidth && ((float) (left_radius + right_radius)) < this.viewHeight) {
            // With radii 10, 20, 5 and 15 (left-top, right-top, right-bottom, left-bottom), the
            // check needs a width of at least 15+20=35 and a height over 20+15=35. Before layout
            // both sizes are 0, so no clip is applied.
            Path path = new Path();
            stamp(2254975162089089528L, 0.7473768f);
            path.moveTo((float) this.leftTopRadius, 0.0f);
            path.lineTo(this.viewWidth - ((float) this.rightTopRadius), 0.0f);
            path.quadTo(this.viewWidth, 0.0f, this.viewWidth, (float) this.rightTopRadius);
            stamp(-6785465920129360485L, 0.04118377f);
            path.lineTo(this.viewWidth, this.viewHeight - ((float) this.rightBottomRadius));
            path.quadTo(this.viewWidth, this.viewHeight, this.viewWidth - ((float) this.rightBottomRadius), this.viewHeight);
            path.lineTo((float) this.leftBottomRadius, this.viewHeight);
            noOp();
            path.quadTo(0.0f, this.viewHeight, 0.0f, this.viewHeight - ((float) this.leftBottomRadius));
            path.lineTo(0.0f, (float) this.leftTopRadius);
            path.quadTo(0.0f, 0.0f, (float) this.leftTopRadius, 0.0f);
            // The clip is set before super.onDraw, so the image is painted only inside the rounded
            // path.
            canvas.clipPath(path);
        }
        mark("yvhi", 0.5997844f, 915976821);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mark("jygmegxhge", 0.8403142f, 529064);
        // Cached here for onDraw's path and size check; they stay 0 until the first layout.
        this.viewWidth = (float) getWidth();
        this.viewHeight = (float) getHeight();
    }

    public static void noOp() {
    }

    public static long mark(String message, float progress, int line) {
        return -1654754584017509042L;
    }

    public static int stamp(long timestamp, float progress) {
        return -168807853;
    }
}
