/*
 * Draws a pressure gauge: a 240° gradient arc with weather icons, 21 ticks labelled 960 to 1060, a
 * rotating pointer bitmap, and a rounded bubble showing the current value to one decimal.
 * onSizeChanged works out the centre, arc bounds, icon rectangles and gradient from the view size,
 * and onDraw reads them, so drawing depends on a size pass having run first. setData animates the
 * airPressure field from 960 to the target over two seconds through the setMAirPressure setter,
 * which stores each value and requests a redraw.
 */
package airpressure.view;

import com.chicken.laifulucky.R;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;


public class AirPressureArcView extends View {

    private ObjectAnimator animator;
    private Paint arcPaint;
    private Paint tickPaint;
    private int[] colorIds;
    private int[] gradientColors;
    private Paint scaleTextPaint;
    private Bitmap pointerBitmap;
    private Bitmap cloudBitmap;
    private Bitmap sunBitmap;
    private Bitmap rainBitmap;
    /**
     * Every icon is drawn into a 28dp square.
     */
    private int iconWidth, iconHeight;
    private RectF arcRect;
    private Rect rainRect, sunRect, cloudRect;
    private SweepGradient sweepGradient;
    private float centerX;
    private float centerY;
    /**
     * Set to centerX and used as both the x and the y of the tick and label centre.
     */
    private float dialCenter;
    private Paint valuePaint;
    private Paint bubblePaint;
    /**
     * Value currently shown, written by the animator; the pointer only follows values from 960 to
     * 1060, but the bubble shows any value.
     */
    private float airPressure;

    public AirPressureArcView(Context context) {
        this(context, null);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Three colours, mapped in order to gradient stops at 0, 1/3 and 2/3 of the sweep.
        colorIds = new int[]{R.color.pub_identify_ff5dffb1, R.color.pub_identify_ffffb04d, R.color.pub_identify_fffd665d};
        init(context);
    }

    private void init(Context context) {
        iconWidth = iconHeight = SizeUtils.dp2px(28);
        initRects();
        initPaints();
        loadBitmaps();
    }

    private void initRects() {
        // 仪表盘矩形
        arcRect = new RectF();
        // 雨icon矩形
        rainRect = new Rect();
        // 太阳icon矩形
        sunRect = new Rect();
        // 云朵icon矩形
        cloudRect = new Rect();
    }

    private void initPaints() {
        // 仪表盘画笔
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        // 设置圆角弧度
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        // The 30dp stroke is centred on the arc path, so onSizeChanged insets arcRect by half of
        // it.
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30));
        // 设置阴影
        arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_80000000));

        // 将颜色值转换为设备相关的颜色整数
        gradientColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            gradientColors[i] = getResources().getColor(colorIds[i]);
        }

        // 刻度画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
        tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
        tickPaint.setStrokeCap(Paint.Cap.ROUND);

        // 刻度文本画笔
        scaleTextPaint = new Paint();
        scaleTextPaint.setAntiAlias(true);
        scaleTextPaint.setTextSize(SizeUtils.sp2px(12));
        scaleTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));

        // 气泡画笔
        bubblePaint = new Paint();
        bubblePaint.setAntiAlias(true);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));

        // 气压值画笔
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(SizeUtils.sp2px(15));
        valuePaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
    }

    private void loadBitmaps() {
        rainBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_rain_icon);
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon);
        cloudBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_cloud_icon);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_pointer);
    }

    /**
     * The arc starts at 150° (Android measures clockwise from 3 o'clock) and sweeps 240°, so it
     * runs from lower left over the top to lower right, open at the bottom.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 仪表盘
        canvas.drawArc(arcRect, 150, 240, false, arcPaint);

        // 气象图标
        if (rainBitmap != null) {
            canvas.drawBitmap(rainBitmap, null, rainRect, null);
        }
        if (sunBitmap != null) {
            canvas.drawBitmap(sunBitmap, null, sunRect, null);
        }
        if (cloudBitmap != null) {
            canvas.drawBitmap(cloudBitmap, null, cloudRect, null);
        }

        // 刻度
        int value = 960;
        // Outer end of every tick; both tick kinds extend inward from here.
        float radius = dialCenter - SizeUtils.dp2px(40);
        // 21 ticks spaced 12° apart over 240°; the angle is measured clockwise from 12 o'clock, so
        // i=0 gives 240° (lower left), i=10 gives 360° (straight up) and i=20 gives 480°, which is
        // 120° (lower right).
        for (int i = 0; i < 21; i++) {
            // 角度计算 - 240度总角度，21个刻度
            float angle = 240F + i * (240F / 20F);

            // 设置三角函数
            double sinAngle = Math.sin(Math.toRadians(angle));
            double cosAngle = Math.cos(Math.toRadians(angle));

            // 内外半径 - 大刻度延伸更长
            float startX = (float) (dialCenter + radius * sinAngle);
            // y subtracts the cosine because screen y grows downward.
            float startY = (float) (dialCenter - radius * cosAngle);

            float endX, endY;
            // Even ticks are major and labelled, giving 11 labels from 960 to 1060 in steps of 10;
            // each step spans two ticks (24°), so one unit equals 2.4°.
            if (i % 2 == 0) { // 整数刻度
                // 更长的刻度线
                float tickLength = radius - SizeUtils.dp2px(10);
                endX = (float) (dialCenter + tickLength * sinAngle);
                endY = (float) (dialCenter - tickLength * cosAngle);
                // The paint style is set on every pass because major and minor ticks alternate,
                // and otherwise the previous tick's cap, colour and width would carry over.
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3));

                // 在大刻度内侧绘制数字
                float textX, textY;
                // Labels sit 30dp inside the tick origin, beyond the 10dp major tick.
                float textRadius = radius - SizeUtils.dp2px(30);
                textX = (float) (dialCenter + textRadius * sinAngle);
                textY = (float) (dialCenter - textRadius * cosAngle);

                // 绘制刻度文本
                Rect rect = measureTextBounds(value + "", scaleTextPaint);
                // Shifting by half the width and half the height roughly centres the label on its
                // point.
                textX -= rect.width() / 2;
                textY += rect.height() / 2;
                canvas.drawText(value + "", textX, textY, scaleTextPaint);

                // 更新值
                value += 10;
            } else { // 普通刻度
                // 普通刻度线稍短
                float tickLength = radius - SizeUtils.dp2px(5);
                endX = (float) (dialCenter + tickLength * sinAngle);
                endY = (float) (dialCenter - tickLength * cosAngle);
                // Minor ticks are 5dp long, 1dp wide, square-capped and lighter.
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }

            // 绘制刻度线
            canvas.drawLine(startX, startY, endX, endY, tickPaint);
        }

        // 旋转角度
        float rotationAngle = -120;
        // Both branches give (p − 960) × 2.4 − 120: 960 gives −120 (the 960 label), 1010 gives 0
        // (straight up) and 1060 gives +120. Outside the range the angle stays at −120.
        if (airPressure >= 960 && airPressure <= 1060) {
            // 单位刻度对应2.4度
            float angle = (airPressure - 960) * 2.4f;
            if (angle > 120) {
                rotationAngle = angle - 120;
            } else {
                rotationAngle = -120 + angle;
            }
        }

        // 旋转画布
        canvas.rotate(rotationAngle, centerX, centerY);

        // 指针
        if (pointerBitmap != null) {
            // The pointer is drawn upright in a 26×78dp box centred on centerX with its top at
            // radius − 20dp; the canvas rotation about the centre turns it to the value.
            int left = (int) (centerX - SizeUtils.dp2px(13));
            Rect rect = new Rect();
            rect.left = left;
            rect.right = left + SizeUtils.dp2px(26);
            rect.top = (int) (radius - SizeUtils.dp2px(20));
            rect.bottom = rect.top + SizeUtils.dp2px(78);
            canvas.drawBitmap(pointerBitmap, null, rect, null);
        }
        // The rotation is undone so the bubble and its text are drawn level.
        canvas.rotate(-rotationAngle, centerX, centerY);

        // 绘制气压值
        String formatData = String.format("%.1f", airPressure);
        // For example, 1013.2 becomes "1013.2".
        Rect rect = measureTextBounds(formatData, valuePaint);
        if (rect != null) {
            float textWidth = rect.width() / 2F;
            RectF rectF = new RectF();
            // The bubble is the text width plus 16dp on each side, starts 58dp below the centre,
            // is the text height plus 10dp tall, and has 14dp corners.
            rectF.left = centerX - textWidth - SizeUtils.dp2px(16);
            rectF.right = centerX + textWidth + SizeUtils.dp2px(16);

            rectF.top = centerY + SizeUtils.dp2px(58);
            rectF.bottom = rectF.top + rect.height() + SizeUtils.dp2px(10);
            canvas.drawRoundRect(rectF, SizeUtils.dp2px(14), SizeUtils.dp2px(14), bubblePaint);

            // The baseline sits 10dp below the bubble top, shifted by the half-height offset from
            // textCenterOffset.
            float baseLine = rectF.top + SizeUtils.dp2px(10) + textCenterOffset(valuePaint);
            canvas.drawText(formatData, centerX - textWidth, baseLine, valuePaint);
        }

        Paint paint = new Paint();
        paint.setStrokeWidth(SizeUtils.dp2px(5));
        paint.setColor(Color.RED);
    }

    /**
     * Returns the distance from the text's vertical middle to its baseline; the ascent is
     * negative, so with ascent −14 and descent 4 the result is (18 / 2) − 4 = 5.
     */
    public static float textCenterOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float distance = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
        return distance;
    }

    /**
     * Returns null for empty text or a null paint, otherwise the tight glyph bounds of the text.
     */
    private Rect measureTextBounds(String text, Paint tickTextPaint) {
        if (!StringUtils.isEmpty(text) && tickTextPaint != null) {
            Rect rect = new Rect();
            tickTextPaint.getTextBounds(text, 0, text.length(), rect);
            return rect;
        }
        return null;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getWidth() / 2F;
        centerY = getHeight() / 2F;
        dialCenter = centerX;

        // SweepGradient starts at 3 o'clock, so the stops fall at 0°, 120° and 240°; rotating by
        // 140° moves them to 140°, 260° and 380°. This puts the first colour just before the arc
        // start at 150°, the second near the top at 270° and the third near the end at 390°.
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, new float[]{0f, 1 / 3F, 2 / 3F});
        Matrix matrix = new Matrix();
        matrix.setRotate(140, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);
        arcPaint.setShader(sweepGradient);

        // Insetting the arc bounds by half the stroke keeps the 30dp band inside the view.
        float strokeWidth = arcPaint.getStrokeWidth() / 2F;
        arcRect.left = strokeWidth;
        arcRect.right = getWidth() - strokeWidth;
        arcRect.top = strokeWidth;
        arcRect.bottom = getHeight() - strokeWidth;

        // Rain sits at the left edge with its bottom on centerY, sun is centred at the top, and
        // cloud mirrors rain at the right edge.
        rainRect.left = SizeUtils.dp2px(2);
        rainRect.top = (int) centerY - iconHeight;
        rainRect.right = rainRect.left + iconWidth;
        rainRect.bottom = (int) centerY;

        sunRect.top = SizeUtils.dp2px(2);
        sunRect.bottom = sunRect.top + iconHeight;
        sunRect.left = (int) centerX - iconWidth / 2;
        sunRect.right = sunRect.left + iconWidth;

        cloudRect.right = getWidth() - SizeUtils.dp2px(2);
        cloudRect.left = cloudRect.right - iconWidth;
        cloudRect.top = (int) centerY - iconHeight;
        cloudRect.bottom = cloudRect.top + iconHeight;
    }

    /**
     * Each call restarts the animation from 960, not from the value currently shown.
     */
    public void setData(float value) {
        ObjectAnimator animator = createPressureAnimator(value);
        animator.start();
    }

    /**
     * 创建气压动画
     */
    private ObjectAnimator createPressureAnimator(float value) {
        // The animator is created once; the property name "mAirPressure" makes ObjectAnimator call
        // setMAirPressure on each frame.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "mAirPressure", 960);
        }
        animator.setDuration(2000);
        // Replaces the start and end values on every call, so the single 960 given at creation is
        // only a placeholder.
        animator.setFloatValues(960, value);
        return animator;
    }

    /**
     * postInvalidate queues a redraw even when called off the UI thread.
     */
    public void setMAirPressure(float airPressure) {
        this.airPressure = airPressure;
        postInvalidate();
    }
}
