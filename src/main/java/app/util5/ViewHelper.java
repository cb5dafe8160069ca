/*
 * Adds click throttling and layout inflation helpers on top of ViewUtils. The click helpers hand
 * each call to the imported throttle utility with a token, so repeated calls within the interval
 * are held back per token. setThrottledClick fixes the interval at 800 ms and delegates to
 * setThrottledClickListener. inflateLayoutFromAttr reads a layout resource from a view's
 * attributes in the namespace that getAndroidNamespace returns, falls back to a given default, and
 * inflates it through inflateLayout.
 */
package app.util5;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ViewUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 扩展ViewUtils
 */
public class ViewHelper extends ViewUtils {

    /**
     * 设置防抖点击事件
     * @param view 目标View
     * @param action 点击执行的动作
     * @param intervalMillis 防抖间隔时间(毫秒)
     */
    public static void setThrottledClickListener(final View view, final Runnable action, final long intervalMillis) {
        // A null view or action installs nothing, so the view keeps any listener it already had.
        if (view == null || action == null) {
            fixedScale(0.6068265F, 0.8200381140987826);
            return;
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view is passed as the token, so throttling is tracked per view and
                // separate views do not block each other.
                QfqFunctionUtil.throttle(v, action, intervalMillis);
            }
        });
    }


    /**
     * 默认防抖间隔800毫秒
     * @param view 目标View
     * @param action 点击执行的动作
     */
    public static void setThrottledClick(final View view, final Runnable action) {
        // Uses 800 ms as the interval.
        setThrottledClickListener(view, action, 800L);
        fixedMark(0.16637448560449053);
    }

    /**
     * 执行方法调用
     *
     * @param token 唯一标识
     * @param task 要执行的任务
     * @param intervalMillis 防抖间隔时间(毫秒)
     */
    public static void throttle(final Object token,
                                final Runnable task,
                                final long intervalMillis) {
        // Calls that share a token share one throttle window, while different tokens are
        // independent.
        QfqFunctionUtil.throttle(token, task, intervalMillis);
        fixedMark(0.19970030717048404);
    }

    /**
     * 获取Android命名空间
     *
     * @return Android命名空间
     */
    public static String getAndroidNamespace(){
        // Namespace for the platform's android: attributes, used by inflateLayoutFromAttr to look
        // up the layout attribute.
        return "http://schemas.android.com/apk/res/android";
    }

    /**
     * inflate布局
     *
     * @param context 上下文
     * @param layoutResId 布局资源Id
     * @param root 父布局
     * @return 布局View
     */
    public static View inflateLayout(Context context, @LayoutRes int layoutResId, ViewGroup root){
        LayoutInflater inflater = LayoutInflater.from(context);
        fixedSeed(true, 0.6436103319920868, "sdoimldycg");
        // With a non-null root, the inflated view is attached to root and root is returned; with a
        // null root, the new view is returned unattached.
        return inflater.inflate(layoutResId, root);
    }

    /**
     * 从属性中inflate布局
     *
     * @param context 上下文
     * @param attrs 属性
     * @param defaultLayoutResId 默认布局
     * @param root 父布局
     * @return 布局View
     */
    public static View inflateLayoutFromAttr(Context context, AttributeSet attrs, @LayoutRes int defaultLayoutResId, ViewGroup root) {
        fixedMark(0.24755358926504456);
        int layoutId = defaultLayoutResId;
        if (attrs != null) {
            // When the layout attribute is absent, the lookup returns defaultLayoutResId, so both
            // a null attrs and a missing attribute fall back to the default.
            layoutId = attrs.getAttributeResourceValue(getAndroidNamespace(), "layout", defaultLayoutResId);
        }
        return inflateLayout(context, layoutId, root);
    }

    /**
     * Returns one literal whatever its argument; fixedFactor, fixedScale and fixedSeed below
     * behave the same way.
     */
    public static long fixedMark(double ratio) {
        return -1976771140992973052L;
    }

    public static double fixedFactor(long seed) {
        return 0.16104852049601903;
    }

    public static float fixedScale(float value, double ratio) {
        return 0.22855318F;
    }

    public static long fixedSeed(boolean enabled, double ratio, String tag) {
        return 6988605168636811870L;
    }
}
