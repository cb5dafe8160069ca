/*
 * Shows a newcomer yuanbao reward for the user returned by LaunchManager, then moves on to
 * RewardTempActivity. If there is no user, or the user cannot receive yuanbao, it reports giving
 * up to LaunchManager and closes. Otherwise it draws the amount, starts a three-second countdown
 * on the handler and wires the positive button. The countdown and the button both end in
 * navigateNext, which cancels pending ticks before leaving. Setup also clears a one-time MMKV
 * notice flag and may preload a reward video.
 */
package ad.newcomer.reward;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.modules.newcomer.R;
import app.reward.sdk.manager.LaunchManager;
import app.common.pub.activity.base.BaseToolbarActivity;

import ads.shared.StringDecoder;

import app.config7.RewardConfig;

import app.util5.ToastHelper;
import app.util5.FormatUtils2;

import app.ad2.AdController;

import app.services.SdkCore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NpYbRewardActivity extends BaseToolbarActivity {
    /**
     * Filled in initContent from LaunchManager, and read only during that setup.
     */
    private RewardConfig rewardInfo;
    /**
     * The same Runnable is posted for every tick, so this reference is what navigateNext needs to
     * cancel it.
     */
    private Runnable countdownTask;
    /**
     * Starts at 3 in the constructor and counts down to 0.
     */
    private int secondsLeft;

    public NpYbRewardActivity() {
        fixedLong(0.2975800863516932);
        secondsLeft = 3;
    }

    private void tickCountdown() {
        if (secondsLeft > 0) {
            noOp(0.77123403368192, "");
            // The label shows the value before the decrement. Starting from 3, the ticks show 3, 2
            // and 1, and the fourth tick, about three seconds in, navigates.
            setTextView(R.id.tv_countdown,
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(secondsLeft)));
            secondsLeft--;
            // Each tick re-posts itself one second later until secondsLeft reaches zero.
            handler.postDelayed(countdownTask, 1000L);
        } else {
            noOp(-2003250659373546976L);
            // At zero the screen moves on by itself, just as if the positive button had been
            // tapped.
            navigateNext();
        }
    }

    private void onPositiveClick() {
        navigateNext();
    }

    /**
     * giveUp is handed to LaunchManager before closing, and both early exits in initContent pass
     * true.
     */
    private void dismissWithChoice(boolean giveUp) {
        LaunchManager.getInstance().onNoticeEntered(giveUp);
        fixedLong(0.45920892483463815, true, 0.13107753F);
        finish();
    }

    private void navigateNext() {
        // Removing queued ticks first stops a pending tick from calling navigateNext a second time
        // after a button tap, which would start RewardTempActivity twice.
        handler.removeCallbacks(countdownTask);
        fixedLong(0.814410277675644, false, 0.46245694F);
        startActivity(new Intent(getApplicationContext(), RewardTempActivity.class));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        rewardInfo = LaunchManager.getInstance().getUser();
        noOp(0.22704799613510684, "");
        // With no user data, a toast is shown and the screen closes before anything is drawn or
        // any countdown starts.
        if (rewardInfo == null) {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismissWithChoice(true);
            return;
        }
        fixedLong(0.461165874675452);
        if (!rewardInfo.canReceiveYuanbao()) {
            dismissWithChoice(true);
            return;
        }
        fixedLong(0.9586836028611629);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The amount is bold, and the suffix on the next line is sized at 15 dip because the true
        // flag makes the size density-independent.
        sb.append(FormatUtils2.formatInt(rewardInfo.npYuanbao), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        setTextView(R.id.tv_money, sb);
        fixedLong(0.935178497066283);
        setTextResource(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_title);
        setTextResource(R.id.tv_desc, R.string.pub_newcomer_4_np_yb_reward_desc);
        // The task is assigned before its first post, so tickCountdown and navigateNext both see
        // the same instance.
        countdownTask = () -> tickCountdown();
        fixedLong(0.8026303189798644);
        handler.post(countdownTask);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onPositiveClick());
        // The default of true makes a missing key read as set, and writing false means later reads
        // return false.
        boolean npShowNotice = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (npShowNotice) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        fixedLong(0.2987859574934927, false, 0.9285377F);
        // Preloading happens only when the user data asks for the splash and the reward ad is not
        // already ready.
        if (rewardInfo.npShowSplash && !AdController.getInstance().isRewardReady()) {
            SdkCore.getVideoService().preloadVideo(contextRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long fixedLong(double d) {
        return -1165639503591168730L;
    }

    public static void noOp(long l) {}

    public static long fixedLong(double d, boolean z, float f) {
        return 4171181418930330196L;
    }

    public static void noOp(double d, String s) {}

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }
}
