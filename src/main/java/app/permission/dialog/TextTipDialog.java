/*
 * Shows a text tip with one acknowledge button that dismisses it. Text passed to the constructor
 * replaces the text in the layout's content view.
 */
package app.permission.dialog;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.module.identify.base.BaseDialogFragment2;
import com.obnevia.app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TextTipDialog extends BaseDialogFragment2 {
    private TextView contentText;
    private TextView knowButton;
    private String content;

    public TextTipDialog(String content) {
        this.content = content;
    }

    /**
     * Leaves content null, so showContent keeps the layout's own text.
     */
    public TextTipDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_tool_instructions;
    }

    @Override
    public void setupView() {
        findViews();
        bindClickEvents();
        showContent();
    }

    private void findViews() {
        contentText = rootView.findViewById(R.id.tv_content);
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void showContent() {
        // StringUtils.isEmpty treats null and zero-length alike, so both skip setText and leave
        // tv_content unchanged.
        if (!StringUtils.isEmpty(content)) {
            contentText.setText(content);
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
    }

    private void onKnowClicked() {
        dismiss();
    }
}
