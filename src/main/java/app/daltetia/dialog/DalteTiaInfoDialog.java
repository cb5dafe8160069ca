/*
 * Shows a simple information dialog whose only behaviour is to close itself when its
 * acknowledgement text is tapped. setupView looks up that text view first, then binds the click
 * that calls dismiss.
 */
package app.daltetia.dialog;

import android.widget.TextView;

import app.R;
import app.module.identify.base.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DalteTiaInfoDialog extends BaseDialogFragment2 {

    private TextView knowText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }

    @Override
    public void setupView() {
        findViews();
        bindClickListeners();
        onPostSetup();
    }

    private void onPostSetup() {
    }

    private void findViews() {
        knowText = rootView.findViewById(R.id.tv_know);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(knowText, this::dismissOnKnow);
    }

    private void dismissOnKnow() {
        dismiss();
    }
}
