/*
 * A reward dialog that shows coupon text and then loads an ad, either when the user taps the award
 * button or when a three-second countdown runs out. The countdown runs only while the fragment is
 * resumed and continues from the time left after a pause. Both paths end in requestReward, which
 * runs at most once per instance. The ad callback closes the dialog: it stops the timer, closes
 * any Releasable given through setRewardAd, then dismisses. Outside touches do not cancel it.
 */
package cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.reward;

import com.chicken.laifulucky.R;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.pub.identify.base.BaseDialogFragment2;

import ads.api.AdListeners;

import app.ad.ActivityConfig;
import app.callback2.Releasable;
import app.history.IdentifyFunctionConfig;
import app.services.SdkCore;
import app.util5.ToastHelper;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新用户福利奖励弹窗
 */
public class WatchVideoRewardDialog extends BaseDialogFragment2 {

    private TextView tvContent;
    private TextView tvGetAward;

    private Releasable rewardAd;
    private CountDownTimer countDownTimer;

    /**
     * totalMillis is the full countdown length that resetState restores; remainingMillis carries
     * the time left across pause and resume.
     */
    private long totalMillis = 3000L;
    private long remainingMillis = 3000L;

    /**
     * Set on the first requestReward and never cleared, so a tap and the countdown's end cannot
     * both load an ad.
     */
    private boolean requested = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_newcomer;
    }

    @Override
    public void initView() {
        bindViews();
        bindClickListeners();
        showWelfareContent();
    }

    private void bindViews() {
        tvContent = rootView.findViewById(R.id.tv_content);
        tvGetAward = rootView.findViewById(R.id.tv_get_award);
    }

    private void showWelfareContent() {
        // The span colour below needs a context, so a detached fragment leaves the text untouched.
        if (getContext() == null) {
            return;
        }

        // A coupon amount of 0 picks the second text, which has no amount to format or colour.
        if (IdentifyFunctionConfig.getInstance().getCouponAmount() != 0) {
            String content = Base64Utils.decodeStr(getString(R.string.pub_identify_newcomer_welfare_content));
            String formatCouponNumber = IdentifyFunctionConfig.getInstance().getFormattedCouponAmount();
            String desc = String.format(content, formatCouponNumber);
            SpannableString spannableString = new SpannableString(desc);
            // Colours from index 7 up to, but not including, 7 plus the amount length plus one;
            // for a formatted amount of length 3 that covers indices 7 through 10.
            spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff94428)), 7, 7 + formatCouponNumber.length() + 1, 0);
            tvContent.setText(spannableString);
        } else {
            String content = Base64Utils.decodeStr(getString(R.string.pub_identify_newcomer_welfare_content_2));
            tvContent.setText(content);
        }
    }

    private void bindClickListeners() {

        QfqFunctionUtil.setClickEvent(tvGetAward, () -> {
            watchVideoForAward();
        });
    }

    private void watchVideoForAward() {
        // Stopping the timer first keeps onFinish from also firing while the request starts; the
        // requested flag is a second guard.
        cancelCountDown();
        // getString throws when the fragment is not attached, so the toast is wrapped and a
        // failure there still lets the reward request go ahead.
        try {
            ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_watch_video_to_get_award)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        requestReward();
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelCountDown();
    }

    @Override
    public void onResume() {
        super.onResume();
        startCountDown();
    }

    private void startCountDown() {
        // An existing timer means the countdown is already running, so a repeated resume does not
        // start a parallel one.
        if (countDownTimer != null) {
            return;
        }

        // Starts from remainingMillis, not totalMillis: if the last tick before a pause reported
        // 1800 ms, resuming counts down from 1800.
        countDownTimer = new CountDownTimer(remainingMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                if (tvGetAward != null && getContext() != null) {
                    // Shows whole seconds by integer division, so 2400 ms is shown as 2.
                    tvGetAward.setText(String.format(getString(R.string.pub_identify_get_immediately_for_seconds), remainingMillis / 1000));
                }
            }

            @Override
            public void onFinish() {
                // Reaching zero requests the reward exactly as a tap would.
                WatchVideoRewardDialog.this.requestReward();
            }
        }.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Optional; closeDialog closes this object only if one was supplied.
     */
    public void setRewardAd(Releasable rewardAd) {
        this.rewardAd = rewardAd;
    }

    private void requestReward() {
        if (this.requested) {
            return;
        }

        this.requested = true;

        resetState();

        // Values 2 and 3 set premium to false; every other value sets it to true.
        int adType = IdentifyFunctionConfig.getInstance().getNewPeopleGiftAd();

        ActivityConfig config = new ActivityConfig(getActivity());

        config.setDescription(IdentifyFunctionConfig.getInstance().getNewPeopleGiftKey());

        if (adType == 2 || adType == 3) {
            config.setPremium(false);
        } else {
            config.setPremium(true);
        }

        // 类型3加载开屏广告，其余加载视频广告
        if (adType == 3) {
            SdkCore.getAdService().loadRewardAd(config, new AdListeners.SplashListener() {
                @Override
                public void onComplete(boolean completed) {
                    // Closes whatever the completed flag says.
                    WatchVideoRewardDialog.this.closeDialog();
                }
            });
        } else {
            SdkCore.getAdService().loadVideoAd(config, new AdListeners.VideoListener() {
                @Override
                public void onResponse(boolean v, String message) {
                    // Closes whatever the result flag or message is.
                    WatchVideoRewardDialog.this.closeDialog();
                }
            });
        }
    }

    /** The countdown stops and goes back to its full length once the reward is requested. */
    private void resetState() {
        cancelCountDown();
        remainingMillis = totalMillis;
    }

    private void releaseResources() {
        cancelCountDown();
    }

    /**
     * Reached only from the ad callbacks. The timer is stopped before the dialog is dismissed, so
     * no later tick touches a dismissed view.
     */
    private void closeDialog() {
        releaseResources();
        if (rewardAd != null) {
            rewardAd.close();
        }
        dismiss();
    }

    @Override
    public boolean isCancelableOutside() {
        return false;
    }
}
