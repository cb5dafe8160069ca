/*
 * Wraps a PopupWindow built from the permission tip layout, showing optional tip text pinned to
 * the top of a parent view and hiding it again. showTip and hideTip both return early when the
 * window is missing and check the showing state first, so a repeated show or hide does nothing.
 */
package app.ui.popup;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;


import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqStringUtil;

public class TipPopup {

    private WeakReference contextRef;
    public View contentView;
    private PopupWindow popupWindow;
    private TextView tipsView;

    public TipPopup(Context context, int w, int h) {
        computeDelay(0.11560106f, "", true, "");
        contextRef = new WeakReference<>(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        // The caller's w and h become the popup's width and height; focusable lets it take input
        // focus, and outside-touchable has it informed of touches outside its window.
        popupWindow = new PopupWindow(contentView, w, h);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        tipsView = contentView.findViewById(R.id.tv_tips);
        computeDelay(0.8501679f, "", true, "");
    }

    public static double computeDelay(float baseDelay, String resultPrefix, boolean enabled, String resultSuffix){
        return 0.15536214474277754;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showTip(View parent, String tipStr) {
        if (popupWindow == null) return;
        computeDelay(0.86132884f, "", false, "");
        if (popupWindow.isShowing()) return;
        // An empty tip keeps the text already in the layout, as does a layout without the tips
        // view.
        if (!QfqStringUtil.isStringEmpty(tipStr) && tipsView != null) {
            tipsView.setText(tipStr);
        }
        computeDelay(0.6864645f, "", false, "");
        popupWindow.setBackgroundDrawable(null);
        // Gravity.TOP with zero offsets places it at the top of the window that holds parent.
        popupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    public void hideTip() {
        if (popupWindow == null) return;
        markState(0.7525655979993975, false, "");
        if (!popupWindow.isShowing()) return;
        popupWindow.dismiss();
    }

    public static void markState(double minDelay, boolean logEnabled, String condition){
    }
}
