/*
 * Maps an int temperature to a fill ratio and draws it. setCurrentTempValue stores the value and
 * invalidates the view. onDraw rebuilds the tube and bulb from the view size on every frame and
 * fills the tube up to the height that getFillRatio gives.
 */
package app.thermometer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thermometer: a tube with a bulb, filled up to the current temperature on a -20 to 50 scale.
 */
public class ThermometerView extends View {
    private static final int MIN_TEMP = -20;
    private static final int MAX_TEMP = 50;

    private final Paint tubePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int currentTempValue;

    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tubePaint.setColor(Color.parseColor("#FFE7F3FF"));
        fillPaint.setColor(Color.parseColor("#FFFD665D"));
    }

    public void setCurrentTempValue(int value) {
        currentTempValue = value;
        invalidate();
    }

    public int getCurrentTempValue() {
        return currentTempValue;
    }

    /** The filled share of the tube, 0 to 1. */
    public float getFillRatio() {
        // Values outside the scale are clamped: 15 gives (15 + 20) / 70 = 0.5, -30 gives 0 and 60
        // gives 1.
        int clamped = Math.max(MIN_TEMP, Math.min(MAX_TEMP, currentTempValue));
        return (clamped - MIN_TEMP) / (float) (MAX_TEMP - MIN_TEMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The bulb radius is half the smaller of the width and a quarter of the height, so 100 x
        // 400 gives 50, and the tube's half-width is half that, 25.
        float bulb = Math.min(w, h / 4f) / 2f;
        float tube = bulb / 2f;
        float cx = w / 2f;
        float bulbCy = h - bulb;
        rect.set(cx - tube, 0, cx + tube, bulbCy);
        canvas.drawRoundRect(rect, tube, tube, tubePaint);
        canvas.drawCircle(cx, bulbCy, bulb, tubePaint);
        // The fill rises from the bulb centre to at most the centre of the tube's rounded top;
        // with bulbCy 350, tube 25 and ratio 0.5, top is 350 - 325 * 0.5 = 187.5.
        float top = bulbCy - (bulbCy - tube) * getFillRatio();
        rect.set(cx - tube / 2f, top, cx + tube / 2f, bulbCy);
        // The inner fill is half the tube's width and the inner bulb 0.7 of the outer one, so a
        // border of tube colour shows round both.
        canvas.drawRoundRect(rect, tube / 2f, tube / 2f, fillPaint);
        canvas.drawCircle(cx, bulbCy, bulb * 0.7f, fillPaint);
    }
}
