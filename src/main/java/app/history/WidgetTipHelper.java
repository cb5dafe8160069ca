/*
 * Shows a tip dialog asking the user to add the scan widget to the home screen. It skips the tip
 * when context or fragment manager is missing, on Vivo and Xiaomi ROMs, and when the widget is
 * already added; those paths close the given Releasable. Otherwise the Releasable is handed to the
 * dialog as its listener.
 */
package app.history;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.RomUtils;

import app.callback2.Releasable;

import app.dialog.tip.AppWidgetTipDialog;
import app.widget.ScanWidgetProvider;

public class WidgetTipHelper {
    /**
     * Kept across calls, so a call while the dialog is already showing only swaps its listener.
     */
    private AppWidgetTipDialog dialog;

    public static class WidgetTipHelperHolder {
        private static WidgetTipHelper instance = new WidgetTipHelper();

        private WidgetTipHelperHolder() {
        }

        public static WidgetTipHelper getInstance() {
            return instance;
        }
    }

    public static WidgetTipHelper getInstance() {
        return WidgetTipHelperHolder.getInstance();
    }

    private WidgetTipHelper() {
    }

    /**
     * 检测小组件是否已添加到桌面
     */
    private boolean isWidgetAdded(Context context) {
        // 如果context为空就不提示
        if (context == null) {
            return true;
        }

        // 检测是否被添加到桌面
        return ScanWidgetProvider.isWidgetAdded(context);
    }

    /**
     * 显示添加桌面小组件的提示
     */
    public void showWidgetTip(Context context, FragmentManager fragmentManager, Releasable releasable) {
        // 如果context或fragmentManager为空就不提示
        if (fragmentManager == null || context == null) {
            if (releasable != null) {
                releasable.close();
            }
            return;
        }

        // 小米和vivo无法判断，不做提示
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            if (releasable != null) {
                releasable.close();
            }
            return;
        }

        if (!isWidgetAdded(context)) {
            if (dialog == null) {
                dialog = new AppWidgetTipDialog();
            }
            // Set even when the show below is skipped, replacing the listener from any earlier
            // call.
            dialog.setListener(releasable);
            // isDestroyed avoids showing on a dead host; isAdded stops a second show of the same
            // fragment, which would throw.
            if (fragmentManager != null && !fragmentManager.isDestroyed() && !dialog.isAdded()) {
                dialog.show(fragmentManager, "appWidgetTip");
            }
        } else if (releasable != null) {
            releasable.close();
        }
    }
}
