/*
 * Shows a confirm dialog with a tip, an action label and an optional cancel label, all supplied by
 * the caller. showWithTexts stores the texts before showing, and initView binds them later, hiding
 * the cancel button through a ConstraintSet when no cancel text is given. Either button first
 * informs the optional Callback2 and then dismisses the dialog.
 */
package app.dialog.tip;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.identify.module.base.BaseDialogFragment2;
import app.identify.module.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ConfirmTipDialog extends BaseDialogFragment2 {
    private static final String TAG = ConfirmTipDialog.class.getSimpleName();
    private TextView tvTip;
    private TextView tvOperation;
    private TextView tvCancel;
    private ConstraintLayout layoutParent;
    /**
     * Cloned from layoutParent in findViews, so it must exist before bindData changes visibility.
     */
    private ConstraintSet constraintSet;
    private Callback2 callback;
    private CharSequence tipText;
    private CharSequence operationText;
    private CharSequence cancelText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }


    @Override
    public void initView() {
        findViews();
        bindClicks();
        bindData();
    }

    private void bindData() {
        tvTip.setText(tipText);
        tvOperation.setText(operationText);
        // Null and empty both count as no cancel text; passing "" hides the cancel button.
        if (StringUtils.isEmpty(cancelText)) {
            constraintSet.setVisibility(tvCancel.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(tvCancel.getId(), View.VISIBLE);
            tvCancel.setText(cancelText);
        }
        // Visibility changes made on the set take effect only once the set is applied to the
        // parent layout.
        constraintSet.applyTo(layoutParent);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(tvOperation, () -> onConfirmClick());
        QfqFunctionUtil.setClickEvent(tvCancel, () -> {onCancelClick();});
    }

    private void onCancelClick() {
        if (null != callback) {
            callback.close();
        }
        dismiss();
    }

    private void onConfirmClick() {
        if (null != callback) {
            callback.confirm();
        }
        dismiss();
    }

    private void findViews() {
        layoutParent = rootView.findViewById(R.id.cl_parent);
        tvTip = rootView.findViewById(R.id.tv_tip);
        tvOperation = rootView.findViewById(R.id.tv_operation);
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        constraintSet = new ConstraintSet();
        // Copies the layout's current constraints, so applying the set later changes only the
        // cancel button's visibility.
        constraintSet.clone(layoutParent);
    }

    public interface Callback2 {
        void confirm();

        void close();
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * The texts are stored before show so they are in place when initView runs bindData.
     */
    public void showWithTexts(FragmentManager manager, String tag, CharSequence tipText, CharSequence operationText, CharSequence cancelText) {
        this.tipText = tipText;
        this.operationText = operationText;
        this.cancelText = cancelText;
        super.show(manager, tag);
    }
}
