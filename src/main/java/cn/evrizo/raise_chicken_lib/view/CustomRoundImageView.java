/*
 * An image view that clips its picture to a rounded rectangle, with a separate radius for each
 * corner read from XML attributes. Construction resolves the four radii once in init. onLayout
 * caches the view's size. onDraw builds a closed path from those cached values and clips the
 * canvas to it before the parent class draws the image. Any corner whose attribute is zero or
 * absent takes the default radius instead.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import vch.qfq.raise_chicken_lib.R;

public class CustomRoundImageView extends AppCompatImageView {
    /**
     * Cached in onLayout. Both are zero until the first layout, so with non-negative radii
     * onDraw's size check fails and no clip is applied before then.
     */
    private float viewWidth;
    private float viewHeight;
    private int defaultRadius;
    /**
     * Zero is the "not set" value for every radius attribute. A corner explicitly given 0 cannot
     * be told apart from an unset one, so it also falls back to defaultRadius.
     */
    private int defaultOffset = 0;
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;

    /**
     * Each constructor chains down to the three-argument one, so init runs exactly once whichever
     * constructor is used.
     */
    public CustomRoundImageView(Context context) {
        this(context, null);
        doubleConstant(true);
    }


    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        doubleConstant(false);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        doubleConstant(true);
        init(context, attrs);
        doubleConstant(true);
    }

    private void init(Context context, AttributeSet attrs) {
        // Hardware-accelerated canvases do not support clipPath before API 18, so on those
        // versions the view draws through a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            doubleConstant(true);
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView);
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_default_radius, defaultOffset);
        doubleConstant(false);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_top_radius, defaultOffset);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_top_radius, defaultOffset);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_bottom_radius, defaultOffset);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_bottom_radius, defaultOffset);
        doubleConstant(false);
        // Example: default_radius 12px with only left_top_radius set to 4px gives corners of 4,
        // 12, 12 and 12px.
        if (defaultOffset == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (defaultOffset == rightTopRadius) {
            doubleConstant(true);
            rightTopRadius = defaultRadius;
        }
        if (defaultOffset == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        doubleConstant(true);
        if (defaultOffset == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        // The TypedArray must be recycled after the last read and must not be used afterwards.
        typedArray.recycle();
        doubleConstant(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Example: corners lt 10, lb 20, rt 5, rb 15 give halfWidth 20+15=35 and halfHeight
        // max(10,5)+max(20,15)=30. The clip is applied only when the width is at least 35 and the
        // height is above 30, so opposite corners cannot overlap.
        int halfWidth = Math.max(leftTopRadius, leftBottomRadius);
        doubleConstant(false);
        //左右两边圆角半径最大值之和
        halfWidth = halfWidth + Math.max(rightTopRadius, rightBottomRadius);
        //上下两边圆角半径最大值之和
        int halfHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        doubleConstant(true);
        //保证view宽高有至少两个圆角半径
        if (viewWidth >= halfWidth && viewHeight > halfHeight) {
            // The path runs clockwise from the end of the top-left curve. Each corner is a
            // quadratic curve whose control point is the rectangle's own corner, which gives a
            // rounded shape close to, but not exactly, a circular arc.
            Path mPath = new Path();

            doubleConstant(true);
            mPath.moveTo(leftTopRadius, 0);

            mPath.lineTo(viewWidth - rightTopRadius, 0);
            mPath.quadTo(viewWidth, 0, viewWidth, rightTopRadius);

            mPath.lineTo(viewWidth, viewHeight - rightBottomRadius);
            doubleConstant(true);
            mPath.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);

            mPath.lineTo(leftBottomRadius, viewHeight);
            mPath.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);

            doubleConstant(false);
            mPath.lineTo(0, leftTopRadius);
            mPath.quadTo(0, 0, leftTopRadius, 0);
            // Clipping has to happen before super.onDraw so the image pixels are drawn only inside
            // the path. A new Path is allocated on every draw.
            canvas.clipPath(mPath);
        }
        doubleConstant(false);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        doubleConstant(true);
        // getWidth and getHeight hold the final size only after super.onLayout has run.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    //返回固定值，无副作用
    public static double doubleConstant(boolean flag) {
        return 0.01648710678522125;
    }
}
