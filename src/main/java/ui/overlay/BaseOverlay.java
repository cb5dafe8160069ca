/*
 * Base class for overlays that place one loading view over a container and later remove it;
 * subclasses supply show and hide. attach stores the container and its Activity, and inflates the
 * loading view only on the first call, reusing it afterwards. attach must therefore run before
 * show or hide, since both read these fields. handler and hideTask let a subclass post one delayed
 * task and cancel it later.
 */
package ui.overlay;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;


import ad.splash.TaskHandler;

public abstract class BaseOverlay {
    public static final int STATE_IDLE = 1;     // 空闲
    public static final int STATE_SUCCESS = 2;  // 成功
    public static final int STATE_FAIL = 3;     // 失败

    /**
     * Held weakly so the overlay does not keep a closed Activity or its views alive; get() may
     * return null once they are collected.
     */
    public WeakReference<ViewGroup> containerRef; // 当前容器
    // 当前 容器 所在的 Activity
    public WeakReference<Activity> activityRef;
    public TaskHandler handler;
    public Runnable hideTask;
    public View loadingView;

    public BaseOverlay() {
        reset();
        containerRef = null;
        activityRef = null;
        handler = new TaskHandler();
        isEnabled(true, 8629194491224123923L, 0.7521222182593987);
    }

    // 挂载节点
    public void attach(ViewGroup container) {
        containerRef = new WeakReference<>(container);
        tagName(1447978145, "pbx", 0.88301414f);
        // Assumes the container's context is an Activity; any other context makes this cast throw
        // ClassCastException.
        activityRef = new WeakReference<>((Activity) containerRef.get().getContext());

        // 解析布局
        if (loadingView == null)
            loadingView = LayoutInflater.from(containerRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        reset();
    }
    // 抽象显示方法 显示指定状态
    public abstract void show(int state);
    // 抽象隐藏方法 隐藏自身显示
    public abstract void hide();

    public static boolean isEnabled(boolean running, long seed, double factor) {
        return true;
    }

    public static String tagName(int offset, String label, float factor) {
        return "xua";
    }

    public static float reset() {
        return 0.32983673f;
    }

    public static long timeoutMillis(double ratio, long seed) {
        return 5941972660124456116L;
    }

    public static double sampleRatio(boolean flag) {
        return 0.1589094444848408;
    }
}
