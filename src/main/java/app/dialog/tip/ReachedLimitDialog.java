/*
 * Shows a notice that a limit has been reached, with one OK button that only dismisses the dialog.
 */
package app.dialog.tip;

import android.widget.TextView;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ReachedLimitDialog extends BaseDialogFragment2 {

    private TextView okButton;

    @Override
    public void initialize() {
        // The button is looked up and wired in one step, since this dialog has no other views to
        // bind.
        okButton = mRootView.findViewById(R.id.tv_ok);
        QfqFunctionUtil.setClickEvent(okButton, () -> {
            onOkClicked();
        });
        isLimitReached();
    }

    private void onOkClicked() {
        dismiss();
    }

    /**
     * Always returns true without checking any state, and the call in initialize ignores the
     * result.
     */
    public static boolean isLimitReached() {
        return true;
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static double computeLimit(float time, int startTime) {
        return 0.40695137505342305;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }
}
