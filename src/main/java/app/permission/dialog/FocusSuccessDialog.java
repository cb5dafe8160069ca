/*
 * Shows a focus-success notice whose complete button simply dismisses it.
 */
package app.permission.dialog;

import android.widget.TextView;

import app.module.identify.base.BaseDialogFragment2;
import com.obnevia.app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FocusSuccessDialog extends BaseDialogFragment2 {
    private TextView completeButton;
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_focus_success;
    }

    @Override
    public void setupView() {
        // The button is read from rootView, so the layout must already be inflated when setupView
        // runs.
        completeButton=rootView.findViewById(R.id.tv_complete);
        QfqFunctionUtil.setClickEvent(completeButton,this::dismissDialog);
    }

    private void dismissDialog(){
        dismiss();
    }
}
