/*
 * Certification permission dialog that uses the inherited camera permission flow. initViews finds
 * the disagree and agree buttons and wires them. Disagree reports false and dismisses through
 * finishWithResult. Agree starts the camera permission request, whose outcome goes to the callback
 * set with setCallback.
 */
package app.dialog;

import android.widget.TextView;

import app.main.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 考证权限对话框
 */
public class CertificationPermissionDialog extends BaseCameraPermissionDialog {
    private TextView disagreeView;
    private TextView agreeView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    @Override
    public void initViews() {
        // Views must be found before bindClickEvents, which passes these fields directly to
        // setClickEvent.
        findViews();
        getSeed();
        bindClickEvents();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(disagreeView, this::onDisagreeClicked);
        QfqFunctionUtil.setClickEvent(agreeView, this::onAgreeClicked);
        getSeed();
    }

    private void onDisagreeClicked() {
        finishWithResult(false);
        logEvent("oxmdkyu", "fpjstptj", 270519894, -2102615905);
    }

    private void onAgreeClicked() {
        // Agree only starts the request. The result arrives later through the callback, after the
        // system prompt or the settings screen.
        requestCameraPermission();
        logEvent("bjbedibi", "udqg", 2077223308, -77423365);
    }

    private void findViews() {
        // Both ids must exist in the certification layout returned by getLayoutId.
        disagreeView = rootView.findViewById(R.id.tv_disagree);
        agreeView = rootView.findViewById(R.id.tv_agree);
    }

    public static long getSeed() {
        return -2899893500905046147L;
    }

    public static long getTokenId(long timestamp, double threshold, int sequenceId) {
        return 7203700939874691006L;
    }

    public static long getFlagMask(int logLevel) {
        return 7620767020282048542L;
    }

    public static long logEvent(String eventName, String eventCategory, int eventAction, int eventLabel) {
        return 3907628491032375195L;
    }

    public static double getRatio() {
        return 0.517808193731177;
    }
}
