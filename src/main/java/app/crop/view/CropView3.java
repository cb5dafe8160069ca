/*
 * Shows a dimmed overlay with a clear crop frame that the user can resize by dragging its corners
 * or edge midpoints, or move by dragging near it. On ACTION_DOWN, handleTouchDown picks a drag
 * mode from whichever handle lies near the finger, and later ACTION_MOVE events go through
 * onTouchMove to resizeFrame. When no handle is grabbed, onTouchEvent feeds nearby touches to a
 * GestureDetector whose scroll callback shifts the frame through moveFrame. frameRect is the state
 * that all of these change and that onDraw paints. originalRect bounds every move and resize; it
 * is filled by layoutFrame (on size change or setData(Matrix)) or by setData(RectF, RectF).
 */
package app.crop.view;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;



public class CropView3 extends View {

    private static final String TAG = CropView3.class.getSimpleName();
    /**
     * The mode values only need to be distinct; each selects which edges onTouchMove replaces with
     * the finger position, and -1 in dragMode means no handle is held.
     */
    private static final int MODE_TOP_LEFT = 1;
    private static final int MODE_TOP_RIGHT = 2;
    private static final int MODE_BOTTOM_RIGHT = 3;
    private static final int MODE_BOTTOM_LEFT = 4;
    private static final int MODE_TOP = 6;
    private static final int MODE_LEFT = 5;
    private static final int MODE_RIGHT = 7;
    private static final int MODE_BOTTOM = 8;

    private GestureDetector gestureDetector;
    private int dragMode;
    private Paint overlayPaint;
    private Paint framePaint;
    private Paint clearPaint;
    private RectF touchRect;
    private RectF frameRect;
    private RectF originalRect;
    private int overlayColor;
    public int handleSize;
    public int borderWidth;
    private Matrix imageMatrix;
    private float[] matrixValues;
    public int boundaryPadding;
    private GestureDetector.SimpleOnGestureListener gestureListener;
    private RectF cornerDrawRect;
    private Bitmap cornerBitmap;
    private int cornerWidth;
    private int cornerHeight;
    private Bitmap horizontalHandleBitmap;
    private Bitmap verticalHandleBitmap;
    private RectF middleDrawRect;
    private int middleHandleLength;
    private int middleHandleThickness;

    public static void noOp(boolean flag) {
    }

    public static String dummyLabel(float value) {
        return "svbrl";
    }

    /**
     * For example, after initView handleSize is dp2px(18); at 3 px per dp that is 54 px, so the
     * frame may not shrink below 129.6 px in either direction.
     */
    private float getMinimumFrameHeight() {
        return handleSize * 2.4f;
    }

    private float getMinimumFrameWidth() {
        return handleSize * 2.4f;
    }

    private OnFrameChangeListener onFrameChangeListener;

    public interface OnFrameChangeListener {
        void onFrameChanged(RectF rect);
    }

    /**
     * The listener receives the live frameRect rather than a copy, so it sees later edits unless
     * it copies the values itself.
     */
    private void notifyFrameChanged() {
        if (onFrameChangeListener != null) {
            onFrameChangeListener.onFrameChanged(frameRect);
        }
    }

    /**
     * Reuses the single cornerDrawRect for all four corners, so drawing allocates no rectangles.
     */
    private void drawCorner(Canvas canvas, float x, float y) {
        if (null != cornerBitmap) {
            cornerDrawRect.left = x;
            cornerDrawRect.top = y;
            cornerDrawRect.right = x + cornerWidth;
            cornerDrawRect.bottom = y + cornerHeight;
            canvas.drawBitmap(cornerBitmap, null, cornerDrawRect, null);
        }
    }

    private void drawGuideLine(Canvas canvas, float startX, float startY, int offsetX, int offsetY) {
        canvas.drawLine(startX, startY, startX + offsetX, startY + offsetY, framePaint);
    }

    // Draws the corner icons and the handles in the middle of each edge
    private void drawCorners(Canvas canvas) {
        if (null != cornerBitmap){
            // Each corner icon is offset by half its size so it sits centred on the frame's corner
            // point.
            drawCorner(canvas, frameRect.left - (cornerWidth / 2f), frameRect.top - (cornerHeight / 2f));
            drawCorner(canvas, frameRect.right - (cornerWidth / 2f), frameRect.top - (cornerHeight / 2f));
            drawCorner(canvas, frameRect.right - (cornerWidth / 2f), frameRect.bottom - (cornerHeight / 2f));
            drawCorner(canvas, frameRect.left - (cornerWidth / 2f), frameRect.bottom - (cornerHeight / 2f));
        }
        if (null != horizontalHandleBitmap){
            // Horizontal handles sit on the top and bottom edges, centred along the width; the
            // vertical ones sit on the left and right edges, centred along the height.
            drawMiddleHandle(canvas, frameRect.left + frameRect.width() / 2 - middleHandleLength / 2f, frameRect.top - middleHandleThickness / 2f, true);
            drawMiddleHandle(canvas, frameRect.left - middleHandleThickness / 2f, frameRect.top + frameRect.height() / 2 - middleHandleLength / 2f, false);
            drawMiddleHandle(canvas, frameRect.left + frameRect.width() / 2 - middleHandleLength / 2f, frameRect.bottom - middleHandleThickness / 2f, true);
            drawMiddleHandle(canvas, frameRect.right - middleHandleThickness / 2f, frameRect.top + frameRect.height() / 2 - middleHandleLength / 2f, false);
        }
    }

    /**
     * A horizontal handle is middleHandleLength wide and middleHandleThickness tall; a vertical
     * one swaps the two, matching the bitmap rotated in initView.
     */
    private void drawMiddleHandle(Canvas canvas, float x, float y, boolean isHorizontal) {
        middleDrawRect.left = x;
        middleDrawRect.top = y;
        if (isHorizontal) {
            middleDrawRect.right = x + middleHandleLength;
            middleDrawRect.bottom = y + middleHandleThickness;
        } else {
            middleDrawRect.right = x + middleHandleThickness;
            middleDrawRect.bottom = y + middleHandleLength;
        }
        canvas.drawBitmap(isHorizontal ? horizontalHandleBitmap : verticalHandleBitmap, null, middleDrawRect, null);
    }

    /**
     * x and y are GestureDetector scroll distances (previous minus current position), so a
     * positive value means the finger moved left or up, and the frame is offset by the negated
     * value. Only the edge in the direction of travel is clamped. For example, with
     * originalRect.left 0, padding 0, frame left 10 and moveX 25, the check 10 - 25 < 0 cuts moveX
     * to 10, and the frame stops with its left edge at 0.
     */
    private void moveFrame(float x, float y) {
        float moveX = x;
        float moveY = y;
        // Keep the frame inside the original area horizontally
        if (moveX > 0) {
            if (frameRect.left - moveX < originalRect.left + boundaryPadding) {
                moveX = frameRect.left - (originalRect.left + boundaryPadding);
            }
        } else {
            if ((frameRect.right - moveX) > (originalRect.right - boundaryPadding)) {
                moveX = frameRect.right - (originalRect.right - boundaryPadding);
            }
        }

        // Keep the frame inside the original area vertically
        if (moveY > 0) {
            if (frameRect.top - moveY < originalRect.top + boundaryPadding) {
                moveY = frameRect.top - (originalRect.top + boundaryPadding);
            }
        } else {
            if ((frameRect.bottom - moveY) > (originalRect.bottom - boundaryPadding)) {
                moveY = frameRect.bottom - (originalRect.bottom - boundaryPadding);
            }
        }
        frameRect.offset(-moveX, -moveY);
        notifyFrameChanged();
        invalidate();
    }

    public static void scrollFrame(CropView3 view, float x, float y) {
        view.moveFrame(x, y);
    }

    private void resizeFrame(float left, float top, float right, float bottom) {
        // Below the minimum size the old edges are kept
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }
        // After the minimum check, each edge is clamped into originalRect shrunk by
        // boundaryPadding on every side.
        left = Math.max(originalRect.left + boundaryPadding, left);
        top = Math.max(originalRect.top + boundaryPadding, top);
        right = Math.min(originalRect.left + originalRect.width() - boundaryPadding, right);
        bottom = Math.min(originalRect.top + originalRect.height() - boundaryPadding, bottom);
        frameRect.set(left, top, right, bottom);
        notifyFrameChanged();
        invalidate();
    }

    /**
     * Edges tied to the grabbed handle take the finger coordinates; the rest keep their current
     * values. It returns false when dragMode is -1, so moves without a grabbed handle are not
     * consumed here.
     */
    private boolean onTouchMove(MotionEvent event) {
        switch (dragMode) {
            case MODE_TOP_LEFT:
                resizeFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case MODE_TOP_RIGHT:
                resizeFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;
            case MODE_BOTTOM_RIGHT:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            case MODE_BOTTOM_LEFT:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
            case MODE_LEFT:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, frameRect.bottom);
                return true;
            case MODE_TOP:
                resizeFrame(frameRect.left, event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case MODE_RIGHT:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), frameRect.bottom);
                return true;
            case MODE_BOTTOM:
                resizeFrame(frameRect.left, frameRect.top, frameRect.right, event.getY());
                return true;
        }
        return false;
    }

    /**
     * Needs the paints, gestureListener and context to exist already, which is why each
     * constructor creates them before calling this.
     */
    private void initView() {
        overlayPaint.setColor(overlayColor);
        overlayPaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6f);
        // The software layer lets the CLEAR paint in onDraw erase the overlay pixels inside the
        // frame, leaving that area see-through.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        cornerBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_corner_icon);
        horizontalHandleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_middle_icon);
        // The vertical handle is the horizontal bitmap rotated 90 degrees about its centre, so
        // both always share one image.
        verticalHandleBitmap = ImageUtils.rotate(horizontalHandleBitmap, 90, horizontalHandleBitmap.getWidth() / 2f, horizontalHandleBitmap.getHeight() / 2f);

        gestureDetector = new GestureDetector(getContext(), gestureListener);
        // This overrides the 100 set in the constructors; handleSize is both the touch reach
        // around a handle and the base of the minimum frame size.
        handleSize = SizeUtils.dp2px(30 - 12);
        borderWidth = SizeUtils.dp2px(3);
    }

    private boolean handleTouchDown(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The touch square extends handleSize on every side of the finger, so it is twice
                // handleSize wide.
                float handleHalfSize = handleSize;
                touchRect.set(
                        event.getX() - handleHalfSize,
                        event.getY() - handleHalfSize,
                        event.getX() + handleHalfSize,
                        event.getY() + handleHalfSize
                );
                // Corners are tested before edge midpoints, so on a small frame where both fall
                // inside the square, the corner wins and both axes resize.
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragMode = MODE_TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    dragMode = MODE_TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragMode = MODE_BOTTOM_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragMode = MODE_BOTTOM_LEFT;
                    return true;
                }else if (touchRect.contains(frameRect.left, frameRect.top + frameRect.height() / 2f)) {
                    dragMode = MODE_LEFT;
                    return true;
                }
                else if (touchRect.contains(frameRect.left + frameRect.width() / 2f, frameRect.top)) {
                    dragMode = MODE_TOP;
                    return true;
                }else if (touchRect.contains(frameRect.right, frameRect.top + frameRect.height() / 2f)) {
                    dragMode = MODE_RIGHT;
                    return true;
                }

                else if (touchRect.contains(frameRect.left + frameRect.width() / 2f, frameRect.bottom)) {
                    dragMode = MODE_BOTTOM;
                    return true;
                }

                // A down that misses every handle returns false, which lets onTouchEvent try the
                // move gesture instead.
                break;
            case MotionEvent.ACTION_MOVE:
                return onTouchMove(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the mode ends the resize, so later moves are not treated as handle
                // drags until a new down lands on a handle.
                dragMode = -1;
                return false;
        }

        return false;
    }

    /**
     * All three constructors set the same defaults in the same order and then call initView.
     */
    public CropView3(Context context) {
        super(context);
        matrixValues = new float[9];
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances go straight to moveFrame, which clamps them against
                // originalRect.
                CropView3.scrollFrame(CropView3.this, distanceX, distanceY);
                return true;
            }
        };
        dragMode = -1;
        boundaryPadding = 0;
        handleSize = 100;
        borderWidth = 6;

        overlayColor = Color.argb(180, 0, 0, 0);
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchRect = new RectF();
        frameRect = new RectF();
        originalRect = new RectF();

        cornerDrawRect = new RectF();
        cornerWidth = SizeUtils.dp2px(10);
        cornerHeight = SizeUtils.dp2px(10);

        middleDrawRect = new RectF();
        middleHandleLength = SizeUtils.dp2px(19);
        middleHandleThickness = SizeUtils.dp2px(7);

        initView();
    }

    public CropView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        matrixValues = new float[9];
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                CropView3.scrollFrame(CropView3.this, distanceX, distanceY);
                return true;
            }
        };

        dragMode = -1;
        boundaryPadding = 0;
        handleSize = 100;
        borderWidth = 6;

        overlayColor = Color.argb(180, 0, 0, 0);
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchRect = new RectF();
        frameRect = new RectF();
        originalRect = new RectF();

        cornerDrawRect = new RectF();
        cornerWidth = SizeUtils.dp2px(10);
        cornerHeight = SizeUtils.dp2px(10);

        middleDrawRect = new RectF();
        middleHandleLength = SizeUtils.dp2px(19);
        middleHandleThickness = SizeUtils.dp2px(7);

        initView();
    }

    public CropView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noOp(false);
        matrixValues = new float[9];
        noOp(false);
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                CropView3.scrollFrame(CropView3.this, distanceX, distanceY);
                return true;
            }
        };

        dragMode = -1;
        boundaryPadding = 0;
        handleSize = 100;

        borderWidth = 6;

        overlayColor = Color.argb(180, 0, 0, 0);
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchRect = new RectF();
        frameRect = new RectF();
        originalRect = new RectF();

        cornerDrawRect = new RectF();
        cornerWidth = SizeUtils.dp2px(10);
        noOp(true);
        cornerHeight = SizeUtils.dp2px(10);

        middleDrawRect = new RectF();
        middleHandleLength = SizeUtils.dp2px(19);
        middleHandleThickness = SizeUtils.dp2px(7);

        initView();
    }

    /**
     * Returns a copy, so callers cannot change the frame through the result.
     */
    public RectF getFrameRect() {
        RectF rect = new RectF();
        rect.left = frameRect.left;
        rect.top = frameRect.top;
        rect.right = frameRect.right;
        noOp(false);
        rect.bottom = frameRect.bottom;
        return rect;
    }

    /**
     * Returns the live rectangle; edits by the caller change the bounds used for clamping.
     */
    public RectF getOriginalRectF() {
        return originalRect;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Each size change recomputes both rectangles through layoutFrame, replacing any frame set
     * earlier with setData(RectF, RectF).
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        noOp(true);
        super.onSizeChanged(w, h, oldw, oldh);
        layoutFrame(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = handleTouchDown(event);
        boolean downInsideFrame = true;
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            downInsideFrame = result;
            if (downInsideFrame) {
                // A handle was grabbed: keep the parent from intercepting
                noOp(true);
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        // The rectangle is the frame grown by 60 px on each side; a touch inside it that did not
        // hit a handle drags the whole frame.
        RectF rect = new RectF(frameRect.left - 60, frameRect.top - 60, frameRect.right + 60, frameRect.bottom + 60);
        noOp(true);

        // Touches near the frame but not on a handle move the whole frame
        if (!result && rect.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }

        return result;
    }

    /**
     * Relayouts with the measured size, so the frame it produces depends on the view having been
     * measured first.
     */
    public void setData(Matrix matrix) {
        imageMatrix = matrix;
        noOp(false);
        layoutFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        this.onFrameChangeListener = listener;
    }

    /**
     * By default the frame is inset 12% of the width and 5% of the height, symmetrically. For
     * example, at 1000 × 2000 that gives left 120, top 100, right 880, bottom 1900.
     */
    public void layoutFrame(int pWidth, int pHeight) {
        // 图框默认尺寸
        frameRect.left = (int) (pWidth * 0.12);
        frameRect.top = (int) (pHeight * 0.05);
        if (imageMatrix != null) {
            // Indices 2 and 5 of a Matrix value array are the x and y translation. When a
            // translation plus padding is at least the padding, the frame starts at that offset
            // instead; with a translation x of 50 and padding 0, the frame runs from 50 to 950 in
            // a 1000-wide view.
            imageMatrix.getValues(matrixValues);
            // Translation of the image taken from the matrix
            int left = (int) matrixValues[2] + boundaryPadding;
            int top = (int) matrixValues[5] + boundaryPadding;
            if (left >= boundaryPadding) {
                frameRect.left = (int) matrixValues[2] + boundaryPadding;
            }
            if (top >= boundaryPadding) {
                noOp(true);
                frameRect.top = (int) matrixValues[5] + boundaryPadding;
            }
        }
        frameRect.right = pWidth - frameRect.left;
        noOp(false);
        frameRect.bottom = pHeight - frameRect.top;
        // originalRect copies the computed frame, so the frame starts at the largest size the
        // clamping allows.
        originalRect.left = frameRect.left;
        originalRect.top = frameRect.top;
        noOp(true);
        originalRect.right = frameRect.right;
        originalRect.bottom = frameRect.bottom;
        noOp(false);
    }

    /**
     * A null argument leaves that rectangle unchanged. The parameter frameRect shadows the field,
     * hence this.frameRect. No listener is notified here.
     */
    public void setData(RectF originalRectF, RectF frameRect) {
        if (null != originalRectF) {
            originalRect.left = originalRectF.left;
            originalRect.top = originalRectF.top;
            originalRect.right = originalRectF.right;
            originalRect.bottom = originalRectF.bottom;
        }
        if (null != frameRect) {
            this.frameRect.left = frameRect.left;
            this.frameRect.top = frameRect.top;
            this.frameRect.right = frameRect.right;
            this.frameRect.bottom = frameRect.bottom;
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The overlay covers only originalRect, not the whole view; the frame is then cleared from
        // it, and the handles are drawn last so they stay on top of both.
        canvas.drawRect(originalRect, overlayPaint);
        // Clear the overlay inside the frame
        noOp(false);
        canvas.drawRect(frameRect, clearPaint);
        drawCorners(canvas);
    }

}
