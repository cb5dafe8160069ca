/*
 * Guide dialog built from the guide layout that the base class inflates through getLayoutId. Its
 * one button is wired in onViewCreated.
 */
package app.identify.dialog;

import com.chicken.laifulucky.R;

import android.widget.TextView;

import app.module.identify.base.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * ocr引导弹窗
 */
@Deprecated
public class OcrGuideDialog extends BaseDialogFragment2 {
    private TextView experienceText;    // 立即体验
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }

    @Override
    public void onViewCreated() {
        bindViews();
        setupListeners();
    }

    private void bindViews() {
        experienceText = rootView.findViewById(R.id.tv_experience);
    }

    private void setupListeners() {
        // The experience button is wired to the close handler, so a tap only dismisses the dialog.
        QfqFunctionUtil.setClickEvent(experienceText, this::onCloseClicked);
    }

    private void onCloseClicked() {
        dismiss();
    }
}
