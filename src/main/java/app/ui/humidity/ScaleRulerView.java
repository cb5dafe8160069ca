/*
 * Draws a vertical humidity ruler: 50 horizontal ticks from the bottom up, with every fifth one
 * long. Right-aligned labels sit at the top (wet), the middle (comfortable) and the bottom (dry).
 * onDraw calls reset first, so the drawing cursor fields start again from the bottom on every
 * draw.
 */
package app.ui.humidity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.core.R;

public class ScaleRulerView extends View {

    private int longTickLength;
    private int shortTickLength;
    private float strokeWidth = 5;
    private float textSize = 14.5f;
    /**
     * startX, currentY and lastY form the drawing cursor used by onDraw. lastY always equals
     * currentY when a line is drawn, so each tick is horizontal.
     */
    private float startX;
    private float currentY;
    private float tickLength;
    private float lastY;
    private Paint linePaint;
    private Paint textPaint;

    public ScaleRulerView(Context context) {
        this(context, null);
    }

    public ScaleRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        longTickLength = SizeUtils.dp2px(20f);
        shortTickLength = SizeUtils.dp2px(8f);
        init(context);
    }

    private void reset() {
        startX = 0;
        // Starts half a stroke above the bottom so the lowest 5 px tick is not clipped by the view
        // edge.
        currentY = getHeight() - strokeWidth / 2;
        tickLength = SizeUtils.dp2px(8f);
        lastY = currentY;
    }

    private Rect measureText(String text) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        Rect bound = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bound);
        return bound;
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));
        textPaint.setTextSize(SizeUtils.sp2px(textSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void init(Context context) {
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        reset();
        int popularity = 1;
        int counter = 50;
        // Example: a height of 500 gives a spacing of 10. Ticks run from y 497.5 up to 7.5, and
        // ticks 5, 10 through 50 are long, which makes ten long ticks.
        float distance = getHeight() / (float) counter;
        // Draws 50 ticks from the bottom up, every fifth one long.
        while (popularity < counter + 1) {
            if (popularity % 5 == 0) {
                tickLength = longTickLength;
            } else {
                tickLength = shortTickLength;
            }
            // Ticks start at the left edge. The end x is the tick length, so long ticks reach 20
            // dp and short ones 8 dp.
            canvas.drawLine(startX, currentY, tickLength, lastY, linePaint);
            lastY = currentY = currentY - distance;
            popularity++;
        }
        Rect rect = measureText(getResources().getString(R.string.pub_identify_wet));
        if (rect != null) {
            int tHeight = rect.height();
            int tWidth = rect.width();
            int x = getWidth() - tWidth;
            // The baseline sits one text height down, so the top of the label lies close to the
            // top edge.
            int y = tHeight;
            canvas.drawText(getResources().getString(R.string.pub_identify_wet), x, y, textPaint);
        }
        rect = measureText(getResources().getString(R.string.pub_identify_dry));
        if (rect != null) {
            int tHeight = rect.height();
            int tWidth = rect.width();
            int x = getWidth() - tWidth;
            // The baseline sits half a text height above the bottom, so the label sits in the
            // bottom strip.
            int y = getHeight() - (tHeight / 2);
            canvas.drawText(getResources().getString(R.string.pub_identify_dry), x, y, textPaint);
        }
        rect = measureText(getResources().getString(R.string.pub_identify_comfortable));
        if (rect != null) {
            int tHeight = rect.height();
            int tWidth = rect.width();
            int x = getWidth() - tWidth;
            // The baseline sits half a text height below the centre, so the label sits roughly
            // centred vertically.
            int y = ((getHeight() / 2) + (tHeight / 2));
            canvas.drawText(getResources().getString(R.string.pub_identify_comfortable), x, y, textPaint);
        }
    }
}
