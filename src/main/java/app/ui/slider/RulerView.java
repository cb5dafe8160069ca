/*
 * Draws a vertical ruler with two draggable thumbs and reports the distance between them, in tick
 * units, to a FloatCallback. onMeasure turns the padded height into a tick count and a pixel gap
 * and resets both thumbs. onDraw rotates the canvas so ticks and labels run down the view.
 * onTouchEvent grabs the thumb nearest a press and moves it with the finger. Thumb positions are
 * fractional tick indices, and updateLength recomputes the length and notifies the listener after
 * every change.
 */
package app.ui.slider;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;


import app.callback4.FloatCallback;

import app.media.DisplayUtil;

/**
 * 标尺
 */
public class RulerView extends View {

    private static final String TAG = RulerView.class.getSimpleName();

    private Paint tickPaint;
    private Paint textPaint;
    private Paint indicatorPaint;

    private int totalTicks;
    private float tickGap;
    private int shortTickLength;
    private int mediumTickLength;
    private int longTickLength;

    private Bitmap thumbIcon;
    private RectF thumbRect;
    private int thumbSize;

    /**
     * Thumb positions are in tick units, not pixels, and these starting values hold only until
     * onMeasure replaces them.
     */
    private float startPosition = 50F;
    private float endPosition;

    private FloatCallback resultListener;
    private boolean draggingStart;
    private boolean draggingEnd;

    private float currentLength;  //当前值(mm)

    public float getCurrentLength() {
        return currentLength;
    }

    public RulerView(Context context) {
        this(context, null);
    }

    /**
     * Thumb order does not matter, so start 80 and end 25 also gives 55. The listener is called on
     * every change, including each measure pass.
     */
    private void updateLength() {
        currentLength = Math.abs(startPosition - endPosition);
        if (resultListener != null) {
            resultListener.onValueChanged(currentLength);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Translating by the width and then rotating 90 degrees maps drawing x to view y, and
        // drawing y to distance leftward from the right edge. As a result, ticks hang from the
        // right edge and positions run top to bottom.
        canvas.save();
        canvas.translate(getMeasuredWidth(), 0);
        canvas.rotate(90);
        for (int position = 0; position <= totalTicks; position++) {
            int tickLength;
            // Every fifth tick is medium, and every tenth is long and labelled position / 10, so
            // tick 30 is labelled 3.
            if (position % 5 == 0) {
                tickLength = mediumTickLength;
                if (position % 10 == 0) {
                    tickLength = longTickLength;
                    int realLength = position / 10;
                    String tickText = realLength + "";
                    Rect textBounds = DisplayUtil.measureText(tickText, textPaint);
                    float centerOffsetX = textBounds.width() / 2F;
                    int centerOffsetY = DisplayUtil.getTextCenterOffset(textBounds, textPaint);
                    // The label is centered on its tick along the ruler and sits 10 dp past the
                    // long tick's end, shifted by the text center offset.
                    float startX = position * tickGap + (getPaddingTop()) - centerOffsetX;
                    float startY = longTickLength + SizeUtils.dp2px(10) + centerOffsetY;
                    canvas.drawText(realLength + "", startX, startY, textPaint);
                }
                canvas.drawLine(position * tickGap + getPaddingTop(), 0, position * tickGap + getPaddingTop(), tickLength, tickPaint);
            } else {
                canvas.drawLine(position * tickGap + getPaddingTop(), 0, position * tickGap + getPaddingTop(), shortTickLength, tickPaint);
            }
        }
        drawThumb(canvas, startPosition);
        drawThumb(canvas, endPosition);
        canvas.restore();
    }

    private void drawThumb(Canvas canvas, float position) {
        if (canvas == null) {
            return;
        }
        float x = position * tickGap + getPaddingTop();
        // The indicator line starts at the right edge and spans the padded width, crossing the
        // whole ruler.
        canvas.drawLine(x, 0, x, 1F * (getWidth() - getPaddingLeft() - getPaddingRight()), indicatorPaint);

        thumbRect.left = x - thumbSize / 2F;
        // A rotated y of half the width centers the thumb horizontally in the view.
        thumbRect.top = getMeasuredWidth() / 2F - thumbSize / 2F;
        thumbRect.right = thumbRect.left + thumbSize;
        thumbRect.bottom = thumbRect.top + thumbSize;
        canvas.drawBitmap(thumbIcon, null, thumbRect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The tick count is DisplayUtil.pxToMm of the padded height, truncated, and tickGap
        // spreads that height evenly over it. A count of 0 makes the float division give an
        // infinite gap, or NaN when the height is also 0.
        totalTicks = (int) DisplayUtil.pxToMm(measureHeight);
        tickGap = 1F * measureHeight / totalTicks;
        // Each measure pass resets the thumbs to 1/4 and 0.8 of the range and discards any drag.
        // With 100 ticks they sit at 25 and 80, and the listener receives 55.
        startPosition = totalTicks * 1 / 4F;
        endPosition = totalTicks * 0.8F;
        updateLength();
    }

    private void initResources() {
        // This runs before any listener can be set, so it only sets currentLength to 50 from the
        // default thumbs.
        updateLength();
        thumbIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        thumbSize = SizeUtils.dp2px(35);
        thumbRect = new RectF();
        shortTickLength = SizeUtils.dp2px(14);
        longTickLength = SizeUtils.dp2px(29);
        mediumTickLength = SizeUtils.dp2px(22);
        initPaints();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchPointY = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The press picks the nearer thumb, with ties going to start, and grabs it only
                // within 5 ticks. With start 25 and end 80, a press at 78 grabs end. A press at 50
                // is nearer start but too far, so nothing is grabbed. Returning true on a grab
                // keeps later move events coming here.
                float realTouchValue = (touchPointY - getPaddingTop()) / tickGap;
                if (Math.abs(realTouchValue - startPosition) > Math.abs(realTouchValue - endPosition)) {
                    if (realTouchValue > endPosition - 5 && realTouchValue < endPosition + 5) {
                        draggingEnd = true;
                    }
                } else {
                    if (realTouchValue > startPosition - 5 && realTouchValue < startPosition + 5) {
                        draggingStart = true;
                    }
                }
                if (draggingStart || draggingEnd) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves outside the padded height are refused, so a thumb stays within the ruler.
                // The thumbs may still cross, which the abs in updateLength absorbs.
                if (event.getY() < getPaddingTop() || event.getY() > getHeight() - getPaddingBottom()) {
                    return false;
                }
                float touchValue = (touchPointY - getPaddingTop()) / tickGap;
                if (draggingStart) {
                    startPosition = touchValue;
                } else if (draggingEnd) {
                    endPosition = touchValue;
                }
                updateLength();
                postInvalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Clearing both flags makes the next press grab a thumb afresh.
                draggingStart = false;
                draggingEnd = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        indicatorPaint = new Paint();
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    public void setResultListener(FloatCallback resultListener) {
        this.resultListener = resultListener;
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only endPosition is set here, so startPosition keeps its field default of 50.
        endPosition = 100F;
        draggingStart = false;
        draggingEnd = false;
        initResources();
    }
}
