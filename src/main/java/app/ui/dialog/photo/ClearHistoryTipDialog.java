/*
 * Shows a prompt to confirm clearing history, with confirm and cancel buttons, pinned to the
 * bottom of the screen. setupView first looks up both buttons in the inflated layout and then
 * attaches click handlers, so the lookups must come first. Confirm calls the registered
 * ClearListener, if there is one, before dismissing; cancel only dismisses.
 */
package app.ui.dialog.photo;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.module.identify.base.BaseDialogFragment2;
import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ClearHistoryTipDialog extends BaseDialogFragment2 {

    /**
     * Optional; when it is unset, confirming just closes the dialog and nothing is cleared.
     */
    private ClearListener clearListener;

    private TextView sureView;
    private TextView cancelView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    @Override
    public void setupView() {
        initViews();
        setListeners();
    }

    private void initViews() {
        sureView = rootView.findViewById(R.id.tv_sure);
        cancelView = rootView.findViewById(R.id.tv_cancel);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(sureView, this::onSureClick);
    }

    private void onCancelClick() {
        dismiss();
    }

    public void setClearListener(ClearListener clearListener) {
        this.clearListener = clearListener;
    }

    private void onSureClick() {
        if (clearListener != null) {
            clearListener.clear();
        }
        dismiss();
    }

    public interface ClearListener {
        void clear();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Window styling is skipped when the dialog or its window is absent; otherwise the dialog
        // spans the full width at the bottom, is sized to its content, and sits on a transparent
        // window background.
        if (dialog != null) {
            Window window = dialog.getWindow();

            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }
}
