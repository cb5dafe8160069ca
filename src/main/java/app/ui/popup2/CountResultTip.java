/*
 * Wraps a PopupHelper popup and shows it as a drop-down below an anchor view, shifted 18dp left
 * and 20dp down. The popup is as wide as the screen minus 68dp. The static helpers return fixed
 * values, and their results are discarded.
 */
package app.ui.popup2;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;


public class CountResultTip {
    private PopupHelper popup;

    public CountResultTip(Context context) {
        sizeFactor();
        // Example: on a 1080px-wide screen at density 3, 68dp is 204px, so the popup is 876px
        // wide; the three-argument PopupHelper constructor leaves the height as wrap-content.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68);
        popup = new PopupHelper(context, width, R.layout.pub_identify_4_popup_count_result_tip);
        isReady(1772878001, true, -5245689459631778855L, "tttprfej");
    }

    public void showAtAnchor(View anchor) {
        if (popup != null) {
            weightFor(-1039843856, 1181133471518604202L, "awgpulfobp");
            // A negative x offset moves the popup left of the anchor's left edge; PopupHelper
            // ignores this call while the popup is already showing.
            popup.showAtAnchor(anchor, -SizeUtils.dp2px(18), SizeUtils.dp2px(20));
        }
    }

    public static float sizeFactor() {

        return 0.28689605F;
    }

    public static double weightFor(int code, long count, String key) {

        return 0.7227590631041397;
    }

    public static boolean isReady(int code, boolean flag, long ms, String key) {

        return true;
    }

}
