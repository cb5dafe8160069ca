/*
 * Draws a millimetre ruler across the padded width of the view, with a draggable bitmap indicator
 * whose position is reported in millimetres. onSizeChanged measures the content area, and
 * calculateScale turns screen DPI into a pixels-per-millimetre gap before drawing. onDraw then
 * draws the ticks, centimetre labels and the indicator, and copies the indicator bounds into the
 * touch area. onTouchEvent claims a gesture only when it starts on that area. Each later move
 * stores the new position, notifies the FloatCallback listener and requests a redraw.
 */
package app.ui.slider;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;


import app.callback4.FloatCallback;

public class RulerView2 extends View {

    private static final String TAG = RulerView2.class.getSimpleName();


    public RulerView2(Context context) {
        this(context, null);
    }

    public RulerView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        indicatorRect = new RectF();
        touchRect = new RectF();

        init(context);
    }

    /**
     * Bounds of the indicator bitmap, recomputed in every onDraw.
     */
    private RectF indicatorRect;
    /**
     * Hit area for starting a drag, filled by syncTouchRect after each draw and all zero before
     * the first one.
     */
    private RectF touchRect;
    private Bitmap indicatorBitmap;

    private Paint indicatorPaint;
    //普通刻度大小
    private int shortTickLength;
    //大刻度大小
    private int longTickLength;
    //中等刻度大小
    private int mediumTickLength;
    //刻度画笔
    private Paint tickPaint;
    //刻度文字的画笔
    private Paint textPaint;

    //控件的实际宽度
    private int realWidth;
    //控件的实际高度
    private int realHeight;

    //刻度相邻点的距离
    private float tickGap;
    /**
     * Content width in millimetres; onDraw draws one tick per whole millimetre up to this value.
     */
    private float totalWidthMm;


    //指示器的高度和宽度
    private int indicatorHeight, indicatorWidth;
    /**
     * Indicator position in millimetres from the left padding; it starts at 0 and changes only on
     * ACTION_MOVE.
     */
    private float currentValue;

    private void init(Context context) {

        shortTickLength = SizeUtils.dp2px(14);
        longTickLength = SizeUtils.dp2px(29);
        mediumTickLength = SizeUtils.dp2px(22);

        // The indicator is drawn as a 35dp square.
        indicatorHeight = indicatorWidth = SizeUtils.dp2px(35);

        indicatorBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        initPaints();
    }

    /**
     * 计算刻度总宽度
     */
    private void calculateScale() {

        ///每英寸的像素点
        float screenXDpi = ScreenUtils.getScreenXDpi();
        String screenXDpig = "screenXDPI--->" + screenXDpi;
        String screenYDpi = "screenYDpi--->" + ScreenUtils.getScreenYDpi();

        // Pixels divided by dots per inch gives inches, and multiplying by 25.4 gives millimetres;
        // e.g. 1000 px at 400 dpi is 2.5 in, or 63.5 mm.
        totalWidthMm = 1f * realWidth / ScreenUtils.getScreenXDpi() * 25.4f;
        String twimm = "totalWidthMM--->" + totalWidthMm;


        float heightMm = 1f * realHeight / ScreenUtils.getScreenYDpi() * 25.4f;
        String himm = "heightMM--->" + heightMm;

        // Pixels per millimetre, which reduces to dpi / 25.4; for the example above, 1000 / 63.5 ≈
        // 15.75 px.
        tickGap = 1f * realWidth / totalWidthMm;
        String gap = "gap:" + tickGap;

    }

    private void initPaints() {
        //刻度
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));


        //刻度文字
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        //指示器
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));

    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        //该方法会优于onDraw()方法执行
        super.onSizeChanged(w, h, oldw, oldh);

        String size = "width：" + w + ",height：" + h;

        String pl = "paddingLeft-->" + getPaddingLeft();

        String pr = "paddingRight-->" + getPaddingRight();

        //实际宽度：总宽度-内边距
        realWidth = w - (getPaddingLeft() + getPaddingRight());
        realHeight = h - (getPaddingTop() + getPaddingBottom());

        String realw = "realWidth:" + realWidth + ",realHeight:" + realHeight;
        // calculateScale reads realWidth and realHeight, so it must run after these assignments.
        calculateScale();

    }


    @Override
    public void onDraw(Canvas canvas) {

        //绘制刻度线
        for (int i = 0; i <= totalWidthMm; i++) {
            // i counts millimetres; with totalWidthMm at 63.5 it runs from 0 to 63. Every 5th tick
            // is medium, and every 10th is long and labelled with i / 10, so the labels read in
            // centimetres.
            int length;//刻度的长度
            if (i % 5 == 0) {
                //绘制中部刻度
                length = mediumTickLength;
                //绘制大刻度，数字
                if (i % 10 == 0) {
                    length = longTickLength;
                    //绘制刻度值 计算刻度文字的宽度，为了减掉刻度文字宽度的一半x坐标才为刻度中点
                    int scale = i / 10;
                    Rect rect = measureTextBounds(scale + "");
                    // Half the label width is subtracted from x so the text is centred on its
                    // tick.
                    float x = rect.width() / 2f;
                    int offset = getTextBaselineOffset(rect);
                    // The label baseline sits 10dp below the long tick, plus the offset from
                    // getTextBaselineOffset.
                    canvas.drawText(scale + "",
                            getPaddingLeft() + i * tickGap - x,
                            longTickLength + SizeUtils.dp2px(10) + offset, textPaint);
                }
                //绘制刻度
                canvas.drawLine(getPaddingLeft() + i * tickGap, 0,
                        getPaddingLeft() + i * tickGap, length, tickPaint);
            } else {
                length = shortTickLength;
                canvas.drawLine(getPaddingLeft() + i * tickGap, 0,
                        getPaddingLeft() + i * tickGap, length, tickPaint);

            }
        }

        //指示器的x坐标
        float indicatorLeft = currentValue * tickGap + getPaddingLeft();

        //绘制指示线
        canvas.drawLine(indicatorLeft, 0, indicatorLeft,
                getHeight() - getPaddingTop() - getPaddingBottom(), indicatorPaint);

        //绘制指示器
        /**图片左上角的坐标*/
        float indicatorStartX = indicatorLeft - indicatorWidth / 2f;
        /**图片左上角的坐标*/
        float indicatorStartY = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - indicatorHeight / 2f;

        // The indicator square is centred horizontally on the indicator line and vertically within
        // the padded content height.
        if (indicatorRect == null)
            indicatorRect = new RectF();
        indicatorRect.left = indicatorStartX;
        indicatorRect.top = indicatorStartY;
        indicatorRect.right = indicatorStartX + indicatorWidth;
        indicatorRect.bottom = indicatorStartY + indicatorHeight;

        //绘制图片指示器
        canvas.drawBitmap(indicatorBitmap, null, indicatorRect, null);
        // Copies the new bounds so the next ACTION_DOWN is tested against where the indicator was
        // last drawn.
        syncTouchRect();
    }


    /**
     * 获取文字的宽度，高度
     */
    private Rect measureTextBounds(String text) {
        // Empty text leaves the rect at zero size.
        Rect rect = new Rect();
        if (!StringUtils.isEmpty(text))
            textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }


    /**
     * 获取文字基线到中线的距离
     */
    private int getTextBaselineOffset(Rect rect) {
        int offset = 0;
        if (rect == null)
            return 0;

        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();

        // (bottom - top) / 2 - bottom is the distance from the baseline to the middle of the font
        // box. E.g. top -38 and bottom 10 give 24 - 10 = 14, and a label 26 px high adds 13, for
        // an offset of 27.
        int baseline = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
        offset = baseline + rect.height() / 2;

        return offset;
    }


    private boolean isTouchInside(float x, float y, RectF rect) {
        // Edges are inclusive, and a null rect never matches.
        if (rect != null && x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom)
            return true;
        return false;
    }

    /**
     * Receives each new position in millimetres during a drag; it may stay null.
     */
    private FloatCallback resultListener;

    public void setResultListener(FloatCallback resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * returns true will consume the event
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                //获取触摸位置的x、y坐标
                float downX = event.getX();
                float downY = event.getY();

                // Returning true here is what makes the view receive the following MOVE events. A
                // DOWN outside the area falls through to super.onTouchEvent, which does not claim
                // the gesture unless the view is clickable.
                boolean flag = isTouchInside(downX, downY, touchRect);
                if (flag) {
                    //触摸在指示器区域内则消费事件
                    return true;
                }
                break;

            case MotionEvent.ACTION_MOVE:

                String eventx = "eventX--->" + event.getX();

                // Moves outside the padded content are ignored, so the value stays between 0 and
                // realWidth / tickGap mm and keeps its last in-range value.
                if (event.getX() >= getPaddingLeft() && event.getX() <= getWidth() - getPaddingRight()) {

                    // Turns the pixel offset back into millimetres, the inverse of the indicator x
                    // computed in onDraw.
                    currentValue = (event.getX() - getPaddingLeft()) / tickGap;
                    String sv = "currentValue--->" + currentValue;
                    // Passes the same pixel offset; updateValue divides by DPI directly, which
                    // gives the same result as dividing by tickGap.
                    updateValue(event.getX() - getPaddingLeft());
                    postInvalidate();
                }

                break;

            case MotionEvent.ACTION_UP:


                break;

            default:
                break;
        }
        return super.onTouchEvent(event);
    }


    private float updateValue(float v) {
        // Same px-to-mm conversion as calculateScale; e.g. 157.5 px at 400 dpi gives 10 mm.
        float mmValue = v / ScreenUtils.getScreenXDpi() * 25.4f;

        if (resultListener != null) {
            resultListener.onValueChanged(mmValue);
        }

        return mmValue;
    }


    private void syncTouchRect() {

        // Only left, right and bottom are set; top keeps its initial 0, so the hit area spans the
        // indicator's width from the top of the view down to its full height.
        touchRect.left = indicatorRect.left;
        touchRect.right = indicatorRect.right;
        touchRect.bottom = getHeight();
    }


}
