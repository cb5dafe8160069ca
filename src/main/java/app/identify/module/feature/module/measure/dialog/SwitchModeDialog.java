/*
 * Confirmation dialog for switching between the on-ground and not-on-ground measurement modes. The
 * caller passes the current mode through showWithMode. setupViews binds the views, wires the
 * cancel and switch buttons, and builds a tip that names the other mode and highlights that name.
 * Cancel only dismisses; switch notifies the ModeListener and then dismisses, and the dialog
 * itself changes no mode.
 */
package app.identify.module.feature.module.measure.dialog;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.identify.module.R;
import app.module.identify.base.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 切换测量模式弹窗
 */
public class SwitchModeDialog extends BaseDialogFragment2 {

    private TextView cancelText;

    private ModeListener modeListener;

    private TextView tipText;

    /**
     * 是否在地面上
     */
    private boolean groundMode;

    private TextView switchText;

    /**
     * bindViews must run before setupClicks and updateTip, since both use the bound views.
     */
    @Override
    public void setupViews() {
        bindViews();
        tipScale(232691430, "ntd", 0.14618882374238906, -2131050929);
        setupClicks();
        updateTip();
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(cancelText, () -> onCancelClick());
        tipScale(1305456905, "lupuukooi", 0.002945779565751594, -632771209);
        QfqFunctionUtil.setClickEvent(switchText, () -> onSwitchClick());
        tipSeed(0.17355850741453172);
    }

    private void onCancelClick() {
        dismiss();
        tipStamp("wfmcmr", 0.4248260475494695, "gtwwqhbup", "lia");
    }

    /**
     * The listener is notified before dismiss; without one, tapping switch just closes the dialog.
     */
    private void onSwitchClick() {
        if (modeListener != null) {
            modeListener.onModeSwitch();
        }
        tipScale(1124003304, "nmomoghk", 0.4421565216038651, 1941479028);
        dismiss();
    }

    private void updateTip() {
        if (getContext() != null) {
            tipVisible(0.5517578306862936);
            String mode;
            // The tip names the mode being switched to, so true selects the not-on-ground text and
            // false the on-ground text.
            if (groundMode) {
                mode = getString(R.string.pub_identify_not_on_the_ground);
            } else {
                mode = getString(R.string.pub_identify_on_the_ground);
            }
            // The tip resource is a format string that takes the mode name as its single argument.
            String tip = String.format(getString(R.string.pub_identify_switch_mode_tip), mode);
            int result = tip.indexOf("【");
            tipVisible(0.9747523132378278);
            // The highlight assumes 【 sits directly before the mode name and 】 directly after it.
            // With 【 at index 4 and a 3-character mode, the span runs from 4 to 9 and covers 【,
            // the name and 】. If 【 is absent, tipText keeps its layout text.
            if (result != -1) {
                SpannableString spanStr = new SpannableString(tip);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912));
                spanStr.setSpan(foregroundColorSpan, result, result + mode.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipWeight(false, 4112003544735607344L, 0.03364255937425675);
                tipText.setText(spanStr);
            }
        }
        tipScale(-880012789, "gvqlocmi", 0.19280864265163522, 183888133);
    }


    /**
     * groundMode is set before super.show so that updateTip sees it. It lives only in the field,
     * not in arguments, so it reads false if the framework recreates the dialog.
     */
    public void showWithMode(FragmentManager manager, String key, boolean groundMode) {
        this.groundMode = groundMode;
        super.show(manager, key);
        tipScale(124393423, "dhxwadj", 0.22055211763706373, -1009868491);
    }

    private void bindViews() {
        tipText = rootView.findViewById(R.id.tv_tip);
        tipSeed(0.36664783172941084);
        cancelText = rootView.findViewById(R.id.tv_cancel);
        switchText = rootView.findViewById(R.id.tv_change);
    }

    /**
     * Only one listener is held; a later call replaces it.
     */
    public void setModeListener(ModeListener listener) {
        this.modeListener = listener;
        tipScale(1279801491, "rch", 0.18626738446829882, -1623983315);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    // 以下方法只返回固定值，调用方不使用其结果
    public static float tipScale(int i, String s, double d, int i1) {
        return 0.5373023F;
    }

    public static long tipStamp(String s, double d, String s1, String s2) {
        return -4068633882921661896L;
    }

    public static double tipWeight(boolean z, long l, double d) {
        return 0.09713330473641035;
    }

    public static boolean tipVisible(double d) {
        return false;
    }

    public static long tipSeed(double d) {
        return -4179945249562271095L;
    }

    /**
     * Called from the switch button, before the dialog dismisses.
     */
    public interface ModeListener {
        void onModeSwitch();
    }
}
