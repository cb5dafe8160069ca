/*
 * Runs a seven-day check-in screen on top of SignInActivity. It offers a red-packet path, which
 * plays a rewarded video before signing in, and a plain path, which shows a feed ad and reloads
 * sign-in. bindViews starts a self-repeating random broadcast line and calls refreshViews, which
 * starts at most one of two auto check-in countdowns depending on displayRpButton. Sign-in results
 * reach onSignInResponse, which opens CheckInResultDialog; accepting it plays another video and
 * then posts coinType to the server, whose answer opens a final reward dialog. rewardConfig,
 * handler, countdownSeconds, isPaused, pendingRequest and contextRef come from the superclass and
 * are shared by every step.
 */
package app.checkin2;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import ad.newcomer.reward.VideoRewardTempActivity;
import app.signin.ui.SignInActivity;

import ads.api.AdListeners;
import ads.api.VideoEventHelper;

import buildinfo.StringFogUtil;

import app.services.CallbackUtils;
import app.services.RequestService;
import app.services.SdkCore;

import app.ad.AdButtonConfig;

import app.config7.RewardConfig;

import peldeRo.AdClickCallbackAdapter;
import peldeRo.AdSlotCallback;

import app.util5.ScreenMetrics;
import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import app.ad2.AdController;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Static helpers near the end expose private members so that the anonymous listeners and lambdas
 * here can reach them through a CheckInDialog argument.
 */
public class CheckInDialog extends SignInActivity {
    /**
     * Shown only when displayRpButton is set; its click and its auto countdown both lead to
     * tryCheckIn.
     */
    private ImageButton redPacketButton;
    /**
     * Plain check-in button; a click leads to doCheckIn(false), and its own countdown leads to
     * doCheckIn(true).
     */
    private Button normalButton;
    /**
     * Holds the one pending broadcast refresh, so showRandomBroadcast can remove it before posting
     * the next.
     */
    private Runnable broadcastRunnable;
    /**
     * Seconds until the next broadcast refresh, from 2 to 5.
     */
    private int broadcastIntervalSec;

    /**
     * Ad code key passed with the unit id and scene to the AdController calls in openRedPacket and
     * showRedPacketVideo.
     */
    private String getAdCodeKey() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Ad scene shared by the red-packet calls and startVideoCheckIn.
     */
    private String getAdScene() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdUnitId() {
        return StringFogUtil.decrypt(new byte[]{},
            new byte[]{});
    }

    /**
     * Used as the ad code of the failure dialog and of the final reward dialog.
     */
    private String getDialogTitle() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 when AdController reports the ad should be skipped and the configured
     * checkVideoType otherwise, so every video call here gets the same style.
     */
    private int getAdStyle() {
        return AdController.getInstance().shouldSkipAd() ? -1 : rewardConfig.checkVideoType;
    }

    /**
     * Tick for the plain button's auto countdown: each call decrements countdownSeconds and
     * reposts itself one second later. Once the count is zero, or cancelled is set, it signs in
     * through doCheckIn(true). Starting at 5, five calls one second apart count down to 0, and the
     * sixth call, about five seconds after the first, checks in.
     */
    private void onCountdownTick() {
        if (countdownSeconds > 0 && !cancelled) {
            countdownSeconds--;
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            markEvent(-4709901205943004026L);
            doCheckIn(true);
        }
        logEvent(-8131980304547471234L, "", "");
    }

    /**
     * 签到后进行广告展示等一系列操作
     */
    private void doCheckIn(boolean isAutoCheckIn) {
        // While paused, an auto check-in is only remembered in pendingRequest for onResume to
        // replay; a manual press while paused is dropped.
        if (isPaused) {
            if (isAutoCheckIn) pendingRequest = true;
            markEvent(8821145924992040712L);
            return;
        }
        // Clearing the flag and removing the countdown callback keeps a queued tick from starting
        // a second check-in.
        pendingRequest = false;
        if (countdownRunnable != null) handler.removeCallbacks(countdownRunnable);
        logEvent(1488189092968025113L, "", "");
        // With no check-ins remaining, the screen closes without the feed ad or a reload.
        if (!rewardConfig.canShowRemainCheckin()) {
            closeActivity();
            return;
        }
        logEvent(-4415533244394037366L, "", "");
        AdController.getInstance().showFeedAd(contextRef.get());
        // The statistics label differs between a countdown-triggered check-in and a click.
        reportStatistics(0, isAutoCheckIn ? StringFogUtil.decrypt(new byte[]{}, new byte[]{}) : StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        reloadSignIn();
    }

    /**
     * 红包签到
     */
    private void tryCheckIn(boolean isAutoCheckIn) {
        // Same pause rule as doCheckIn: only auto check-ins are deferred through pendingRequest.
        if (isPaused) {
            logEvent(-6589806402660586776L, "", "");
            if (isAutoCheckIn) pendingRequest = true;
            return;
        }
        pendingRequest = false;
        logEvent(5486522332874794935L, "", "");
        if (countdownRunnable != null) handler.removeCallbacks(countdownRunnable);
        // With check-ins left the red packet opens through the throttle; otherwise a different
        // statistics label is sent and the screen closes.
        if (rewardConfig.canShowRemainCheckin()) {
            reportStatistics(0, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            markEvent(2692942865450856473L);
            throttleRedPacket();
        } else {
            reportStatistics(0, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            closeActivity();
        }
        markEvent(-4067532879480718533L);
    }

    private void throttleRedPacket() {
        // openRedPacket is handed to QfqFunctionUtil.throttle under a fixed key with a 2000 ms
        // interval, so every route into the red packet shares one key.
        QfqFunctionUtil.throttle(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), () -> openRedPacket(), 2000L);
        markEvent(8952930292556164972L);
    }

    /**
     * 已领取时直接结束签到，否则预加载广告并延时播放，同时打开提示页面
     */
    private void openRedPacket() {
        // When no check video is configured, a full-screen ad is shown and sign-in is requested at
        // once, with no video and no tip page.
        if (rewardConfig.isCheckVideoTypeNone()) {
            markEvent(1513282055353572421L);
            AdController.getInstance().showFullScreenAd(contextRef.get());
            requestSignIn(false, false, null);
        } else {
            // The ad is loaded here and shown two seconds later by showRedPacketVideo, while
            // VideoRewardTempActivity shows a tip in the meantime.
            AdController.getInstance().openAd(contextRef.get(), getAdStyle(), getAdUnitId(), getAdCodeKey(), getAdScene());
            logEvent(-444552889553317200L, "", "");
            handler.postDelayed(() -> showRedPacketVideo(), 2000L);
            logEvent(2407732089605931695L, "", "");
            RewardConfig config = rewardConfig;
            int day = config.checkinKeepDays;
            String tip;
            // Days 4 and 7 get fixed tips. Any other day reads its coin from checkinCoinList at
            // index day - 1, so day 3 reads element 2, and checkinKeepDays must lie between 1 and
            // the list size.
            if (day != 4) {
                if (day != 7) {
                    int dayReward = config.checkinCoinList.get(day - 1);
                    // A positive coin count fills the format string; zero or less uses a plain tip
                    // instead.
                    tip = dayReward > 0
                        ? String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), dayReward)
                        : StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                } else {
                    tip = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                    logEvent(6182040877550557640L, "", "");
                }
            } else {
                markEvent(-8207284595124820544L);
                tip = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            }
            Intent intent = new Intent(contextRef.get(), VideoRewardTempActivity.class);
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the tip page opens without a
            // transition.
            intent.addFlags(65536);
            logEvent(2809781883241110018L, "", "");
            intent.putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), tip);
            startActivity(intent);
        }
    }

    /**
     * Shows the preloaded video. Only onResponse affects the check-in, passing its success and
     * message on to onRedPacketVideoResult; the other callbacks forward to VideoEventHelper, or
     * show a full-screen ad once the video appears.
     */
    private void showRedPacketVideo() {
        AdController adController = AdController.getInstance();
        Activity activity = contextRef.get();
        logEvent(-2902734142529271677L, "", "");
        adController.showAdWithCallback(activity, getAdStyle(), getAdUnitId(), getAdCodeKey(), getAdScene(), false, null, new AdListeners.VideoListener() {
            @Override
            public void onResponse(boolean success, String message) {
                deliverRedPacketResult(CheckInDialog.this, success, message);
            }

            @Override
            public void onVideoShow(String unitId) {
                AdController.getInstance().showFullScreenAd(getActivityRef(CheckInDialog.this).get());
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
            public void onVideoSkip() {
                VideoEventHelper.onVideoEnd(this);
            }
        }, new AdClickCallbackAdapter(this));
        markEvent(3031558859560833223L);
    }

    /**
     * Reaches onRedPacketVideoResult with no message; called through notifyAdFinished.
     */
    private void onRedPacketAdResult(boolean success) {
        onRedPacketVideoResult(success, null);
    }

    /**
     * A successful video signs in carrying the ad's message; a failed one closes the screen with
     * no sign-in.
     */
    private void onRedPacketVideoResult(boolean success, String message) {
        if (success) {
            logEvent(-4991416699850553654L, "", "");
            requestSignIn(false, false, message);
        } else {
            closeActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a check-in deferred while paused. It takes the red-packet path when
        // displayRpButton is set and the plain path otherwise, both as auto check-ins.
        if (!isPaused && pendingRequest) {
            logEvent(-5806113008652088977L, "", "");
            StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            String configInfo = StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + rewardConfig.displayRpButton;
            if (rewardConfig.displayRpButton) tryCheckIn(true);
            else doCheckIn(true);
        }
        markEvent(-563116522792623799L);
    }

    @Override
    public void bindViews() {
        // Both buttons are found before refreshViews runs, because refreshViews sets them up and
        // may start an auto countdown on either.
        redPacketButton = (ImageButton) findViewById(R.id.btn_red_packet);
        logEvent(-3177140286158420843L, "", "");
        normalButton = (Button) findViewById(R.id.btn_normal);
        showRandomBroadcast();
        refreshViews();
    }

    /**
     * 随机生成一条播报文字，并在2~5秒后再次刷新
     */
    private void showRandomBroadcast() {
        Random random = new Random();
        logEvent(-9195058906934342265L, "", "");
        // Builds six random lowercase letters: Math.random() * 26 + 97 truncates to a char code
        // from 97 to 122, 'a' to 'z'.
        String userName = "";
        for (int i = 0; i < 6; i++) {
            userName = userName + (char) (int) (Math.random() * 26.0 + 97.0);
        }
        markEvent(8769908566599224076L);
        // nextInt(899) + 100 gives 100 to 998, always three digits.
        int userSuffix = random.nextInt(899) + 100;
        // chance is 0 to 99 and picks one of eight prize texts by range: 0-15 (16 values), 16-23
        // (8), 24-32 (9), 33-41 (9), 42-61 (20), 62-70 (9), 71-80 (10) and 81-99 (19), which sum
        // to 100. A draw of 50, for example, lands in the 42-61 bucket.
        int chance = random.nextInt(100);
        markEvent(-6409991871083916206L);
        String prize;
        if (chance <= 15) {
            prize = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        } else {
            // The fractional limits are compared with whole numbers, so 23.75 acts as 23, 32.5 as
            // 32, 41.25 as 41 and 61.25 as 61.
            double value = chance;
            if (value <= 23.75) {
                prize = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            } else if (value <= 32.5) {
                prize = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            } else {
                logEvent(-6163630778785631047L, "", "");
                if (value <= 41.25) {
                    prize = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                } else if (value <= 61.25) {
                    prize = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                } else if (value <= 70.0) {
                    markEvent(5695186586351001314L);
                    prize = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                } else if (value <= 80.0) {
                    prize = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                } else {
                    prize = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                }
            }
        }
        logEvent(1168157902667127465L, "", "");
        String broadcastText = StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + userName + userSuffix
            + StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + prize
            + StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        SpannableStringBuilder builder = new SpannableStringBuilder(broadcastText);
        // The color span starts at the fixed index 14, which covers the leading text plus the
        // six-letter name and the three-digit suffix, and runs for prize.length() characters.
        // Changing the length of any of those pieces moves the colored range off the prize. Flag
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringFogUtil.decrypt(new byte[]{},
            new byte[]{}))), 14, prize.length() + 14, 33);
        logEvent(-835065638460398334L, "", "");
        setTextView(R.id.broastTv, builder);
        // nextInt(4) + 2 gives 2 to 5 seconds until the next refresh.
        broadcastIntervalSec = random.nextInt(4) + 2;
        // Removing the previous callback keeps at most one refresh pending, even if this runs
        // again from bindViews.
        if (broadcastRunnable != null) handler.removeCallbacks(broadcastRunnable);
        logEvent(6879660897839106395L, "", "");
        handler.postDelayed(broadcastRunnable = () -> showRandomBroadcast(), broadcastIntervalSec * 1000);
    }

    /**
     * 根据展示配置刷新view状态
     * 1.红包按钮
     * 2.签到按钮
     */
    private void refreshViews() {
        // At most one of the two buttons can start an auto countdown: the red-packet button only
        // when displayRpButton is set, the normal button only when it is not.
        refreshRedPacketButton();
        logEvent(-8386853325388023490L, "", "");
        updateNormalButton();
    }

    /**
     * 刷新红包按钮状态
     */
    private void refreshRedPacketButton() {
        // Without displayRpButton the button is hidden and gets no click handler and no countdown.
        if (!rewardConfig.displayRpButton) {
            redPacketButton.setVisibility(View.GONE);
            logEvent(-6637258750430907457L, "", "");
            return;
        }
        // With check-ins left the button pulses and, if autoCheckin is on, a 5-second countdown is
        // posted through countdownToSign; otherwise it shows the 'more' image without animation.
        if (rewardConfig.canShowRemainCheckin()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (rewardConfig.autoCheckin) {
                logEvent(-6866480994228584642L, "", "");
                countdownSeconds = 5;
                handler.post(countdownRunnable = () -> countdownToSign());
            }
        } else {
            markEvent(4896467379462572783L);
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        // The click handler is attached whether or not check-ins remain; tryCheckIn closes the
        // screen when none do.
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onCheckInClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * Loops a pulse on the view: the scale goes from 1.0 to 1.1 and back about its center while
     * alpha goes from 1.0 to 0.9 and back, each leg lasting 500 ms, without end. A null view is
     * ignored.
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        markEvent(-6635330952731793334L);
        // Pivot type 1 is RELATIVE_TO_SELF, so the two 0.5 values put the pivot at the view's
        // center.
        ScaleAnimation animation = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, 1, 0.5F, 1, 0.5F);
        animation.setDuration(500L);
        animation.setFillAfter(true);
        // Repeat mode 2 is REVERSE and a repeat count of -1 is INFINITE, so the scale grows, then
        // shrinks, then repeats.
        animation.setRepeatMode(2);
        markEvent(2772817019976134374L);
        animation.setRepeatCount(-1);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.9F);
        alphaAnimation.setDuration(500L);
        logEvent(2312943549533123190L, "", "");
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(2);
        // This later setRepeatCount(-1) replaces the earlier 1, so the alpha also repeats without
        // end.
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setFillAfter(true);
        logEvent(-8536703292332907175L, "", "pcm");
        // AnimationSet(true) makes both animations share the set's interpolator.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(animation);
        set.addAnimation(alphaAnimation);
        markEvent(-3423462850969831586L);
        // clearAnimation first stops any pulse already running, since refreshViews can call this
        // again on the same view.
        view.clearAnimation();
        view.startAnimation(set);
    }

    /**
     * Red-packet counterpart of onCountdownTick with the same five-second timing, ending in
     * tryCheckIn(true); a set cancelled flag also ends the count and checks in on the next tick.
     */
    private void countdownToSign() {
        if (countdownSeconds > 0 && !cancelled) {
            countdownSeconds--;
            markEvent(7854156241303525834L);
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            tryCheckIn(true);
        }
    }

    /**
     * Counts as a manual press, so a paused screen ignores it instead of deferring it.
     */
    private void onCheckInClick() {
        tryCheckIn(false);
    }

    private void onNormalButtonClick() {
        doCheckIn(false);
    }

    @Override
    public void onSignInResponse(boolean success, JSONObject object) {
        // object must not be null, because its coin field is read before success is checked;
        // ll_parent is hidden before either result dialog opens.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        final int checkInCoin = object.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        logEvent(-403318374440281161L, "", "");
        if (success) {
            // The nested object supplies the red-packet id, later sent as coinType, and the
            // multiplier times; if the object is missing, they default to an empty string and 0.
            JSONObject jsonObject = object.optJSONObject(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            String redPkId = jsonObject != null ? jsonObject.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{})) : "";
            int times = jsonObject != null ? jsonObject.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{})) : 0;
            logEvent(3480151477419951967L, "", "");
            Activity activity = contextRef.get();
            AdButtonConfig adButtonConfig = new AdButtonConfig()
                .setTitle(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                .setRewardCount(checkInCoin);
            String adCode = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            logEvent(-3265337998108026642L, "", "");
            AdButtonConfig textConfig = adButtonConfig.setAdCode(adCode)
                .setTopData(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                .setText1(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                .setText2(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            logEvent(-852943832042121816L, "", "");
            AdButtonConfig fullConfig = textConfig.setTime(1)
                .setMultipleCount(times)
                .setExtraButtonText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                .setUseTopCloseButton(true);
            markEvent(-115195199768779526L);
            String coinType = redPkId;
            // The key string the dialog reports goes to onRewardDialogResult together with the id
            // and the coin count.
            CheckInResultDialog.launch(activity, fullConfig.setNoCache(true), getClassName2(), valiKey -> onRewardDialogResult(coinType, checkInCoin, valiKey));
            markEvent(-5876059916466191443L);
        } else {
            // On failure the dialog shows the coin count with no top data and no extra button, and
            // any key it returns just closes the screen.
            Activity activity = contextRef.get();
            AdButtonConfig adButtonConfig = new AdButtonConfig()
                .setTitle(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            markEvent(-4463725098427419047L);
            AdButtonConfig textConfig = adButtonConfig.setRewardCount(checkInCoin)
                .setAdCode(getDialogTitle())
                .setText1(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                .setText2(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            logEvent(4699321005163409175L, "", "");
            CheckInResultDialog.launch(activity, textConfig.setTime(1).setNoCache(true), getClassName2(), valiKey -> onRewardFailed(valiKey));
        }
    }

    private void onRewardDialogResult(String coinType, int checkInCoin, String valiKey) {
        // Only one fixed key value continues to the rewarded video; any other value, null
        // included, closes the screen.
        if (StringFogUtil.decrypt(new byte[]{}, new byte[]{}).equals(valiKey)) {
            markEvent(5451178354295138747L);
            startVideoCheckIn(coinType);
            reportStatistics(checkInCoin, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        } else {
            closeActivity();
        }
    }

    private void onRewardFailed(String valiKey) {
        closeActivity();
    }

    @Override
    public void refreshUi() {
        super.refreshUi();
        // Sets the info line: hidden when a check-in is possible now (no wait left and check-ins
        // remaining), a fixed message when none remain, and otherwise a live countdown to the next
        // one.
        final TextView tvCheckInInfo = (TextView) findViewById(R.id.tv_check_in_info);
        markEvent(3153413538674637372L);
        long remainingTime = rewardConfig.getCheckinRemainingTime();
        if (remainingTime <= 0 && rewardConfig.checkinRemain > 0) {
            tvCheckInInfo.setVisibility(View.GONE);
        } else {
            logEvent(-4336170783727525246L, "", "");
            tvCheckInInfo.setVisibility(View.VISIBLE);
            if (rewardConfig.checkinRemain <= 0) {
                tvCheckInInfo.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            } else {
                markEvent(-3316067872254810182L);
                // Any earlier timer is cancelled so that only one timer writes to the text.
                if (countdownTimer != null) countdownTimer.cancel();
                // The extra 300 ms keeps the first tick at the full count. With 60 s left, the
                // timer runs 60300 ms, and the first tick shows 60300 / 1000 = 60 rather than 59.
                countdownTimer = new CountDownTimer(remainingTime * 1000L + 300L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvCheckInInfo.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + CheckInDialog.this.formatTime((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // At zero the stored countdown is cleared and refreshViews rebuilds the
                        // buttons, which can start an auto countdown again.
                        getCheckInData(CheckInDialog.this).checkinCountdown = 0L;
                        refreshAllViews(CheckInDialog.this);
                    }
                }.start();
            }
        }
    }

    @Override
    public void setDayReward(int day, int coin) {
        // day runs from 1 to 7 and indexes dayViews at day - 1. Days 3 and 7 keep the coin text
        // from their layout, so coin is written only for the other days; only day 7 uses the big
        // bottom images.
        View dayView = dayViews[day - 1];
        markEvent(-3792972482032137408L);
        TextView tvDayTitle = (TextView) dayView.findViewById(R.id.tv_day_title);
        ImageView ivDayBg = (ImageView) dayView.findViewById(R.id.iv_day_bg);
        boolean isBigDay = day == 7;
        if (day != 3 && day != 7) {
            markEvent(-5753784624695410079L);
            ((TextView) dayView.findViewById(R.id.tv_day_coin)).setText(String.valueOf(coin));
        }
        RewardConfig config = rewardConfig;
        int currentDay = config.checkinKeepDays;
        // Today's tile, while check-ins remain, is green with a looping Lottie animation, which is
        // started only if it is not already playing so repeated refreshes leave it running. Later
        // days are orange, and earlier days, as well as today once nothing remains, are gray.
        if (day == currentDay && config.checkinRemain > 0) {
            tvDayTitle.setBackgroundResource(isBigDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvDayTitle.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + rewardConfig.checkinRemain
                + StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            logEvent(-3355108869222322988L, "", "");
            LottieAnimationView lvDay = (LottieAnimationView) dayView.findViewById(R.id.lv_day);
            if (!lvDay.isAnimating()) {
                lvDay.setVisibility(View.VISIBLE);
                lvDay.playAnimation();
                markEvent(9060700998904440748L);
                lvDay.setRepeatCount(-1);
            }
            // Days 7 and 3 use their own red images and the other days the light normal image, the
            // same choice as for future days.
            ivDayBg.setImageResource(isBigDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else if (day > currentDay) {
            logEvent(7783443198387549678L, "", "");
            tvDayTitle.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), day));
            tvDayTitle.setBackgroundResource(isBigDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            ivDayBg.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            logEvent(-2856924327203455096L, "", "");
            tvDayTitle.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            tvDayTitle.setBackgroundResource(isBigDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            ivDayBg.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
        logEvent(4250806229818235319L, "", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * 普通签到
     */
    private void updateNormalButton() {
        // Hidden when plain check-in is off, or when the red-packet button is shown and no
        // check-ins remain, which leaves that button's 'more' state as the only control.
        if (!rewardConfig.checkin || (rewardConfig.displayRpButton && !rewardConfig.canShowRemainCheckin())) {
            markEvent(-3827318542405863571L);
            normalButton.setVisibility(View.GONE);
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // Next to a red-packet button it becomes a text-only button with no background, showing
        // checkinFromGeneral in its text when that is positive.
        if (rewardConfig.displayRpButton) {
            logEvent(-3218106376101606965L, "", "");
            normalButton.setBackground(null);
            if (rewardConfig.checkinFromGeneral > 0) {
                normalButton.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), rewardConfig.checkinFromGeneral));
            } else
                normalButton.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        } else {
            logEvent(7738168995666807131L, "", "");
            // On its own it carries an image instead of text: the 'more' image when none remain,
            // or the pulsing normal image, which also starts a 5-second auto countdown through
            // onCountdownTick when autoCheckin is on.
            if (!rewardConfig.canShowRemainCheckin()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                logEvent(1811708712737493894L, "", "");
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (rewardConfig.autoCheckin) {
                    countdownSeconds = 5;
                    handler.post(countdownRunnable = () -> onCountdownTick());
                }
            }
            markEvent(3766569817943255620L);
            normalButton.setText(null);
        }

        // The top margin is 2 dp under a red-packet button and 18 dp on its own, converted to
        // pixels by ScreenMetrics.
        layoutParams.topMargin = ScreenMetrics.dp2px(this, rewardConfig.displayRpButton ? 2.0F : 18.0F);
        markEvent(-1051627663688891643L);
        normalButton.setLayoutParams(layoutParams);
        normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalButtonClick());
    }

    /**
     * 播放激励视频，成功后领取签到奖励
     */
    private void startVideoCheckIn(final String coinType) {
        AdController adController = AdController.getInstance();
        Activity activity = contextRef.get();
        // The unit id and code key here belong to this flow alone, while the style and scene are
        // shared with the red-packet video.
        int adStyle = getAdStyle();
        String unitId = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        String codeKey = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        logEvent(-6031099618538385938L, "", "");
        // The reward request is reached from the dismiss callback onAdDismissed and from a
        // successful onResponse through loadCheckInInfoFor; a failed response shows a toast and
        // closes. AdSlotCallback also receives coinType.
        adController.showAd(activity, adStyle, unitId, codeKey, getAdScene(), () -> onAdDismissed(coinType), new AdListeners.VideoListener() {
            @Override
            public void onResponse(boolean success, String errorMessage) {
                if (success) loadCheckInInfoFor(CheckInDialog.this, coinType);
                else {
                    ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{},
                        new byte[]{}));
                    reloadCheckIn(CheckInDialog.this);
                }
            }

            @Override
            public void onVideoShow(String unitId) {
                AdController.getInstance().showFullScreenAd(getWindowRef(CheckInDialog.this).get());
            }

            @Override
            public void onVideoSkip() {
                VideoEventHelper.onVideoEnd(this);
            }

            @Override
            public void onRewardVerify() {
                VideoEventHelper.onVideoStart(this);
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.onVideoClose(this);
            }
        }, new AdSlotCallback(this, coinType));
    }

    /**
     * Shows a full-screen ad before requesting the reward.
     */
    private void onAdDismissed(String coinType) {
        AdController.getInstance().showFullScreenAd(contextRef.get());
        markEvent(-8670275329282935011L);
        requestCheckInReward(coinType);
    }

    /**
     * Reached through notifyVideoResult; on failure it shows a toast and closes instead of
     * requesting the reward.
     */
    private void onVideoAdResult(String coinType, boolean success) {
        if (success) {
            requestCheckInReward(coinType);
        } else {
            logEvent(7950497434501278491L, "", "");
            ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            closeActivity();
        }
    }

    /**
     * 请求签到奖励，成功后弹出奖励弹窗
     */
    private void requestCheckInReward(String coinType) {
        // The request goes to the login service's base URL plus a fixed path, with coinType as its
        // only parameter.
        RequestBuilder requestBuilder = RequestBuilder.createWithUrl(SdkCore.getLoginService().getBaseUrl(),
            StringFogUtil.decrypt(new byte[]{},
            new byte[]{}));
        String paramKey = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        markEvent(-5947181295343774315L);
        requestBuilder.addParam(paramKey, coinType).execute(new RequestService.ResponseCallback<JSONObject>() {
            // Whatever the reward dialog returns, the screen closes.
            private void onDialogClosed(String result) {
                closeDialog(CheckInDialog.this);
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int code, String message, JSONObject data) {
                // A server failure shows the server's message as a toast and closes the screen.
                ToastHelper.showToast(message);
                finishDialog(CheckInDialog.this);
            }

            @Override
            public void onSuccess(JSONObject object) {
                // A null body counts as zero coins, which takes the toast-and-close branch.
                int rewardCoin;
                if (object != null) {
                    rewardCoin = object.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    rewardCoin = 0;
                }
                if (rewardCoin > 0) {
                    String rewardText;
                    String rewardUnit;
                    // Above 10000 the amount is divided by 10000 and shown with its own unit, so
                    // 25000 formats 2.5; exactly 10000 and below use the plain count and its unit.
                    if (rewardCoin > 10000) {
                        rewardText = String.format(Locale.getDefault(),
                            StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                            rewardCoin / 10000.0F);
                        rewardUnit = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        rewardText = String.format(Locale.getDefault(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                            rewardCoin);
                        rewardUnit = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                    }
                    Activity activity = getContextRef(CheckInDialog.this).get();
                    AdButtonConfig adButtonConfig = new AdButtonConfig()
                        .setTitle(StringFogUtil.decrypt(new byte[]{},
                        new byte[]{})).setRewardCount(rewardText);
                    AdButtonConfig textConfig = adButtonConfig.setRewardUnit(rewardUnit).setAdCode(getDialogTitleOf(CheckInDialog.this))
                        .setText1(StringFogUtil.decrypt(new byte[]{},
                        new byte[]{}))
                        .setText2(StringFogUtil.decrypt(new byte[]{},
                        new byte[]{}));
                    CheckInResultDialog.launch(activity, textConfig.setTime(1).setNoCache(true), CheckInDialog.this.getClassName2(), result -> onDialogClosed(result));
                } else {
                    ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                    dismissDialog(CheckInDialog.this);
                }
            }

            // The remaining overrides delegate to CallbackUtils and do not touch this screen.
            @Override
            public void onError(int code, String message) {
                CallbackUtils.onLegacyFail(this, code, message);
            }

            @Override
            public void onError(String message) {
                CallbackUtils.onLegacyError(this, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                CallbackUtils.notifyExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackUtils.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                CallbackUtils.notifyResponse(this, object);
            }

            @Override
            public boolean isSuccess() {
                return CallbackUtils.isDone(this);
            }

            @Override
            public boolean isFinished() {
                return CallbackUtils.isCancelled(this);
            }

            @Override
            public String getErrorMessage() {
                return CallbackUtils.getMessage(this);
            }

            @Override
            public String getRawResponse() {
                return CallbackUtils.getUrl(this);
            }
        });
        logEvent(-3898656402383601925L, "", "");
    }

    /**
     * The three reference getters all return the same contextRef; the anonymous listeners use them
     * to reach the activity.
     */
    public static WeakReference<? extends Activity> getActivityRef(CheckInDialog dialog) {
        return dialog.contextRef;
    }

    public static WeakReference<? extends Activity> getWindowRef(CheckInDialog dialog) {
        return dialog.contextRef;
    }

    public static WeakReference<? extends Activity> getContextRef(CheckInDialog dialog) {
        return dialog.contextRef;
    }

    /**
     * These static wrappers let lambdas and anonymous classes call private members; reloadCheckIn,
     * dismissDialog, closeDialog and finishDialog only close the screen.
     */
    public static void loadCheckInInfoFor(CheckInDialog dialog, String coinType) {
        dialog.requestCheckInReward(coinType);
    }

    public static void reloadCheckIn(CheckInDialog dialog) {
        dialog.closeActivity();
    }

    public static void dismissDialog(CheckInDialog dialog) {
        dialog.closeActivity();
    }

    public static void closeDialog(CheckInDialog dialog) {
        dialog.closeActivity();
    }

    public static void finishDialog(CheckInDialog dialog) {
        dialog.closeActivity();
    }

    public static void deliverRedPacketResult(CheckInDialog dialog, boolean success, String message) {
        dialog.onRedPacketVideoResult(success, message);
    }

    public static RewardConfig getCheckInData(CheckInDialog dialog) {
        return dialog.rewardConfig;
    }

    public static String getDialogTitleOf(CheckInDialog dialog) {
        return dialog.getDialogTitle();
    }

    public static void refreshAllViews(CheckInDialog dialog) {
        dialog.refreshViews();
    }

    /**
     * Empty body, so calls to it record nothing.
     */
    public static void markEvent(long code) {}

    /**
     * Records nothing and returns an empty string, which every caller here discards.
     */
    public static String logEvent(long code, String tag, String extra) {
        return "";
    }

    /**
     * Empty; no data is loaded here.
     */
    public void initData() {}

    /**
     * Public entry that routes a red-packet ad result into onRedPacketVideoResult with no message.
     */
    public void notifyAdFinished(boolean success) {
        onRedPacketAdResult(success);
    }

    /**
     * Public entry that routes a rewarded video result into onVideoAdResult, which requests the
     * reward on success and closes on failure.
     */
    public void notifyVideoResult(String coinType, boolean success) {
        onVideoAdResult(coinType, success);
    }

}
