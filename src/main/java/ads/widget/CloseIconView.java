/*
 * Draws a white panel whose top edge carries a circular bump. The bump is a filled and outlined
 * circle centered horizontally, with a filled rectangle from topOffset down and a stroke line
 * along that edge on each side of the circle. Sizes are converted from dp in the constructor, and
 * onMeasure caches the measured size for onDraw.
 */
package ads.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.shared.StringDecoder;

import app.core3.ScreenUtils2;

/**
 * 白色背景，顶部带圆形凸起，圆两侧绘制横线
 */
public class CloseIconView extends ConstraintLayout {
    private final Paint strokePaint, fillPaint;
    private final int strokeWidth;
    private final int topOffset;
    private final int radius;
    private int width, height;

    public CloseIconView(Context context) {
        this(context, null);
    }

    public CloseIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloseIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CloseIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils2.dpToPx(context, .5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        int lineMargin = ScreenUtils2.dpToPx(context, 5);
        // Radius is 42 dp / 2 + 5 dp = 26 dp before pixel rounding; the circle's center y equals
        // the radius, so its top touches the view's top.
        radius = ScreenUtils2.dpToPx(context, 42) / 2 + lineMargin;

        // The rectangle starts 23 dp down while the circle spans 52 dp, so the circle's upper 23
        // dp rise above the white body.
        topOffset = ScreenUtils2.dpToPx(context, 23);
        // ViewGroups skip onDraw by default; this turns it on.
        setWillNotDraw(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is cached so onDraw can use it without re-reading the measured values.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The rectangle is drawn after both circles, so it covers the circle's outline below
        // topOffset and only the upper arc stays visible.
        float circleX = width / 2f;

        //实心圆
        canvas.drawCircle(circleX, radius, radius, fillPaint);

        //空心圆
        canvas.drawCircle(circleX, radius, radius, strokePaint);

        //填充下半部分
        canvas.drawRect(0, topOffset, width, height, fillPaint);

        //圆两侧的横线
        float circleLeft = circleX - radius;
        // Shifted down by half the stroke width so the whole stroke lies on or below the
        // rectangle's top edge.
        float lineIX = 0, lineIY = topOffset + strokeWidth / 2f;
        canvas.drawLine(lineIX, lineIY, circleLeft, lineIY, strokePaint);
        // The right line runs from the circle's right edge to the view's full width, mirroring the
        // left one.
        canvas.drawLine(circleX + radius, lineIY, width, lineIY, strokePaint);
    }
}
