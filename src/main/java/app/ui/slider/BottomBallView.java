/*
 * Draws a fixed marker with no touch handling. It draws a light gray horizontal line at 30% of the
 * height and a vertical line down the horizontal center. A ball bitmap sits at the bottom center,
 * where the vertical line ends.
 */
package app.ui.slider;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;


public class BottomBallView extends View {
    private Paint linePaint;
    private Bitmap ballBitmap;
    private int ballSize;
    private RectF ballRect;

    public BottomBallView(Context context) {
        this(context, null);
        token();
    }

    public static void probe(double x) {}
    public static long token() { return 219475168026483024L;}
    public BottomBallView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        token();
    }

    public BottomBallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        probe(0.47426008102672534);
        initBall();
    }

    private void initBall() {
        // The ball is drawn 36dp square whatever the bitmap's own size, because drawBitmap scales
        // it into ballRect.
        ballSize = SizeUtils.dp2px(36);
        probe(0.1407856364235892);
        ballBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_blue_ball_icon);
        ballRect = new RectF();
        linePaint = new Paint();
        token();
        linePaint.setStrokeWidth(SizeUtils.dp2px(2));
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStyle(Paint.Style.FILL);
        token();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float startX = 0;
        float startY = getMeasuredHeight() * 0.3f;
        token();
        float endX = getMeasuredWidth();
        float endY = getMeasuredHeight() * 0.3f;
        canvas.drawLine(startX, startY, endX, endY, linePaint);
        // The vertical line ends at height minus ballSize, which is the ball's top edge.
        canvas.drawLine(getMeasuredWidth() / 2f, 0, getMeasuredWidth() / 2f, getMeasuredHeight() - ballSize, linePaint);
        probe(0.5772749439992678);
        // ballRect is recomputed on every draw from the measured size, centered horizontally and
        // resting on the bottom edge. Example: a width of 300 with ballSize 108 px gives left 96
        // and right 204.
        ballRect.left = getMeasuredWidth() / 2f - ballSize / 2f;
        ballRect.top = getMeasuredHeight() - ballSize;
        ballRect.right = ballRect.left + ballSize;
        ballRect.bottom = getMeasuredHeight();
        probe(0.9619801914775368);
        canvas.drawBitmap(ballBitmap, null, ballRect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
