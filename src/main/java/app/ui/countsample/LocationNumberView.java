/*
 * Draws numbered circles over a zoomable image, one for each LocationBean box, so detected
 * positions line up with the picture while it is zoomed or panned. Each onDraw maps box
 * coordinates from drawable space to screen space using PhotoView's current display rect. In
 * sample mode it also applies a correction from the drawable's size to a reference size chosen by
 * countType. The scale and offset fields are per-draw state: onDraw resets and fills them, then
 * drawMarkers reads them. setCountTypeAndSample does not redraw, so it should be called before
 * setLocationBeanList, which does.
 */
package app.ui.countsample;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import app.model.LocationBean;

public class LocationNumberView extends PhotoView {

    private static final String TAG = LocationNumberView.class.getSimpleName();
    private List<LocationBean> locationBeans;

    private Paint textPaint;
    private Paint circlePaint;

    /**
     * Chooses the reference size in applyCountScale; it is only consulted when isSample is true.
     */
    private int countType;
    private boolean isSample;

    private float widthScale = 1.0f;
    private float heightScale = 1.0f;

    private RectF displayRect = null;
    private Rect drawableBounds = null;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float uniformScale = 1.0f;
    private float offsetX = 0.0f;
    private float offsetY = 0.0f;

    public LocationNumberView(Context context) {
        this(context, null);
    }

    public LocationNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    /**
     * Example: countType 1204 with 1500x1120 drawable bounds gives widthScale 2 and heightScale 2.
     * An unknown countType zeroes both reference sizes, so both factors stay at 1.
     */
    private void applyCountScale(Rect drawableBounds) {
        if (drawableBounds == null) {
            return;
        }

        // Reference size of the sample image for each count type
        float sampleWidth = 208.0f;
        float sampleHeight;
        switch (countType) {
            case 1201:
                sampleWidth = 2666.0f;
                sampleHeight = 2000.0f;
                break;
            case 1202:
            // Both cases keep the 208 width from the initializer and use a height of 208.
            case 1203:
                sampleHeight = 208.0f;
                break;
            case 1204:
                sampleWidth = 750.0f;
                sampleHeight = 560.0f;
                break;
            default:
                sampleHeight = 0.0f;
                sampleWidth = 0.0f;
                break;
        }

        if (sampleWidth != 0 && sampleHeight != 0) {
            widthScale = drawableBounds.width() / sampleWidth;
            heightScale = drawableBounds.height() / sampleHeight;
        }

        // Debug text, not written anywhere
        String widthScaleText = "sampleWidthScale--->" + widthScale;
        String heightScaleText = "sampleHeightScale--->" + heightScale;
    }

    private Rect getTextBounds(String text) {
        Rect bounds = new Rect();
        if (StringUtils.isEmpty(text)) {
            return bounds;
        }
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE, the 10px stroke makes each circle reach 5px beyond the given
        // radius.
        circlePaint.setStrokeWidth(10);

        textPaint = new Paint();
        // Only an initial size; drawMarkers overwrites it for each marker.
        textPaint.setTextSize(SizeUtils.sp2px(6f));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    // markerType 1 draws the circles, 2 draws the numbers on top of them
    private void drawMarkers(Canvas canvas, int markerType) {
        // Null entries are skipped, but the number still comes from the list index, so labels stay
        // tied to list positions.
        for (int i = 0; i < locationBeans.size(); i++) {
            LocationBean locationBean = locationBeans.get(i);
            if (locationBean == null) {
                continue;
            }

            // This is the circle's full size, the smaller box side scaled. The drawn radius is half
            // of it.
            float diameter = Math.min(locationBean.getWidth(), locationBean.getHeight()) * uniformScale;

            // Each box's top-left corner plus half the diameter, so the circle fills the top-left
            // square of the box. Example: left 100, top 50, width 40, height 30, all scales 2,
            // offset (10, 20): diameter 60, centre (240, 150), radius 30.
            float centerX = offsetX + locationBean.getLeft() * scaleX + diameter/2;
            float centerY = offsetY + locationBean.getTop() * scaleY + diameter/2;

            String numberText = (i+1) + "";
            if (textPaint != null) {
                textPaint.setTextSize(diameter/2);
            }
            Rect textBounds = getTextBounds(numberText);

            // The text is centred horizontally on its measured width. The baseline is half the
            // text height below the centre, which puts the glyphs around the centre.
            float textOffsetX = centerX - textBounds.width() / 2f;
            float textOffsetY = centerY + textBounds.height() / 2f;
            if (canvas != null) {
                if (markerType == 1) {
                    canvas.drawCircle(centerX, centerY, diameter/2, circlePaint);
                } else if (markerType == 2) {
                    canvas.drawText("" + (i+1), textOffsetX, textOffsetY, textPaint);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if ( locationBeans != null ) {
            // PhotoView's on-screen rectangle of the drawable after the current zoom and pan; it
            // can be null, for example with no drawable.
            displayRect = getDisplayRect();
            // Debug text, not written anywhere
            if (displayRect != null) {
                String displayRectText = "displayRect--->" + displayRect.toString();
                String displayRectWidthText = "displayRectWidth--->" + displayRect.width();
                String displayRectHeightText = "displayRectHeight--->" + displayRect.height();
            }

            // Every per-draw value returns to its neutral default, so a frame without a drawable
            // or display rect does not reuse the previous frame's scale.
            drawableBounds = null;
            widthScale = 1.0f;
            heightScale = 1.0f;
            scaleX = 1.0f;
            scaleY = 1.0f;
            uniformScale = 1.0f;
            offsetX = 0.0f;
            offsetY = 0.0f;
            if (getDrawable() != null) {
                drawableBounds = getDrawable().getBounds();
                if (isSample) {
                    applyCountScale(drawableBounds);
                }
            }
            if (displayRect != null) {
                offsetX = displayRect.left;
                offsetY = displayRect.top;
                if (drawableBounds != null) {
                    // displayRect.width() is a float, so this is float division. Example: display
                    // width 540, drawable width 1080, widthScale 2 gives scaleX = 0.5 × 2 = 1.
                    scaleX = (displayRect.width() / drawableBounds.width()) * widthScale;
                    scaleY = (displayRect.height() / drawableBounds.height()) * heightScale;
                    String scaleXText = "widthScale--->" + scaleX;
                    String scaleYText = "heightScale--->" + scaleY;
                }
                // The circle size follows the scale along the longer side of the displayed image.
                uniformScale = displayRect.width() > displayRect.height() ? scaleX : scaleY;
            }
            // Two passes draw every number above every circle, even where circles overlap.
            drawMarkers(canvas, 1);
            drawMarkers(canvas, 2);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        String measureWidthText = "measureWidth--->" + getMeasuredWidth();
        String measureHeightText = "measureHeight--->" + getMeasuredHeight();
    }

    public void setCountTypeAndSample(int countType, boolean isSample){
        this.countType = countType;
        this.isSample = isSample;
    }

    /**
     * The list is kept as given, and invalidate schedules a redraw. Passing null stops markers
     * from being drawn.
     */
    public void setLocationBeanList(List<LocationBean> locationBeans){
        this.locationBeans = locationBeans;
        invalidate();
    }
}
