/*
 * Confirmation dialog that shows the path an export was written to and closes when OK is tapped.
 * The path must be set through showWithPath before the view exists, because onViewCreated reads it
 * to fill in the text.
 */
package app.identify.dialog;

import com.chicken.laifulucky.R;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.module.identify.base.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportSuccessDialog extends BaseDialogFragment2 {
    private TextView contentText;   // 内容文字
    private TextView okButton;      // 确认按钮
    private String exportPath;      // 导出路径

    /**
     * Stores the path before calling show, so it is already in place when onViewCreated runs
     * updateContent.
     */
    public void showWithPath(FragmentManager fm, String tag, String path) {
        exportPath = path;
        super.show(fm, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }

    @Override
    public void onViewCreated() {
        // Views must be bound first, because both later steps use the fields set there.
        bindViews();
        setupListeners();
        updateContent();
    }

    private void bindViews() {
        contentText = rootView.findViewById(R.id.tv_content);
        okButton = rootView.findViewById(R.id.tv_ok);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(okButton, this::onOkClicked);
    }

    private void updateContent() {
        // A null or empty path leaves the text blank instead of formatting a message with nothing
        // in it.
        if (!StringUtils.isEmpty(exportPath)) {
            String text = String.format(getString(R.string.pub_identify_ocr_export_success_content), exportPath);
            contentText.setText(text);
        } else {
            contentText.setText("");
        }
    }

    private void onOkClicked() {
        dismiss();
    }
}
