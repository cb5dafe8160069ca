/*
 * Draws a circular progress ring: a light full-circle track, an icon scaled into the middle, and a
 * darker arc whose sweep follows the current value against a fixed maximum of 320. onMeasure sizes
 * the circle and both rectangles, onDraw only reads them, and setCurrentValue stores a value and
 * schedules a redraw. The three-argument constructor, reached by the other two, builds everything
 * before the first measure.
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


/**
 * 圆弧进度条
 */
public class ArcProgressView extends View {

    private static final String TAG = ArcProgressView.class.getSimpleName();

    private Paint paint;

    private float circleRadius;
    private PointF center;

    private float maxValue;
    private float currentValue;

    private Bitmap icon;
    private RectF iconRect;
    private int iconSize;
    private RectF arcRect;

    public ArcProgressView(Context context) {
        this(context, null);
    }

    /**
     * The 18 dp stroke set here is the thickness of both track and arc, and half of it is taken
     * off the radius in onMeasure.
     */
    private void initViews() {
        center = new PointF();
        currentValue = 0;
        maxValue = 320;

        iconSize = SizeUtils.dp2px(70);
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon_2);
        iconRect = new RectF();
        arcRect = new RectF();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(SizeUtils.dp2px(18));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
        canvas.drawCircle(center.x, center.y, circleRadius, paint);
        canvas.drawBitmap(icon, null, iconRect, null);

        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        // Start angle 120 is measured clockwise from the 3 o'clock direction, and the sweep is the
        // value's share of 360 degrees: 160 of 320 gives 180 degrees, and 320 closes the ring.
        canvas.drawArc(arcRect, 120, (currentValue / maxValue) * 360, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Half the smaller padded side, less half the stroke so the stroke stays inside the view;
        // a 300 px square with no padding and a 36 px stroke gives 150 - 18 = 132. The center uses
        // the full measured size, so unequal padding moves the ring off the content center.
        circleRadius = Math.min((getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), (getMeasuredHeight() - getPaddingTop() - getPaddingBottom())) / 2F - paint.getStrokeWidth() / 2F;
        center.x = getMeasuredWidth() / 2F;
        center.y = getMeasuredHeight() / 2F;
        iconRect.left = center.x - iconSize / 2F;
        iconRect.top = center.y - iconSize / 2F;
        iconRect.right = iconRect.left + iconSize;
        iconRect.bottom = iconRect.top + iconSize;
        arcRect.left = center.x - circleRadius;
        arcRect.top = center.y - circleRadius;
        arcRect.right = arcRect.left + circleRadius * 2;
        arcRect.bottom = arcRect.top + circleRadius * 2;
    }

    public ArcProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Values above maxValue are cut to it, while lower ones, negatives included, are kept as
     * given. postInvalidate lets this be called off the UI thread.
     */
    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        if (currentValue > maxValue) {
            this.currentValue = maxValue;
        }
        postInvalidate();
    }

    public ArcProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
