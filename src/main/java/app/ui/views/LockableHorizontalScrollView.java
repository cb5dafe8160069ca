/*
 * A HorizontalScrollView with a public scrollLocked flag that controls whether it intercepts
 * touches. After every layout pass it jumps to a fixed horizontal offset read from the origin_x
 * attribute.
 */
package app.ui.views;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;


/**
 * HorizontalScrollView 实现,支持滑动锁定
 * Horizontal scroll view.
 * 横向布局使用.
 */
public class LockableHorizontalScrollView extends HorizontalScrollView {
    /**
     * 定位点坐标
     */
    private int originX = 0;
    /**
     * When true, touches are not intercepted here and ancestors stay free to intercept them. When
     * false, every gesture is intercepted.
     */
    public boolean scrollLocked;

    public LockableHorizontalScrollView(Context context) {
        super(context);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads origin_x. The other two keep originX at 0.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        originX = (int) typedArray.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0.0f);
        typedArray.recycle();
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (scrollLocked) {
            return false;
        }
        if (getParent() != null) {
            // This stops ancestors such as a vertical scroller or pager from taking the gesture
            // away once this view has claimed it.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // 未锁定时拦截全部触摸事件
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout pass, including one caused by a content change, resets the scroll to
        // originX and discards wherever the user had scrolled.
        scrollTo(originX, 0);
    }
}
