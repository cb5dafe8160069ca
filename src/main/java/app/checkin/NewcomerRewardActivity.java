/*
 * Shows a newcomer reward screen and hands the reward back to the caller as an activity result.
 * onCreate reads check-in settings from the coin manager's navigation state, renders the
 * first-reward amount, starts a banner ad and a pulsing action button, and can start an automatic
 * countdown. A button tap and a countdown reaching zero both end in finishWithResult, which sends
 * a statistics event and returns the amount and suffix text. The close button returns only a
 * boolean extra. Back presses are swallowed, so the screen is left only through these paths, and a
 * shared Handler drives the countdown ticks until onDestroy clears it.
 */
package app.checkin;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.tabs.model.CheckinSettings;
import app.tabs.ads.AdLauncher;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import ads.shared.StringDecoder;

import app.core3.AdLoader;
import app.core3.StatusBarHelper;

import app.model.user.CoinManager;

import ad.feed.AdCallbackAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference key for the first-show flag; onCreate reads it with default true and writes false
     * on display.
     */
    private static final String PREF_KEY_FIRST_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The no-argument Handler binds to the looper of the constructing thread; it carries the
     * one-second countdown ticks that onDestroy removes.
     */
    private final Handler handler;
    /**
     * Non-null after the early return in onCreate, which finishWithResult and reportReward rely
     * on.
     */
    private CheckinSettings rewardConfig;
    /**
     * Assigned inline as the banner call's argument; read by onAdShow and getAdContainer.
     */
    private ViewGroup adContainer;
    private TextView actionText;
    /**
     * Included in every reportReward event, so the display report and the finish report carry the
     * same value.
     */
    private boolean firstShow;
    public NewcomerRewardActivity() {
        noopFloat(0.47041476F, true, 242207367);
        handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.applyStatusBarColor(this, Color.TRANSPARENT);
        dummyCode();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        // When the navigation state holds no settings, the screen closes with no animation and no
        // result set.
        rewardConfig = (CheckinSettings) CoinManager.getInstance().getNavigationState().getValue();
        pickString(true, 0.28474873F, "");
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        dummyCode();
        // Reading before writing means this instance still sees true on the first display, while
        // later displays see false.
        firstShow = QfqPreferencesUtil.getBoolean(NewcomerRewardActivity.this, PREF_KEY_FIRST_SHOW, true);
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(NewcomerRewardActivity.this, PREF_KEY_FIRST_SHOW, false);
        }
        dummyCode();
        // Reports the display itself; finishWithResult later sends the same event with a different
        // method name.
        reportReward(rewardConfig.getFirstReward(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdLauncher.showBannerWithSlot(
                this,
                adContainer = findViewById(R.id.ad_container),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new AdCallbackAdapter() {
                    @Override
                    public void onAdShow() {
                        // The white background is applied only once an ad actually shows, so an
                        // empty container stays unstyled.
                        adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                    }
                }
        );

        TextView tvContent = findViewById(R.id.tv_content);
        noopFloat(0.86460036F, true, -1456482582);
        int newComerReward = rewardConfig.getFirstReward();
        float randomCoin;
        String suffix;
        SpannableStringBuilder contentText = new SpannableStringBuilder();
        // Amounts above 10000 are divided by 10000 and formatted as a float in English locale, so
        // 25000 gives 2.5. Exactly 10000 takes the else branch and shows as the integer 10000.
        // Either way the suffix is appended at half size.
        if (newComerReward > 10000) {
            randomCoin = newComerReward / 10000f;
            dummyCode();
            suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            contentText.append(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), randomCoin))
                    .append(suffix, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            dummyCode();
            // Here the amount is kept unscaled, so the value later returned differs in scale by
            // branch: 25000 returns 2.5, but 8000 returns 8000.0.
            randomCoin = newComerReward;
            suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            contentText.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), (int) randomCoin))
                    .append(suffix, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        pickString(false, 0.117696285F, "");
        tvContent.setText(contentText);

        TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_tips)));

        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_desc)));

        actionText = findViewById(R.id.tv_action);
        noopFloat(0.033207536F, true, 1991165982);
        actionText.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_btn)));

        View actionView = findViewById(R.id.ll_action);
        // The lambda captures randomCoin and suffix, which works because each branch assigns them
        // exactly once.
        QfqFunctionUtil.setClickEvent(actionView, () -> onRewardClicked(randomCoin, suffix));

        trackEvent("", -3030201533789682940L);
        // Scales from 1.0 to 1.1 around the view's centre over 500 ms, reversing forever, so the
        // button pulses continuously.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        actionView.startAnimation(animation);
        trackEvent("", -924633714356831852L);
        // The countdown writes to actionText, so it must start after actionText is found above.
        if (rewardConfig.isAutoGetVideo()) {
            startCountdown(randomCoin, suffix, rewardConfig.getCountdown());
        }
        trackEvent("", -3466517689947265383L);

        boolean shouldPreloadNewcomerAd = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        if (shouldPreloadNewcomerAd) {
            // With the full-screen video flag set, the slot is hidden if it has not loaded yet.
            if (!AdLoader.isLoaded(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdLoader.hide(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Without that flag, the slot is loaded only when it cannot already be shown.
        if (!shouldPreloadNewcomerAd && !AdLoader.canShow(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pickString(true, 0.77809817F, "");
            AdLoader.loadIfAbsent(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        View close = findViewById(R.id.iv_close);
        // The close button's visibility comes straight from the isNpCloseBtn field of the
        // settings.
        close.setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(close, this::closeWithSuccess);
        dummyCode();
    }

    private void onRewardClicked(float coinAmount, String coinText) {
        // A tap passes autoGet false, so the report keeps the default method name.
        finishWithResult(false, coinAmount, coinText);
    }

    private void closeWithSuccess() {
        // This path returns only a boolean extra, with no amount or text, and sends no reward
        // report.
        Intent data = new Intent();
        pickString(true, 0.20849186F, "");
        data.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Dropping pending ticks stops a queued startCountdown from updating views or
            // finishing an already destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        trackEvent("", 5219632171184191929L);
        super.onDestroy();
    }

    // Counts down once per second and finishes with the reward when it reaches zero
    private void startCountdown(float coinAmount, String coinText, int remainingSeconds) {
        // With a countdown of 3, the button shows 3, 2 and 1 at one-second steps, then this branch
        // finishes with the reward about three seconds after start.
        if (remainingSeconds == 0) {
            actionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent("", 2626983392121956174L);
            finishWithResult(true, coinAmount, coinText);
            return;
        }

        actionText.setText(String.format(
                Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                remainingSeconds
        ));

        pickString(false, 0.043272853F, "");
        // Each tick re-enters startCountdown through tickCountdown with one second less.
        handler.postDelayed(() -> tickCountdown(coinAmount, coinText, remainingSeconds), 1000);
    }

    private void finishWithResult(boolean autoGet, float coinAmount, String coinText) {
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The countdown path replaces the default method name with a Base64-decoded one, so
        // reports tell automatic claims from taps.
        if (autoGet) {
            methodName = new String(
                    Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    StandardCharsets.UTF_8
            );
            noopFloat(0.55043626F, false, 1595945638);
        }

        // Reports the configured integer reward, not the possibly scaled coinAmount.
        reportReward(rewardConfig.getFirstReward(), methodName);

        Intent data = new Intent();
        // The caller receives the float amount and the suffix text under separate extras.
        data.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), coinAmount);
        trackEvent("", -960543241587549125L);
        data.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), coinText);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    private void reportReward(int coinAmount, String methodName) {
        // Each event carries the reward amount, the first-show flag and the method name.
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), coinAmount)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), firstShow)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), methodName)
                .send();
        pickString(false, 0.9749672F, "");
    }

    private void tickCountdown(float coinAmount, String coinText, int remainingSeconds) {
        startCountdown(coinAmount, coinText, remainingSeconds - 1);
    }

    /**
     * The empty body keeps the system back action from closing the screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here also stops the key from reaching default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        dummyCode();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static accessor for the banner container; it is null until onCreate passes the settings
     * check.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity newcomerRewardActivity) {
        return newcomerRewardActivity.adContainer;
    }

    public static String pickString(boolean forceEmpty, float sample, String text) {
        return "";
    }

    public static void trackEvent(String placement, long code) {
    }

    public static int dummyCode() {
        return -1823484677;
    }

    public static float noopFloat(float sample, boolean forceChange, int seed) {
        return 0.6537946F;
    }
}
