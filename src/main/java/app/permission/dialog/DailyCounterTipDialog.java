/*
 * Shows a daily-counter tip that closes from its sure button, or from a touch outside it because
 * isCancelableOutside returns true.
 */
package app.permission.dialog;

import app.module.identify.base.BaseDialogFragment2;
import com.obnevia.app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyCounterTipDialog extends BaseDialogFragment2 {
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }

    @Override
    public boolean isCancelableOutside() {
        return true;
    }

    @Override
    public void setupView() {
        bindSureClick();
    }

    private void bindSureClick(){
        // The lambda only forwards to onSureClicked, which dismisses the dialog and reports
        // nothing back.
        QfqFunctionUtil.setClickEvent(rootView.findViewById(R.id.tv_sure),()->{onSureClicked();});
    }

    private void onSureClicked(){
        dismiss();
    }
}
