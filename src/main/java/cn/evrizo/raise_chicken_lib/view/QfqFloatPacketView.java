/*
 * Wraps a QfqFloatLayout and an ImageView inflated from a layout resource. It forwards pause,
 * resume, stop and show calls to the float layout, and clicks on the image to an optional
 * callback. Showing sets this frame and the inner layout visible, and the inner layout's
 * setVisibility override is what starts the motion. bindLifecycle passes the Lifecycle down for
 * pause and resume, and adds an ON_RESUME observer that shows both views again.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <p><b>功能描述：悬浮红包布局</b></p>
 */
public class QfqFloatPacketView extends FrameLayout {
    /**
     * 动画布局
     */
    private final QfqFloatLayout floatLayout;

    /**
     * 显示的图片
     */
    private final ImageView floatImageView;

    @Nullable
    private OnClickCallback clickListener;

    public QfqFloatPacketView(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflation attaches the layout to this frame before the views are looked up, so both ids
        // must exist in that layout.
        LayoutInflater.from(context).inflate(R.layout.view_qfq_float_packet, this);
        setTranslationZ(10F);
        floatLayout = findViewById(R.id.float_view);
        floatImageView = findViewById(R.id.iv_float_view);
        // Image clicks route to dispatchClick, which does nothing until setListener supplies a
        // callback.
        QfqFunctionUtil.setClickEvent(floatImageView, this::dispatchClick);
    }

    /**
     * 点击事件回调到使用者
     */
    private void dispatchClick() {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    /**
     * 恢复动画
     */
    public void resume() {
        floatLayout.resumeAnimation();
    }

    /**
     * 绑定生命周期
     * @param lifecycleOwner 可以是Activity和Fragment
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (floatLayout != null) {
            floatLayout.bindLifecycle(lifecycleOwner.getLifecycle());
        }
        // On each resume, making both views visible restarts the motion after a stop, because the
        // inner layout's override calls hide(false).
        LifecycleObserver observer = new LifecycleObserver() {
            @SuppressWarnings("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                // 设置 自身的状态
                setVisibility(View.VISIBLE);
                // 设置 floatLayout 的状态
                if (getFloatLayout(QfqFloatPacketView.this) != null) {
                    getFloatLayout(QfqFloatPacketView.this).setVisibility(View.VISIBLE);
                }
            }
        };
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(observer);
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        floatLayout.pauseAnimation();
    }

    /**
     * 停止动画
     */
    public void stop() {
        floatLayout.stopAnimation();
    }

    /**
     * 显示布局
     */
    public void show() {
        this.setVisibility(VISIBLE);
        // The frame is made visible first, then the inner layout, whose override begins a new run
        // unless one is already active.
        floatLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Static accessor used by the anonymous observer.
     */
    private static QfqFloatLayout getFloatLayout(QfqFloatPacketView qfqFloatPacketView) {
        return qfqFloatPacketView.floatLayout;
    }

    /**
     * 点击监听
     * @param clickListener 回调接口
     */
    public void setListener(OnClickCallback clickListener) {
        // Passing null clears the callback, so later clicks are ignored.
        this.clickListener = clickListener;
    }
    public interface OnClickCallback {
        void onClick();
    }
}
