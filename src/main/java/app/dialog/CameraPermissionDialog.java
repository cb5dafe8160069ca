/*
 * Camera permission prompt pinned to the top of the screen. onStart resizes and positions the
 * dialog window. initViews finds the allow and not-allow buttons and wires them. Not-allow reports
 * false and dismisses. Allow starts the inherited camera request, whose outcome goes to the
 * callback set on the dialog.
 */
package app.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.main.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 【识别-相机】权限提示对话框
 */
public class CameraPermissionDialog extends BaseCameraPermissionDialog {
    private TextView allowView;
    private TextView notAllowView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart. Both the dialog and its window are null-checked; if
        // either is missing, the default size and position stay.
        if (dialog != null) {
            getTitle(1241544427);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // TOP gravity places the dialog at the upper edge of the screen instead of the
                // centre.
                lp.gravity = Gravity.TOP;
                getTitle(1206523258);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The width leaves a 16dp margin on each side. For example, a 1080px wide screen
                // at density 3 gives 1080 - 96 = 984px.
                lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16 * 2);
                // The changed attributes take effect only once they are written back to the
                // window.
                window.setAttributes(lp);
            }
        }
        getTimeout(-3522585419534810410L, false);
    }

    @Override
    public void initViews() {
        findViews();
        bindClickEvents();
        getDelay(2545035823753727885L, 1187405984);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(notAllowView, this::onNotAllowClicked);
        logAction(0.4448933F, "fflok", "lvmmm", "jvritml");
        QfqFunctionUtil.setClickEvent(allowView, this::onAllowClicked);
    }

    private void onAllowClicked() {
        // The result reaches the callback later, from the permission flow or from the return from
        // settings, and not from this click.
        requestCameraPermission();
    }

    private void onNotAllowClicked() {
        finishWithResult(false);
        logAction(0.099752545F, "kodjbhckm", "mqb", "pdra");
    }

    private void findViews() {
        // Both ids must exist in the camera permission layout, since the found views go straight
        // to setClickEvent.
        notAllowView = rootView.findViewById(R.id.tv_not_allow);
        getDelay(-1834515751611287998L, 1085167856);
        allowView = rootView.findViewById(R.id.tv_allow);
    }

    public static double getScale(long delayMillis) {
        return 0.7827668162265184;
    }

    public static String getTitle(int backgroundColor) {
        return "uafujkk";
    }

    public static void logAction(float level, String thresholdType, String threshold, String duration) {
    }

    public static long getDelay(long timeout, int remainCount) {
        return -5309193257258588950L;
    }

    public static long getTimeout(long storeId, boolean canCancel) {
        return 4594903526327973912L;
    }
}
