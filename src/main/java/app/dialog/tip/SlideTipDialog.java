/*
 * Shows a full-screen transparent hint over the result page that closes when its acknowledge
 * button is tapped. onStart stretches the window across the screen, and the outside-touch setting
 * is reported as false to the base class.
 */
package app.dialog.tip;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.identify.module.base.BaseDialogFragment2;
import app.identify.module.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果页滑动的提示
 */
public class SlideTipDialog extends BaseDialogFragment2 {

    private TextView tvKnow;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    @Override
    public void initView() {
        findViews();
        bindClicks();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(tvKnow, () -> onKnowClick());
    }

    private void onKnowClick() {
        dismiss();
    }

    private void findViews() {
        tvKnow = rootView.findViewById(R.id.tv_know);
    }

    @Override
    public void onStart() {
        // Once super.onStart has created the dialog, the window is made to fill the screen with a
        // transparent background; if the dialog or window is null, nothing changes.
        super.onStart();
        Dialog dialog = this.dialog;
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

}
