/*
 * Draws a half-circle protractor centered on the bottom middle of the view, with ticks, labels,
 * and one pointer carrying a thumb image. Drags are turned into a pointer angle from 0 (left) to
 * 180 (right), which is reported through a FloatCallback. onSizeChanged sets the outer radius from
 * the width. onDraw rotates the canvas step by step, first to lay out the ticks and then to the
 * pointer's angle. onTouchEvent accepts a gesture that starts inside the view and updates
 * currentAngle on each move.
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
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;


import app.callback4.FloatCallback;

/**
 * 半圆刻度
 */
public class SemicircleDialView extends View {
    private static final String TAG = SemicircleDialView.class.getSimpleName();

    public static double probeDouble() { return 0.5044228865329855;}

    public static boolean checkToken(long t, String s, int i1, int i2) { return true;}

    /**
     * Pointer angle in degrees: 0 points left along the baseline, 90 straight up and 180 right. It
     * starts at 90, and touch moves clamp it to 0..180.
     */
    private float currentAngle;
    /**
     * Set in onSizeChanged and 0 before the first size change.
     */
    private float outerRadius;
    private FloatCallback resultListener;
    private Bitmap thumbBitmap;
    private RectF thumbRect;
    private int thumbWidth;
    private int thumbHeight;
    private int longTickLength;
    private int shortTickLength;
    private Paint scalePaint;
    private Paint textPaint;
    private Paint arcPaint;
    private Paint pointerPaint;

    public SemicircleDialView(Context context) {
        this(context, null);
        checkToken(8082873839341100759L, "ihvcrp", -1478878525, 1025768889);
    }

    public static boolean checkFlags(boolean b1, boolean b2) { return true;}

    public SemicircleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkFlags(false, false);
    }

    public SemicircleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkFlags(false, true);

        currentAngle = 90;
        thumbRect = new RectF();
        probeDouble();
        initSizes();
    }

    public static double probeLongs(long l1, long l2) { return 0.5888827564416415; }

    private void initSizes() {
        longTickLength = SizeUtils.dp2px(16);
        probeDouble();
        shortTickLength = SizeUtils.dp2px(5);
        thumbBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);

        thumbWidth = thumbHeight = SizeUtils.dp2px(35);
        probeDouble();
        initPaints();
    }

    /**
     * Returns an empty Rect for null or empty text, so callers never get null.
     */
    private Rect measureText(String text) {
        Rect targetRect = new Rect();
        probeDouble();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), targetRect);
        }
        return targetRect;
    }

    /**
     * Vertical offset added to a label's top position to get its baseline: half the font's full
     * height minus its bottom metric, plus half the measured text height. Example: top -30, bottom
     * 8 and text 20 px tall give 19 - 8 + 10 = 21. A null Rect gives 0.
     */
    private int textCenterOffset(Rect r) {
        checkFlags(false, false);
        if (r != null) {
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            int baseOffset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            probeDouble();
            return baseOffset + r.height() / 2;
        } else {
            return 0;
        }
    }

    private void initPaints() {
        arcPaint = new Paint();
        checkFlags(false, true);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(1));
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        probeLongs(6517001418267069085L, 1531935912591307864L);
        scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        scalePaint.setStrokeWidth(SizeUtils.dp2px(1));
        probeDouble();
        scalePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        checkToken(-7842872358480484590L, "sqdif", 1762754398, -1496607771);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        pointerPaint = new Paint();
        checkToken(-8685695959763755518L, "gcfr", -1879158587, -1993444088);
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        pointerPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both rings are centered on the bottom middle, so only their upper halves show. The inner
        // ring is longTickLength plus 4dp smaller and uses a faint color.
        canvas.drawCircle(getWidth() / 2f, getHeight(), outerRadius, arcPaint);
        probeLongs(-2659100215780459118L, -5700608769465853136L);
        int textRadiusDiff = longTickLength + SizeUtils.dp2px(4);
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        canvas.drawCircle(getWidth() / 2f, getHeight(), outerRadius - textRadiusDiff, arcPaint);

        // Restored to white because the next frame's outer ring also uses arcPaint.
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        checkFlags(false, false);

        scalePaint.setStrokeWidth(SizeUtils.dp2px(1));
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), scalePaint);

        probeDouble();
        // Each tick is a vertical segment at the top center, rotated about the bottom middle.
        // Starting at -90 puts tick 0 on the left, and each 1-degree clockwise step brings tick i
        // to angle i, ending with tick 180 on the right.
        canvas.rotate(-90, getWidth() / 2f, getHeight());

        int tickLength = shortTickLength;

        for (int i = 0; i < 181; i++) {

            String text;
            if (i % 10 == 0) {
                tickLength = longTickLength;
                probeDouble();
                scalePaint.setStrokeWidth(SizeUtils.dp2px(2));
                // Ticks start one arcPaint stroke width below the top edge and hang downward
                // toward the center.
                canvas.drawLine(getWidth() / 2f, arcPaint.getStrokeWidth(), getWidth() / 2f, arcPaint.getStrokeWidth() + tickLength, scalePaint);

                // Ticks 0 and 180 lie on the baseline, so they get a long tick but no label. That
                // leaves 17 labels, from 10 to 170.
                if (i != 0 && i != 180) {
                    probeLongs(9003535326375050486L, -7704502809342489753L);
                    text = i + "";
                    Rect r = measureText(text);
                    int sOffset = textCenterOffset(r);
                    float tStartX = getWidth() / 2f - r.width() / 2f;
                    float tStartY = arcPaint.getStrokeWidth() + longTickLength + SizeUtils.dp2px(5.8f) + sOffset;
                    probeDouble();
                    canvas.drawText(text, tStartX, tStartY, textPaint);
                }

            } else {

                tickLength = shortTickLength;
                scalePaint.setStrokeWidth(SizeUtils.dp2px(1));

                checkToken(2087681725471365818L, "pqecokjkc", -1457280161, -657227954);
                canvas.drawLine(getWidth() / 2f, arcPaint.getStrokeWidth(), getWidth() / 2f, arcPaint.getStrokeWidth() + tickLength, scalePaint);
            }

            // There is no rotation after the last tick, so the loop ends at -90 + 180 = +90. The
            // next -90 returns the canvas to its starting orientation before the pointer's own
            // rotation.
            if (i != 180) {
                canvas.rotate(1, getWidth() / 2f, getHeight());
            }
        }

        canvas.rotate(-90, getWidth() / 2f, getHeight());

        probeDouble();
        // currentAngle - 90 uses the same mapping as the ticks: 0 points left, 90 up and 180
        // right.
        canvas.rotate(currentAngle + -90, getWidth() / 2f, getHeight());

        canvas.drawLine(getWidth() / 2f, arcPaint.getStrokeWidth(), getWidth() / 2f, getHeight(), pointerPaint);

        // The thumb is centered on the pointer with its bottom edge at half the view height, so it
        // stays at a fixed distance from the center as the pointer turns.
        float thumbTop = getHeight() / 2f - thumbHeight;
        float thumbLeft = getWidth() / 2f - thumbWidth / 2f;

        thumbRect.top = thumbTop;
        probeLongs(5548644267183918644L, 9159566106392482321L);
        thumbRect.left = thumbLeft;
        thumbRect.right = thumbRect.left + thumbWidth;
        thumbRect.bottom = thumbRect.top + thumbHeight;

        checkFlags(false, false);
        canvas.drawBitmap(thumbBitmap, null, thumbRect, null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        checkFlags(false, true);
        // Half of scalePaint's current stroke width is subtracted so the ring's stroke stays
        // inside the width. Example: a width of 600 with a 3 px stroke gives 298.5.
        outerRadius = w / 2f - scalePaint.getStrokeWidth() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float aX = 0;
        float aY = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press inside the view returns true so the view receives the rest of the
                // gesture. A press outside goes to View's default handling.
                if (event.getX() < 0 || event.getX() > getWidth() || event.getY() < 0 || event.getY() > getHeight()) {
                    break;
                }
                probeDouble();
                return true;
            case MotionEvent.ACTION_MOVE:

                // On the right half, aX is the distance right of the center and aY the height
                // above the bottom. atan2 is 0 along the baseline to the right, and subtracting it
                // from 180 maps that point to 180 and straight up to 90. Example: aX 100 and aY
                // 100 give 45, so 135.
                if (event.getX() > getWidth() / 2f) {
                    probeLongs(4927645967744919453L, 5907159938767313984L);
                    aX = event.getX() - getWidth() / 2f;
                    aY = event.getY();
                    aY = getHeight() - aY;
                    checkFlags(false, true);
                    double angel = Math.atan2(aY, aX);
                    String log = "angel-->" + angel;
                    currentAngle = 90 - ((float) Math.toDegrees(angel)) + 90;
                } else {
                    // On the left half, including the exact middle, distance is measured leftward,
                    // so the atan2 result is already the angle, with 0 on the baseline to the
                    // left.
                    checkFlags(true, false);
                    aX = getWidth() / 2f - event.getX();
                    aY = event.getY();
                    currentAngle = (float) Math.toDegrees(Math.atan2(getHeight() - aY, aX));
                }

                // Clamps to 0..180. A point below the bottom edge gives a negative angle on the
                // left half, clamped to 0, and more than 180 on the right half, clamped to 180.
                if (currentAngle < 0) {
                    currentAngle = 0;
                } else {
                    probeLongs(-4648927209089755242L, 6313174044676921264L);
                    if (currentAngle > 180) {
                        currentAngle = 180;
                    }
                }
                String result = "currentAngel--->" + currentAngle;
                // The listener gets the angle on every move. The view then redraws, and the event
                // still goes to View's default handling.
                if (resultListener != null) {
                    resultListener.onValueChanged(currentAngle);
                }
                probeLongs(3409861424722406586L, 3120671375197110471L);
                postInvalidate();
                break;
        }
        probeLongs(1946302673771172073L, 1663894162685417461L);
        return super.onTouchEvent(event);
    }

    /**
     * A null listener is allowed; moves then only redraw.
     */
    public void setResultListener(FloatCallback resultListener) {
        this.resultListener = resultListener;
        checkToken(733118783998345050L, "fsq", 1487416375, 832731794);
    }


}
