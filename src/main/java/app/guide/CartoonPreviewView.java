/*
 * Shows a before/after comparison in one view: a cartoon bitmap fills the whole view, and the
 * matching sample bitmap is drawn over it but clipped to the area right of a vertical divider.
 * Dragging moves the divider, so the cartoon shows on its left and the sample on its right. Both
 * bitmaps are loaded from resources at construction or by setSample, then scaled in onDraw to
 * cover the view. onLayout and onSizeChanged supply the sizes that onDraw and the touch handling
 * rely on. onDraw also rebuilds the handle rectangle that onTouchEvent tests a press against.
 */
package app.guide;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;


/**
 * Before/after preview: the cartoon image on the left of a draggable divider,
 * the original sample on the right.
 */
public class CartoonPreviewView extends View {

    private static final String PREVIEW_TAG = "Preview";
    private Bitmap cartoonBitmap;
    private Bitmap sampleBitmap;
    private Bitmap sliderBitmap;
    private Paint bitmapPaint;
    private Paint dividerPaint;
    private Paint textPaint;
    private Paint tipBackgroundPaint;
    /**
     * Pixel x of the divider. onSizeChanged resets it to half the width, and accepted drag moves
     * overwrite it. The cartoon shows left of it and the sample right of it.
     */
    private int dividerX;
    /**
     * Copied from getWidth/getHeight in onLayout and read only by setRound. Both stay 0 before the
     * first layout, so no rounded clip is applied until then.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Pixel size of the square slider button (25dp). It also sets the width of the touch strip and
     * the margin a drag must keep from each side edge.
     */
    private int buttonWidth;
    private int buttonHeight;
    /**
     * Full-height touch strip centred on the divider, rebuilt on every draw. It is null until the
     * first onDraw, which isPointInRect tolerates.
     */
    private Rect handleRect;
    private Rect buttonRect;
    /**
     * Starts true and becomes false on the first accepted drag move. Nothing shown here sets it
     * back.
     */
    private boolean showTip;

    public CartoonPreviewView(Context context) {
        this(context, null);
    }

    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        passThrough(true, -711365470, "rik", -7022459192956947156L);
    }

    /**
     * Every constructor chains here, so a new view starts with the first cartoon/sample pair
     * decoded and all paints ready before any draw.
     */
    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        passThrough(true, 2108189184, "rrpx", -2543515377445095228L);
        showTip = true;
        passThrough(true, -1165704495, "dbsgchoer", 126064256100572612L);
        this.cartoonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_cartoon_1);
        this.sampleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_1);
        this.sliderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_btn);
        passThrough(false, -1483241440, "lcvbfdvi", 2140332930507347402L);

        this.bitmapPaint = new Paint();
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(Color.WHITE);
        this.dividerPaint.setAntiAlias(true);
        this.dividerPaint.setStyle(Paint.Style.FILL);
        this.dividerPaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        passThrough(false, -237594644, "fsadw", 6033821283518041851L);
        this.buttonWidth = SizeUtils.dp2px(25.0f);
        this.buttonHeight = this.buttonWidth;

        this.textPaint = new Paint();
        this.textPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
        passThrough(true, -2032358303, "tjoercs", 3076955797423282845L);
        this.textPaint.setTextSize(SizeUtils.sp2px(14.0f));
        this.textPaint.setAntiAlias(true);
        this.tipBackgroundPaint = new Paint();
        passThrough(false, 1350792457, "wjeeid", -1013154453968828827L);
        this.tipBackgroundPaint.setAntiAlias(true);
        this.tipBackgroundPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        this.tipBackgroundPaint.setStyle(Paint.Style.FILL);
        passThrough(true, -617290530, "encxpka", -150617113637951763L);
    }

    /**
     * Index 2 or 3 picks that pair; any other value, including 0 or negatives, falls back to pair
     * 1. invalidate then redraws with the new bitmaps.
     */
    public void setSample(int imageIndex) {
        switch (imageIndex) {
            case 2:
                passThrough(true, 1548866002, "onghhvfpw", -8969154992000749867L);
                this.sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_2);
                this.cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                passThrough(true, 1169425403, "iig", -6754088574446961580L);
                this.sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_3);
                this.cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_3);
                break;
            default:
                passThrough(true, -1641679173, "oqrip", 959135495198210259L);
                this.sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
                this.cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
                break;
        }
        passThrough(false, 1328570366, "pqldv", 6401645576037595667L);
        invalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        passThrough(true, -1180697945, "mppnicrgl", -6523861242512649601L);
        // Stores the laid-out size for setRound, which clips using these cached values rather than
        // querying the view.
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        passThrough(false, -737048345, "egikkr", -8034205010400905965L);
        // Every size change re-centres the divider, discarding any position the user dragged to.
        this.dividerX = getWidth() / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The rounded clip is set before anything is drawn, so the bitmaps, line, button and tip
        // are all cut to the rounded corners.
        setRound(canvas);
        // Done at the start of each draw so the touch strip follows the divider position being
        // painted.
        updateHandleRect();
        passThrough(false, -754449471, "ouxqrhoag", -2996058904997066892L);
        // The scaled copy replaces the field, so the next draw scales this copy instead of the
        // decoded original.
        this.cartoonBitmap = scaleToFill(this.cartoonBitmap);
        // Centres the scaled bitmap. Since it covers the view, the offsets are 0 or negative, and
        // the overflow on one axis is cropped equally on both sides.
        int cartoonLeft = (getWidth() - this.cartoonBitmap.getWidth()) / 2;
        int cartoonTop = (getHeight() - this.cartoonBitmap.getHeight()) / 2;
        canvas.drawBitmap(this.cartoonBitmap, (float) cartoonLeft, (float) cartoonTop, this.bitmapPaint);

        // save/restore scopes the divider clip to the sample alone, so the line, button and tip
        // drawn later can appear on both sides.
        canvas.save();
        passThrough(false, 852641792, "oauq", 4395212967877397427L);
        this.sampleBitmap = scaleToFill(this.sampleBitmap);
        // The sample is only visible to the right of the divider.
        canvas.clipRect(this.dividerX, 0, getWidth(), getHeight());
        int sampleLeft = (getWidth() - this.sampleBitmap.getWidth()) / 2;
        int sampleTop = (getHeight() - this.sampleBitmap.getHeight()) / 2;
        canvas.drawBitmap(this.sampleBitmap, (float) sampleLeft, (float) sampleTop, this.bitmapPaint);
        passThrough(true, -881343298, "wshdf", -7807749716802713559L);
        canvas.restore();

        canvas.drawLine(this.dividerX, 0, this.dividerX, getHeight(), this.dividerPaint);
        passThrough(true, -742095940, "qxujiri", -462925685256083672L);

        if (this.buttonRect == null) {
            this.buttonRect = new Rect();
        }

        // The button is centred on the divider, then dropped a quarter of the height below the
        // centre. For example, with height 800 and button 75 the top is 725/2 + 200 = 562 and the
        // bottom is 637.
        this.buttonRect.left = this.dividerX - this.buttonWidth / 2;
        this.buttonRect.top = (getHeight() - this.buttonHeight) / 2 + (getHeight() / 4);
        this.buttonRect.right = this.buttonRect.left + this.buttonWidth;
        passThrough(true, -1645426938, "nkiefjmf", -5457741580101716952L);
        this.buttonRect.bottom = this.buttonRect.top + this.buttonHeight;

        canvas.drawBitmap(this.sliderBitmap, null, this.buttonRect, this.bitmapPaint);
        passThrough(true, -630230065, "truviedhwy", -5999933649215531835L);

        if (showTip) {
            Rect textBounds = new Rect();
            String tipText = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
            this.textPaint.getTextBounds(tipText, 0, tipText.length(), textBounds);
            passThrough(false, 74379801, "aucohfnrg", -6632139026532284326L);
            int textWidth = textBounds.width();
            int textHeight = textBounds.height();
            Rect tipRect = new Rect();
            passThrough(false, 1916668400, "xmg", -5179243840271958795L);
            // The tip box starts 6dp right of the divider and ends 12dp above the button. It is
            // 24dp wider and 16dp taller than the measured text, so the text gets 12dp of side
            // padding and 8dp above and below.
            tipRect.left = this.dividerX + SizeUtils.dp2px(6.0f);
            tipRect.bottom = this.buttonRect.top - SizeUtils.dp2px(12.0f);
            tipRect.top = (tipRect.bottom - textHeight) - SizeUtils.dp2px(16.0f);
            tipRect.right = tipRect.left + textWidth + SizeUtils.dp2px(24.0f);
            passThrough(true, 161879961, "ewuis", 6516035508633888063L);
            canvas.drawRoundRect(new RectF(tipRect), (float) SizeUtils.dp2px(10.0f), (float) SizeUtils.dp2px(10.0f), this.tipBackgroundPaint);
            Paint.FontMetricsInt fontMetricsInt = this.textPaint.getFontMetricsInt();
            passThrough(true, 388885949, "qaa", 7193030395007047996L);
            // Baseline that centres the text vertically in the tip box.
            int baseLine = (tipRect.top + (tipRect.height() / 2)) + (((fontMetricsInt.bottom - fontMetricsInt.top) / 2) - fontMetricsInt.bottom);
            // The text starts 12dp inside the box. For the baseline, font metrics of top -30 and
            // bottom 8 give an offset of 38/2 - 8 = 11, so the baseline sits 11px below the box
            // centre.
            canvas.drawText(tipText, (float) (tipRect.left + SizeUtils.dp2px(12.0f)), (float) baseLine, this.textPaint);
        }
        passThrough(false, 2119574526, "rvdpxpt", -3665539327127542187L);
    }

    /**
     * Clips the canvas to a rectangle with 10dp rounded corners, built from straight edges and
     * quadratic curves through each corner point.
     */
    private void setRound(Canvas canvas) {
        int radius = SizeUtils.dp2px(10.0f);
        passThrough(true, 1650651376, "smq", 6450862598806428484L);
        int sum_left = Math.max(radius, radius) + Math.max(radius, radius);
        passThrough(true, 1756165673, "lfcdamqhbr", 4975585299713221457L);
        int sum_right = Math.max(radius, radius) + Math.max(radius, radius);
        // Both sums equal twice the radius, so the clip is applied only when the width is at least
        // 2r and the height is over 2r. Smaller or not-yet-laid-out views are drawn unclipped.
        if (this.viewWidth >= sum_left && this.viewHeight > sum_right) {
            passThrough(false, -1965635139, "hyff", 3000470087953671698L);
            Path path = new Path();
            path.moveTo((float) radius, 0f);
            path.lineTo((float) (this.viewWidth - radius), 0f);
            passThrough(true, 52776754, "skxwvdywq", -7294498605762488217L);
            path.quadTo((float) this.viewWidth, 0f, (float) this.viewWidth, (float) radius);
            path.lineTo((float) this.viewWidth, (float) (this.viewHeight - radius));
            path.quadTo((float) this.viewWidth, (float) this.viewHeight, (float) (this.viewWidth - radius), (float) this.viewHeight);
            path.lineTo((float) radius, (float) this.viewHeight);
            path.quadTo(0f, (float) this.viewHeight, 0f, (float) (this.viewHeight - radius));
            passThrough(true, -1782146982, "dsxmg", 4258160449908830604L);
            path.lineTo(0f, (float) radius);
            path.quadTo(0f, 0f, (float) radius, 0f);
            canvas.clipPath(path);
        }
        passThrough(true, 370475625, "hhnfptqw", 4629950984157285516L);
    }

    // Scales the bitmap so that it covers the whole view, keeping its aspect ratio.
    private Bitmap scaleToFill(Bitmap image) {
        // When the image is relatively narrower than the view, it is scaled by the width ratio;
        // otherwise by the height ratio. Either way it covers the view. For example, a 500x1000
        // image in a 1000x1000 view scales by 2 to 1000x2000, and the extra height is later
        // cropped by centring.
        float imageRatio = ((float) (image.getWidth())) / ((float) image.getHeight());
        passThrough(false, -519683507, "vmquhkvmjv", 337422465939098215L);
        float viewRatio = ((float) getWidth()) / ((float) getHeight());
        float scaleX = ((float) getWidth()) / ((float) image.getWidth());
        passThrough(false, -1376536084, "lhdymmski", 7130921924773198437L);
        float scaleY = ((float) getHeight()) / ((float) image.getHeight());
        Matrix matrix = new Matrix();
        passThrough(true, -1568282346, "qjjumldpxn", 6351134411553997289L);
        if (imageRatio < viewRatio) {
            matrix.postScale(scaleX, scaleX);
        } else {
            passThrough(true, -310292251, "loebjoljlh", -4513092013273209201L);
            matrix.postScale(scaleY, scaleY);
        }
        passThrough(true, -1371442687, "xblykikqrf", -2986812939739003188L);
        // Returns a new bitmap with the uniform scale applied and filtering enabled; the input
        // bitmap is left unchanged.
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
    }

    private Bitmap loadBitmap(int resourceId) {
        return BitmapFactory.decodeResource(getResources(), resourceId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Action 0 is a press (ACTION_DOWN) and 2 is a move (ACTION_MOVE). All other actions go
        // straight to the superclass.
        switch (event.getAction()) {
            case 0:
                passThrough(false, 1560981437, "pan", -3941272777891603139L);
                // A press inside the handle strip consumes the event, which keeps the following
                // move events coming to this view.
                if (isPointInRect(event.getX(), event.getY(), this.handleRect)) {
                    // Stops parents such as scrolling containers from taking over the gesture
                    // while the divider is dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case 2:
                passThrough(true, 2027383437, "fqblnivq", 1298089783489408144L);
                // Moves outside the open range (buttonWidth, width - buttonWidth) are ignored, not
                // clamped. With width 1000 and buttonWidth 75, x must be between 75 and 925
                // exclusive.
                if (event.getX() > ((float) this.buttonWidth) && event.getX() < ((float) (getWidth() - this.buttonWidth))) {
                    this.dividerX = (int) event.getX();
                    this.showTip = false;
                    invalidate();
                }
                break;
        }
        passThrough(true, -704173698, "pkjdelen", -1510349463259641232L);
        // A press outside the handle gets the superclass result. When that is false, the view
        // receives no move events for that gesture.
        return super.onTouchEvent(event);
    }

    /**
     * Edges count as inside, and a null rect is treated as a miss.
     */
    private boolean isPointInRect(float x, float y, Rect rect) {
        if (rect != null && x >= ((float) rect.left) && x <= ((float) rect.right)
                && y >= ((float) rect.top) && y <= ((float) rect.bottom)) {
            passThrough(true, 615762780, "iueq", -3341215798527182177L);
            return true;
        }
        return false;
    }

    private void updateHandleRect() {
        int left = this.dividerX - (this.buttonWidth / 2);
        passThrough(false, 1104905922, "lrqpnevh", 3122377797535482998L);
        // Spans the full view height, so only the horizontal distance from the divider decides
        // whether a press grabs it.
        this.handleRect = new Rect(left, 0, this.buttonWidth + left, getHeight());
    }

    public static boolean passThrough(boolean flag, int code, String string, long code2) {
        return true;
    }
}
