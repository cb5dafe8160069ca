/*
 * Shows a measure-failure notice from a fixed layout. Its single acknowledge button dismisses the
 * dialog, and nothing is reported to a caller.
 */
package app.identify.module.feature.module.measure.dialog;

import android.widget.TextView;

import app.module.identify.base.BaseDialogFragment2;
import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量失败提示对话框
 */
public class MeasureErrorDialog extends BaseDialogFragment2 {

    private TextView knowButton;

    private void dismissOnKnow() {
        dismiss();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> {
            dismissOnKnow();
        });
    }

    private void bindViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    @Override
    public void setupViews() {
        // bindViews runs first so knowButton is assigned before bindClicks attaches its handler.
        bindViews();
        bindClicks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }
}
