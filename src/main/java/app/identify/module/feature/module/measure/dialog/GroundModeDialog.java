/*
 * Full-screen panel for choosing between ground and non-ground measuring modes. Either mode option
 * starts ground identification through IdentifyManager2 with the matching flag and then dismisses.
 * The back icon only dismisses and starts nothing.
 */
package app.identify.module.feature.module.measure.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.module.identify.base.BaseDialogFragment2;
import app.identify.core.R;

import app.history.IdentifyManager2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量模式选择面板
 * 选择地面模式或非地面模式
 */
public class GroundModeDialog extends BaseDialogFragment2 {

    private ConstraintLayout onGroundLayout;
    private ConstraintLayout notOnGroundLayout;
    private ImageView backButton;

    /**
     * Starts identification first and dismisses second. onGround is passed straight through: true
     * for the ground option and false for the other.
     */
    private void finishWithResult(boolean onGround) {
        IdentifyManager2.getInstance().startGroundIdentify(getContext(), onGround);
        dismiss();
    }

    private void cancel() {
        // Picking the non-ground option lands here, so it starts identification with onGround
        // false rather than closing without a result.
        finishWithResult(false);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            dismissPanel();
        });
        QfqFunctionUtil.setClickEvent(onGroundLayout, () -> {
            confirmOnGround();
        });
        QfqFunctionUtil.setClickEvent(notOnGroundLayout, () -> {
            cancel();
        });
    }

    private void bindViews() {
        onGroundLayout = rootView.findViewById(R.id.cl_on_the_ground_mode);
        notOnGroundLayout = rootView.findViewById(R.id.cl_not_on_the_ground_mode);
        backButton = rootView.findViewById(R.id.iv_back);
    }

    private void confirmOnGround() {
        finishWithResult(true);
    }

    private void dismissPanel() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // dialog may be null; then the layout change is skipped.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Centred and MATCH_PARENT in both dimensions, so the panel fills the screen.
            attributes.gravity = Gravity.CENTER;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    @Override
    public void setupViews() {
        // Views are bound before clicks because bindClicks attaches handlers to those fields.
        bindViews();
        bindClicks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_select_mode;
    }
}
