/*
 * Draws an indicator made of a translucent filled disk with an outlined rim, an inner ring at 26%
 * of the outer radius, and a ball icon that setXY moves relative to the center. onMeasure derives
 * both radii and the center from the view size. onDraw repositions the icon from the stored
 * offsets on every pass. The getters expose the two radii to callers.
 */
package app.ui.slider;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;


public class CircleIndicatorView extends View {

    private static final String TAG = CircleIndicatorView.class.getSimpleName();

    private Paint paint;

    private float radius;
    private Bitmap icon;
    private PointF center;
    private RectF iconRect;
    private int iconSize;

    private float offsetX;  //在X轴上的偏移
    private float offsetY;  //在Y轴上的偏移
    private float indicatorCircleRadius;

    public CircleIndicatorView(Context context) {
        this(context, null);
    }

    public float getIndicatorCircleRadius() {
        return indicatorCircleRadius;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * One paint serves every circle. Its 4 dp stroke is the rim and inner ring thickness, and half
     * of it is kept clear of the edge in onMeasure. The FILL style set here is overridden per
     * shape in onDraw.
     */
    private void initPaint() {
        center = new PointF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(SizeUtils.dp2px(4));
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_yellow_ball_icon);
        iconSize = SizeUtils.dp2px(36);
        iconRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(getResources().getColor(R.color.pub_identify_aplha_8_009DFF));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center.x, center.y, radius, paint);

        //画空心圆环
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center.x, center.y, radius, paint);

        //画内圆环
        canvas.drawCircle(center.x, center.y, indicatorCircleRadius, paint);

        //画图标
        if (iconRect == null) {
            iconRect = new RectF();
        }
        // Rebuilt on each draw so the icon follows the latest offsets, centered on the view center
        // plus offset.
        iconRect.left = center.x + offsetX - iconSize / 2F;
        iconRect.top = center.y + offsetY - iconSize / 2F;
        iconRect.right = iconRect.left + iconSize;
        iconRect.bottom = iconRect.top + iconSize;
        canvas.drawBitmap(icon, null, iconRect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // For example, a 200 px square content area with an 8 px stroke gives a radius of 100 - 4
        // = 96 and an inner radius of about 24.96.
        radius = Math.min(measureWidth, measureHeight) * 1f / 2F - paint.getStrokeWidth() / 2F;
        indicatorCircleRadius = radius * 0.26F;
        center.x = getMeasuredWidth() / 2F;
        center.y = getMeasuredHeight() / 2F;
    }

    /**
     * Offsets are pixels from the view center and are not range-checked against either radius, so
     * the icon can be drawn outside the rim.
     */
    public void setXY(float x, float y) {
        offsetX = x;
        offsetY = y;
        postInvalidate();
    }

    public CircleIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
}
