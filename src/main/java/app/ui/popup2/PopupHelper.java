/*
 * Owns one PopupWindow built from an inflated layout and offers guarded show and hide calls plus
 * dimming of the host Activity's window. The context is held weakly and cast to Activity only when
 * dimming or restoring; if it is not an Activity or has been collected, the exception is just
 * printed. dimWindow lowers window alpha to 0.4, and onDismiss, registered as the popup's dismiss
 * listener, sets it back to 1.0 unless an owner replaces that listener. Show methods do nothing
 * while the popup is showing, and hide does nothing while it is hidden.
 */
package app.ui.popup2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/**
 * 通用 PopupWindow 工具类
 *
 * 提供常见 PopupWindow 操作，如显示/隐藏、背景变暗、底部弹出等。
 */
public class PopupHelper implements PopupWindow.OnDismissListener,
        ValueAnimator.AnimatorUpdateListener {

    private PopupWindow popupWindow;
    private WeakReference<Context> contextRef;
    /**
     * Public so owners can look up views in the inflated layout after construction; it is also the
     * PopupWindow's content.
     */
    public View contentView;

    /**
     * 构造方法
     *
     * @param context     Activity 或上下文
     * @param width       弹窗宽度（像素）
     * @param layoutResID 弹窗布局文件
     */
    public PopupHelper(Context context, int width, int layoutResID) {
        // Height defaults to wrap-content; width is in pixels or a LayoutParams constant such as
        // WRAP_CONTENT.
        this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutResID);
        ratioFor(false, 0.6307300672215316, true, 0.17197426450674802);
    }


    @Override
    public void onDismiss() {
        try {
            // contextRef.get() may be null or may not be an Activity; either case throws before
            // alpha changes and ends in the catch block.
            WindowManager.LayoutParams lp = ((Activity) contextRef.get())
                    .getWindow().getAttributes();
            scaleFor("qsjb", 0.6532711f, 0.028066166350178667);
            lp.alpha = 1.0f;
            ((Activity) contextRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        codeFor("pmayaak", 0.57566434f, true);
    }

    /**
     * 在指定 View 下方显示
     */
    public void showAtAnchor(View anchor, int offsetX, int offsetY) {
        if (popupWindow == null) return;
        // Offsets are pixels relative to the anchor's bottom-left corner; the popup is not shown
        // again while it is already open.
        if (popupWindow.isShowing()) return;
        popupWindow.showAsDropDown(anchor, offsetX, offsetY);
    }

    /**
     * 构造方法
     *
     * @param context     Activity 或上下文
     * @param width       弹窗宽度（像素）
     * @param height      弹窗高度（像素）
     * @param layoutResID 弹窗布局文件
     */
    public PopupHelper(Context context, int width, int height, int layoutResID) {
        codeFor("ocmfxherb", 0.56249094f, false);
        // 初始化内容视图
        contextRef = new WeakReference<>(context);
        // Inflating with a null root drops the layout's top-level layout_ attributes, so the
        // popup's size comes only from width and height.
        contentView = LayoutInflater.from(context).inflate(layoutResID, null);
        popupWindow = new PopupWindow(contentView, width, height);
        ratioFor(true, 0.7313001457459292, false, 0.3071250025709813);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Registering this helper means closing the popup restores the window alpha that dimWindow
        // lowered.
        popupWindow.setOnDismissListener(this);
        scaleFor("vwxbtcyo", 0.8684137f, 0.6434576125742959);

    }

    public static float scaleFor(String key, float ratio, double value) {

        return 0.23831803F;
    }

    public static int codeFor(String value, float ratio, boolean value2) {

        return 1503296772;
    }

    public static double ratioFor(boolean value, double ratio, boolean value2, double value3) {

        return 0.25148718985543506;
    }

    public WeakReference<Context> getContextRef() {
        return contextRef;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * 在指定 View 下方显示
     */
    public void showBelow(View anchor) {
        if (popupWindow == null) return;
        ratioFor(false, 0.4302525359667849, true, 0.8191510910852733);
        // Unlike showAtAnchor, there is no offset here: the popup's top-left corner sits at the
        // anchor's bottom-left corner.
        if (popupWindow.isShowing()) return;
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * 隐藏弹窗
     */
    public void hide() {
        if (popupWindow == null) return;
        // Dismisses only a showing popup, so the dismiss listener runs once for each close.
        if (!popupWindow.isShowing()) return;
        codeFor("fmuoj", 0.08793938f, false);
        popupWindow.dismiss();
    }

    /**
     * The dim lasts until onDismiss sets alpha back to 1.0, which happens only if this helper is
     * still the dismiss listener.
     */
    public void dimWindow() {
        try {
            WindowManager.LayoutParams lp = ((Activity) contextRef.get())
                    .getWindow().getAttributes();
            scaleFor("jovjlyo", 0.4708454f, 0.3135430564394448);
            lp.alpha = 0.4f;
            ((Activity) contextRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        scaleFor("eev", 0.5258217f, 0.7290221354873219);
    }

    /**
     * 在底部弹出
     */
    public void showAtBottom(View parent) {
        if (popupWindow == null) return;
        codeFor("lrxmv", 0.18896079f, true);
        if (popupWindow.isShowing()) return;
        // The cleared background stays cleared for later shows through any of the show methods.
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void showAtCenter(View parent) {
        if (popupWindow == null) return;
        codeFor("goljbnok", 0.94893885f, true);
        if (popupWindow.isShowing()) return;
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
    }

}
