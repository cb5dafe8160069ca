/*
 * Shows a tip dialog that counts down briefly, then plays a rewarded video ad for one identify
 * feature and reports back through ResultCallback. The caller sets the callback and opens the
 * dialog with showWithType, which stores the feature type before the base class builds the view.
 * initView then maps the type to a title and ad keys, pre-caches the ad when online and renders
 * the tip text with a bold part. onResume starts the countdown from remainingMillis, and onPause
 * or onDismiss cancel it, so leaving the screen pauses the redirect and returning resumes it. When
 * the timer finishes, the ad is shown and the callback hears onConfirmed.
 */
package app.dialog.tip;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.identify.module.base.BaseDialogFragment2;
import app.identify.module.R;

import ads.api.AdListeners;
import ads.api.VideoEventHelper;

import app.ad.ActivityConfig;

import app.services.SdkCore;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonAdTipDialog extends BaseDialogFragment2 {

    private static final String TAG = CommonAdTipDialog.class.getSimpleName();

    private ImageView ivClose;
    private TextView tvTipContent;
    private TextView tvTip;
    private TextView tvThinkAgain;
    /**
     * Feature type set by showWithType; it stays -1 if the dialog is shown any other way, and
     * initData treats that as an invalid call.
     */
    private int type = -1;
    /**
     * Countdown length before the ad starts; initData turns it into remainingMillis, so 2 seconds
     * gives 2000 ms.
     */
    private int countdownSeconds = 2;
    private String numberOfUseKey = null;
    private String firstUnlockKey = null;
    private String title = null;
    private String rewardKey = null;
    private String fullscreenKey = null;
    /**
     * Time left on the countdown, updated on every tick, so a countdown cancelled in onPause
     * restarts in onResume from where it stopped instead of from the full length.
     */
    private long remainingMillis = 0;
    private CountDownTimer countDownTimer;
    /**
     * Optional; when it is null, confirming or thinking again only dismisses the dialog.
     */
    private ResultCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_common_tip;
    }

    /**
     * onConfirmed comes after the ad flow ends and onDismissed only from the think-again button;
     * the close icon calls neither.
     */
    public interface ResultCallback {
        void onConfirmed(int type);

        default void onDismissed(int type) {
        }
    }

    @Override
    public void initView() {
        // Views must be found before clicks are bound and before initData writes text into them.
        findViews();
        bindClicks();
        initData();
    }

    private void findViews() {
        ivClose = rootView.findViewById(R.id.iv_close);
        tvTipContent = rootView.findViewById(R.id.tv_tip_content);
        tvTip = rootView.findViewById(R.id.tv_tip);
        tvThinkAgain = rootView.findViewById(R.id.tv_think_again);
    }


    private void initData() {
        Log.e(TAG, "init");
        numberOfUseKey = null;
        // Several types share one set of keys: 3 to 6 are picture identify, and 12 with 1201 to
        // 1203 are scan count. Any value not listed leaves numberOfUseKey null.
        switch (type) {
            case 1:
                numberOfUseKey = "qr_code_number_of_use";
                firstUnlockKey = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
                title = getString(R.string.pub_identify_identify_qr_code);
                rewardKey = "code_function_reward";
                fullscreenKey = "code_function_fullscreen";
                break;
            case 2:
                numberOfUseKey = "ocr_number_of_use";
                firstUnlockKey = "OCR_IS_FIRST_PERMANENT_UNLOCK";
                title = getString(R.string.pub_identify_word_identify);
                rewardKey = "word_function_reward";
                fullscreenKey = "word_function_fullscreen";
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                numberOfUseKey = "pic_identify_number_of_use";
                firstUnlockKey = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";
                title = getString(R.string.pub_identify_identify_pic);
                rewardKey = "plant_function_reward";
                fullscreenKey = "plant_function_fullscreen";
                break;
            case 7:
                numberOfUseKey = "measure_number_of_use";
                firstUnlockKey = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";
                title = getString(R.string.pub_identify_measure);
                rewardKey = "ranging_function_reward";
                fullscreenKey = "ranging_function_fullscreen";
                break;
            case 1201:
            case 1202:
            case 1203:
            case 12:
                numberOfUseKey = "count_number_of_use";
                firstUnlockKey = "COUNT_IS_FIRST_PERMANENT_UNLOCK";
                title = getString(R.string.pub_identify_scan_count);
                rewardKey = "begincount_reward";
                fullscreenKey = "begincount_fullscreen";
                break;
            case 9:
            case 10:
                numberOfUseKey = "special_effects_number_of_use";
                firstUnlockKey = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";
                // Unlike the other cases, this title resource is passed through
                // Base64Utils.decodeStr before use.
                title = Base64Utils.decodeStr(getString(R.string.pub_identify_gameplay_effects));
                rewardKey = "changeface_result_reward";
                fullscreenKey = "changeface_result_fullscreen";
                break;
        }

        // This also catches the default -1, so a dialog opened without showWithType closes itself
        // here.
        if (StringUtils.isEmpty(numberOfUseKey)) {
            // 非法调用 直接dismiss
            dismiss();
            return;
        }

        // 缓存广告
        if (SdkCore.getDeviceService().isOnline()) {
            // The ad is cached only when the device is online and the switch set both the reward
            // key and the fullscreen key.
            if (!StringUtils.isEmpty(rewardKey) && !StringUtils.isEmpty(fullscreenKey)) {
                SdkCore.getVideoService().cacheMixVideo(getActivity(), rewardKey, fullscreenKey);
            }
        }

        String baseText = getString(R.string.pub_identify_common_ad_tip_2, title);
        SpannableString spannable = new SpannableString(baseText);

        // Bolds the last occurrence of the free-trial phrase in the formatted text; if the string
        // resource lacks it, the text is shown without styling.
        int highlightStart = baseText.lastIndexOf("免费体验3次");
        if (highlightStart != -1) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), highlightStart, highlightStart + "免费体验3次".length(), 0);
        }

        tvTipContent.setText(spannable);
        // For example, 2 seconds becomes 2000 ms; the product is computed as an int and then
        // widened to long.
        remainingMillis = countdownSeconds * 1000;
    }

    private void startCountdown() {
        // Starts from remainingMillis, not countdownSeconds, so a resumed countdown continues; it
        // ticks once a second.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds rounded up: 1999 ms left displays 2, 999 ms displays 1, and
                // onFinish writes 0.
                tvTip.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), (millisUntilFinished / 1000) + 1));
                remainingMillis = millisUntilFinished;
                Log.e(TAG, "tempMills--->" + remainingMillis);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish");
                tvTip.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), 0));
                // The ad config gets the same reward and fullscreen keys that initData used for
                // caching.
                ActivityConfig config = new ActivityConfig(getActivity());
                config.setDescriptionAndSubtitle(rewardKey, fullscreenKey);
                showLoading();
                SdkCore.getAdService().showRewardAd(config, new AdListeners.VideoListener() {
                    @Override
                    public void onVideoSkip() {
                        VideoEventHelper.onVideoEnd(this);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoEventHelper.onVideoClose(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoEventHelper.onVideoStart(this);
                    }

                    @Override
                    public void onVideoShow(String status) {
                        VideoEventHelper.onVideoShow(this, status);
                    }

                    @Override
                    public void onResponse(boolean success, String unique) {
                        hideLoading();
                        Log.e(TAG, "success--->" + success);
                        if (callback != null) {
                            callback.onConfirmed(type);
                        }
                        dismiss();
                    }
                });
            }
        };
        countDownTimer.start();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(tvThinkAgain, () -> onThinkAgainClick());
    }

    private void onCloseClick() {
        dismiss();
    }

    private void onThinkAgainClick() {
        if (callback != null) {
            callback.onDismissed(type);
        }
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.e(TAG, "CommonAdTip onDismiss");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        Log.e(TAG, "onPause");
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        Log.e(TAG, "onResume");
        super.onResume();
        // Runs on every resume, including the first one after initData, and builds a fresh timer
        // each time because onPause nulls the old one.
        startCountdown();
    }

    /**
     * Use this instead of a plain show so the type is set before initView reads it.
     */
    public void showWithType(FragmentManager manager, int type) {
        this.type = type;
        Log.e(TAG, "before show");
        super.showFragment(manager);
        Log.e(TAG, "after show");
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }
}
