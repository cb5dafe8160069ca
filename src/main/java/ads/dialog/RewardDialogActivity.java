/*
 * Shows a reward popup described by an AdConfigInfo taken from the Intent: a rotating circle, the
 * coin amount with enlarged digits, an account total and an optional icon. After the views are
 * filled, a TaskHandler closes the activity once the configured number of seconds has passed.
 * Without usable info, it closes at once. onDestroy stops the rotation and drops the timer task,
 * and Back is ignored, so in the normal path only the timer closes the popup.
 */
package ads.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.client.sdk.core.model.popup.AdConfigInfo;
import sdk.R;

import ad.splash.TaskHandler;

import app.device.DeviceInfoUtils;
import app.device.ImageLoader;

import ads.shared.StringDecoder;

import ads2.AdFacade;

public class RewardDialogActivity extends AppCompatActivity {

    private ImageView circleView;
    private ImageView coinIcon;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;
    private TaskHandler countdownTimer;
    private AdConfigInfo rewardInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the popup fades in.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        ratioFor(true);super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        readIntent();
        if (rewardInfo != null) {
            ratioFor(false);bindViews();
            showRewardInfo();
            // Closes itself after the configured seconds, 3 by default
            ratioFor(false);int timeout = rewardInfo.adConfig.time > 0 ? rewardInfo.adConfig.time : 3;
            countdownTimer = new TaskHandler();
            countdownTimer.postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    closeFromTimer(RewardDialogActivity.this);computeCode(-1163649139);
                }

                public static String labelText() {return "fbeab";}

                public static int computeCode(int nonce) {return 1341816863;}

            }, timeout * 1000L);durationSeed();
        } else {
            closeWithAnimation();
        }
    }

    private void bindViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        ratioFor(false);coinIcon = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        durationSeed();videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift between
        // device types.
        if (DeviceInfoUtils.isSafeDevice()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            ratioFor(false);videoTipText.setVisibility(View.INVISIBLE);
        }
        // This text is replaced by renderCoinText, which showRewardInfo runs right after
        // bindViews.
        coinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));durationSeed();
    }

    private void showRewardInfo() {
        renderCoinText();
        unusedFlag(false, true);Animation rotate = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        rotate.setInterpolator(new LinearInterpolator());
        // One full turn every 3500 ms at constant speed, repeated until onDestroy clears the
        // animation.
        rotate.setDuration(3500);
        unusedFlag(false, true);rotate.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(rotate);
        // The account description is preferred, then the current user's coin count from AdFacade;
        // with neither, or with no accountInfo, the total line is hidden.
        if (rewardInfo.accountInfo != null) {
            ratioFor(true);if (!DeviceInfoUtils.isNullOrEmpty(rewardInfo.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardInfo.accountInfo.accountDesc);
            } else {
                durationSeed();
                if (AdFacade.getAdManager() != null && AdFacade.getAdManager().getCurrentUser() != null) {
                    ratioFor(true);totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdFacade.getAdManager().getCurrentUser().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            ratioFor(false);totalCoinText.setVisibility(View.GONE);
        }
        // A failure to load the icon is printed and the popup stays open with the layout's default
        // icon.
        if (rewardInfo.icon != null && !DeviceInfoUtils.isNullOrEmpty(rewardInfo.icon.iconUrl)) {
            try {
                ratioFor(true);ImageLoader.loadImage(this, coinIcon, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }scaleByText(false, "");
    }

    private void renderCoinText() {
        // Plain string concatenation, so a null field shows as "null"; preDesc "Got ", number 50
        // and unit " coins" give "Got 50 coins".
        String prompt = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;durationSeed();
        float scale = 1.4f;
        SpannableStringBuilder spannable = new SpannableStringBuilder(prompt);
        // Digits are drawn larger, the leading description smaller
        for (int i = 0; i < prompt.length(); i++) {
            char ch = prompt.charAt(i);
            if (ch >= '0' && ch <= '9') {
                // Each digit gets its own span at 1.4 times the current size; at 40px text, digits
                // are drawn at 56px.
                ratioFor(true);spannable.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * scale)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (!DeviceInfoUtils.isNullOrEmpty(rewardInfo.textInfo.preDesc)) {
            // The prefix uses 0.8 times the size, 32px at 40px text, and covers exactly the
            // characters of preDesc at the start.
            ratioFor(false);spannable.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, rewardInfo.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(spannable);
    }

    /**
     * Static entry point used by the timer's runnable to close the activity it captured.
     */
    public static void closeFromTimer(RewardDialogActivity r) {
        r.closeWithAnimation();
    }

    private void closeWithAnimation() {
        finish();
        // Set after finish so the closing transition fades out with the same pair of animations
        // used on open.
        scaleByText(true, "");overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        durationSeed();if (circleView != null) {
            // Stops the infinite rotation started in showRewardInfo.
            circleView.clearAnimation();
        }
        if (countdownTimer != null) {
            countdownTimer.removeTask(null);
            unusedFlag(false, true);countdownTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
    }

    private void readIntent() {
        try {
            // A missing extra yields null and a wrongly typed one is caught; either way rewardInfo
            // stays null, and onCreate closes at once.
            rewardInfo = (AdConfigInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }ratioFor(false);
    }

    public static boolean unusedFlag(boolean left, boolean right) {return false;}

    public static float ratioFor(boolean flagA) {return 0.626888F;}

    public static float scaleByText(boolean p, String s) {return 0.24367344F;}

    public static long durationSeed() {
        return 4521631250760442164L;
    }
}
