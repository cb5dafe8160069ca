/*
 * A crop-frame overlay that dims the whole view, clears a rectangle for the frame and draws
 * L-shaped corner handles. A touch near a corner resizes the frame through updateTouchState,
 * dragHandle and setFrameBounds. Other touches within 60 px of the frame go to a GestureDetector,
 * whose scroll callback moves the frame through moveFrameBy. frameRect is the shared state:
 * resetFrame sets it when the size changes or setData runs, and each drag or move redraws and
 * notifies the listener. activeHandle carries the grabbed corner from ACTION_DOWN to later
 * ACTION_MOVE events.
 */
package app.crop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.blankj.utilcode.util.SizeUtils;

public class CropView2 extends android.view.View {
    private static final String TAG = CropView2.class.getSimpleName();

    private static final int HANDLE_TOP_LEFT = 1;
    private static final int HANDLE_TOP_RIGHT = 2;
    private static final int HANDLE_BOTTOM_RIGHT = 3;
    private static final int HANDLE_BOTTOM_LEFT = 4;


    /**
     * init replaces this default with 18dp. The value is the handle line length, the half-width of
     * the touch square, and the base of the 2.4x minimum frame size.
     */
    public int handleSize = 100;

    /**
     * init replaces this default with 3dp, and drawFrameHandles copies it into borderPaint on
     * every draw.
     */
    public int strokeWidth = 6;


    private int overlayColor = Color.argb(180, 0, 0, 0);

    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GestureDetector gestureDetector;


    /**
     * Each float edge is cast to int, which truncates toward zero, so a left edge of 10.9 becomes
     * 10.
     */
    public Rect getFrameRect() {
        Rect rect = new Rect();
        rect.left = (int) frameRect.left;
        rect.top = (int) frameRect.top;
        rect.right = (int) frameRect.right;
        rect.bottom = (int) frameRect.bottom;
        return rect;

    }

    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        this.frameChangeListener = listener;
    }


    private OnFrameChangeListener frameChangeListener;


    /**
     * onScroll distances are the previous position minus the current one, so a finger moving right
     * gives a negative distanceX, and moveFrameBy subtracts it.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            moveFrameBy(distanceX, distanceY);
            return true;
        }

    };

    /**
     * Scratch array for Matrix.getValues: index 2 is the X translation and index 5 the Y
     * translation.
     */
    private float[] matrixValues = new float[9];
    private Matrix imageMatrix;
    /**
     * Minimum gap in raw pixels between the frame and each view edge, used by setFrameBounds,
     * moveFrameBy and resetFrame.
     */
    public int edgePadding = 20;
    /**
     * -1 means no corner is grabbed, so dragHandle ignores moves.
     */
    private int activeHandle = -1;

    private RectF touchRect = new RectF();
    private RectF frameRect = new RectF();

    public CropView2(Context context) {
        super(context);
        init();
    }

    public CropView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CropView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        gestureDetector = new GestureDetector(getContext(), gestureListener );

        handleSize = SizeUtils.dp2px(18);
        strokeWidth = SizeUtils.dp2px(3);
        // The software layer gives the view its own bitmap, so the CLEAR rectangle drawn in onDraw
        // erases the overlay pixels to transparency.
        setLayerType(LAYER_TYPE_SOFTWARE, null);


        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(6);


        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change rebuilds the default frame and discards any earlier drag.
        resetFrame(w, h);

    }

    /**
     * 设置裁剪框边界，并限制最小尺寸和视图边距
     */
    private void setFrameBounds(float left, float top, float right, float bottom) {
        // Size is checked before clamping to the padding. An axis that would fall below the
        // minimum keeps both of its current edges, so with a 129.6 px minimum, a drag that leaves
        // a height of 100 moves neither top nor bottom.
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }

        left = Math.max(edgePadding, left);
        top = Math.max(edgePadding, top);
        right = Math.min(getWidth() - edgePadding, right);
        bottom = Math.min(getHeight() - edgePadding, bottom);

        frameRect.set(left, top, right, bottom);
        invalidate();
        notifyFrameChanged();
    }

    /**
     * 绘制裁剪框的拐角手柄
     */
    private void drawFrameHandles(Canvas canvas) {
        // w / 2 is integer division, so a 9 px stroke shifts the horizontal strokes out by 4 px,
        // to cover the corner where the vertical stroke sits.
        int w = strokeWidth;

        borderPaint.setStrokeWidth(w);


        // Top-left
        drawHandleLine(canvas, frameRect.left - w / 2, frameRect.top, handleSize, 0);
        drawHandleLine(canvas, frameRect.left, frameRect.top, 0, handleSize);

        // Top-right
        drawHandleLine(canvas, frameRect.right + w / 2, frameRect.top, -handleSize, 0);
        drawHandleLine(canvas, frameRect.right, frameRect.top, 0, handleSize);

        // Bottom-right
        drawHandleLine(canvas, frameRect.right, frameRect.bottom, 0, -handleSize);
        drawHandleLine(canvas, frameRect.right + w / 2, frameRect.bottom, -handleSize, 0);

        // Bottom-left
        drawHandleLine(canvas, frameRect.left - w / 2, frameRect.bottom, handleSize, 0);
        drawHandleLine(canvas, frameRect.left, frameRect.bottom, 0, -handleSize);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The overlay must be painted first, because the CLEAR rectangle after it only erases
        // pixels that are already drawn.
        canvas.drawColor(overlayColor);

        canvas.drawRect(frameRect, clearPaint);


        drawFrameHandles(canvas);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = updateTouchState(event);



        // Once a corner is grabbed, the parent is told not to steal the gesture, for example by
        // scrolling.
        if (event.getAction() == MotionEvent.ACTION_DOWN && handled) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        float margin = 60.0f;
        android.graphics.RectF expandedRect = new android.graphics.RectF(
                frameRect.left - margin,
                frameRect.top - margin,
                frameRect.right + margin,
                frameRect.bottom + margin
        );

        // A touch that misses every handle but lands within the 60 px band counts as a move
        // gesture. A touch outside the band returns false on ACTION_DOWN, so the view gets no more
        // events from that gesture.
        if (!handled && expandedRect.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return handled;
    }

    /**
     * On ACTION_DOWN, a square of side 2 * handleSize around the finger is tested against the
     * corners in the order top-left, top-right, bottom-right, bottom-left. On a small frame the
     * first corner that matches wins.
     */
    private boolean updateTouchState(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float tolerance = handleSize;
                touchRect.set(
                        event.getX() - tolerance,
                        event.getY() - tolerance,
                        event.getX() + tolerance,
                        event.getY() + tolerance);

                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    activeHandle = HANDLE_TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    activeHandle = HANDLE_TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    activeHandle = HANDLE_BOTTOM_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    activeHandle = HANDLE_BOTTOM_LEFT;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing or cancelling drops the grabbed corner and returns false.
                activeHandle = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                return dragHandle(event);
        }
        return false;
    }


    private void drawHandleLine(Canvas canvas, float x, float y, int dx, int dy) {

        canvas.drawLine(x, y, x + dx, y + dy, borderPaint);
    }


    /**
     * The grabbed corner follows the finger while the two opposite edges stay fixed.
     * setFrameBounds then applies the minimum size and the padding.
     */
    private boolean dragHandle(MotionEvent event) {
        switch (activeHandle) {
            case HANDLE_TOP_LEFT:
                setFrameBounds(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                break;
            case HANDLE_TOP_RIGHT:
                setFrameBounds(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                break;
            case HANDLE_BOTTOM_RIGHT:
                setFrameBounds(frameRect.left, frameRect.top, event.getX(), event.getY());
                break;
            case HANDLE_BOTTOM_LEFT:
                setFrameBounds(event.getX(), frameRect.top, frameRect.right, event.getY());
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * 拖动裁剪框
     */
    private void moveFrameBy(float distanceX, float distanceY) {

        // Each distance is trimmed so that the frame stops at the padding, and because the frame
        // is only offset, its size never changes. With left 30, padding 20 and distanceX 15,
        // distanceX becomes 10 and left ends at 20.
        if (distanceX > 0) {
            if (frameRect.left - distanceX < edgePadding) {
                distanceX = frameRect.left - edgePadding;
            }
        } else {
            if (frameRect.right - distanceX > getWidth() - edgePadding) {
                distanceX = frameRect.right - getWidth() + edgePadding;
            }
        }


        if (distanceY > 0) {
            if (frameRect.top - distanceY < edgePadding) {
                distanceY = frameRect.top - edgePadding;
            }
        } else {
            if (frameRect.bottom - distanceY > getHeight() - edgePadding) {
                distanceY = frameRect.bottom - getHeight() + edgePadding;
            }
        }
        frameRect.offset(-distanceX, -distanceY);
        invalidate();
        notifyFrameChanged();

    }

    private void notifyFrameChanged() {
        if (frameChangeListener != null) {
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    /**
     * The frame is rebuilt from the measured size, which stays 0 until the view has been measured.
     */
    public void setData(Matrix matrix) {
        this.imageMatrix = matrix;
        resetFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }


    /**
     * By default the frame is inset 12% of the width and 5% of the height. When a matrix is set
     * and its translation is zero or more, that translation plus edgePadding replaces the inset.
     * Right and bottom mirror left and top, so the frame is centred: with a width of 1000, left is
     * 120 and right 880, and with a translation of 50 and padding of 20, left is 70 and right 930.
     * This method neither redraws nor notifies.
     */
    public void resetFrame(int w, int h) {
        frameRect.left = (int) (w * .12);
        frameRect.top = (int) (h * .05);
        int left, top;
        if (imageMatrix != null) {
            imageMatrix.getValues(matrixValues);
            left = (int) matrixValues[2] + edgePadding;
            top = (int) matrixValues[5] + edgePadding;

            if (left >= edgePadding) {
                frameRect.left = (int) matrixValues[2] + edgePadding;
            }
            if (top >= edgePadding) {
                frameRect.top = (int) matrixValues[5] + edgePadding;
            }

        }
        frameRect.right = w - frameRect.left;
        frameRect.bottom = h - frameRect.top;
    }

    public interface OnFrameChangeListener {
        void onFrameChanged(RectF rect);
    }

    /**
     * With handleSize at 54 px, the minimum frame width is 129.6 px.
     */
    private float getMinimumFrameWidth() {
        return 2.4f * handleSize;
    }

    private float getMinimumFrameHeight() {
        return 2.4f * handleSize;
    }

}
