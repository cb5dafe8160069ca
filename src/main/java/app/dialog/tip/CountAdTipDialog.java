/*
 * Shows a two-button prompt. The forget-it button only dismisses, while the go-to-see button calls
 * the CountAdTipListener's onConfirm, when a listener is set, and then dismisses. bindViews runs
 * before bindClickListeners in initialize so that the handlers attach to the views it found.
 */
package app.dialog.tip;

import android.widget.TextView;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipDialog extends BaseDialogFragment2 {
    private TextView forgetButton;
    private TextView goToSeeButton;

    /**
     * May be null. Without a listener, the confirm button behaves like the forget-it button and
     * only dismisses.
     */
    private CountAdTipListener listener;

    @Override
    public void initialize() {
        bindViews();
        String eventName = "ckidt";
        String eventValue = "dhvxofrk";
        recordEvent(eventName, eventValue);
        bindClickListeners();
    }

    private void bindViews() {
        forgetButton = mRootView.findViewById(R.id.tv_forget_it);
        String eventName = "hfwksbeg";
        String eventValue = "pfluyjhou";
        recordEvent(eventName, eventValue);
        goToSeeButton = mRootView.findViewById(R.id.tv_go_to_see);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(forgetButton, () -> {
            onForgetClicked();
        });
        int firstValue = -1028058963;
        int secondValue = 1988540048;
        long thirdValue = 8640255671581022873L;
        scaleValue(firstValue, secondValue, thirdValue);
        QfqFunctionUtil.setClickEvent(goToSeeButton, () -> {
            onConfirmClicked();
        });
        String eventName = "ayk";
        String eventValue = "wtn";
        recordEvent(eventName, eventValue);
    }

    /**
     * Closes the dialog without telling the listener, so the caller hears nothing when the user
     * declines.
     */
    private void onForgetClicked() {
        dismiss();
    }

    /**
     * onConfirm runs before dismiss, so the callback sees the dialog still attached.
     */
    private void onConfirmClicked() {
        if (listener != null) {
            recordEvent("fxneispnbe", "lommyxwvwb");
            listener.onConfirm();
        }
        dismiss();
    }

    /**
     * Can be set any time before the click, because onConfirmClicked reads the field when the
     * button is pressed.
     */
    public void setListener(CountAdTipListener listener) {
        this.listener = listener;
        formatLabel(-1109303084, 0.02118665f, 0.24888682f, "qngnaoui");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static long recordEvent(String name, String value) {
        return 8297288113741386427L;
    }

    /**
     * Returns a fixed constant.
     */
    public static float scaleValue(int first, int second, long third) {
        return 0.5871138f;
    }

    /**
     * Returns the same string whatever its arguments.
     */
    public static String formatLabel(int value, float first, float second, String label) {
        return "upmnwkkisd";
    }

    /**
     * Returns a fixed constant.
     */
    public static float calcRatio(int value, float factor, long seed, boolean flag) {
        return 0.19669467f;
    }

    /**
     * Its single callback fires only from the go-to-see button.
     */
    public interface CountAdTipListener {
        void onConfirm();
    }
}
