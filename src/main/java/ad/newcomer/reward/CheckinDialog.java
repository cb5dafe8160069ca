/*
 * Runs a daily check-in dialog. It draws a row of day tiles, can count down and re-request
 * check-in data on its own, and after a reward video or full-screen ad submits the sign-in and
 * opens a result screen. Shared state comes from SignInActivity, including rewardConfig, handler,
 * countdownRunnable, the pause flags, dayViews and activityRef, and this class overrides its
 * hooks. A data request goes through requestCheckinData, which waits while the screen is paused
 * and throttles to onCheckinLoaded. That method either plays a video through showVideoAd, reloads
 * the sign-in, or closes the dialog. Video callbacks funnel into handleResult, which submits
 * requestSignIn or closes.
 */
package ad.newcomer.reward;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.signin.ui.SignInActivity;

import org.json.JSONObject;

import ads.api.AdCallbackHelper;
import ads.api.VideoEventHelper;
import ads.api.AdListeners;

import buildinfo.StringFogUtil;

import app.config7.RewardConfig;

import app.ad2.AdController;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 每日签到（弹层）
 */
public class CheckinDialog extends SignInActivity {

    /**
     * Wires the action button and sets the first state of the countdown label; it runs as the
     * SignInActivity hook for binding views.
     */
    @Override
    public void bindViews() {
        // A tap asks for fresh data without force, so if the screen is paused the tap is dropped
        // rather than queued for onResume.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> retryLoad());
        buildKey(0.35833085f, -200630640023952100L, 0.6915185386102307);
        // Called here once so the label shows the right state before any data is refreshed.
        updateCountdownView();
    }

    /**
     * Sets the countdown label from rewardConfig. When another check-in is allowed and autoCheckin
     * is on, it starts a 3-second auto-retry; otherwise it shows static text. refreshCountdown
     * calls it again after the day timer ends, so it must be safe to repeat.
     */
    private void updateCountdownView() {
        TextView tv_countdown = findViewById(R.id.tv_countdown);
        measureSpacing();
        if (rewardConfig.canShowRemainCheckin()) {
            // Any countdown already queued is removed first, so a repeat call cannot run two tick
            // chains at once.
            if (countdownRunnable != null) {
                handler.removeCallbacks(countdownRunnable);
            }
            // 显示视频
            if (rewardConfig.doubleCheckin) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            measureSpacing();
            // With autoCheckin the dialog reloads itself once the countdown ends. Without it, the
            // user has to tap the action button.
            if (rewardConfig.autoCheckin) {
                // 自动再一次
                countdownSeconds = 3;
                // The runnable is stored before it is posted, because tickCountdown posts the same
                // field again and requestCheckinData uses that field to cancel it.
                handler.post(countdownRunnable = () -> tickCountdown(tv_countdown));
            } else {
                buildKey(0.4521234f, -5283745357760430043L, 0.40675219602646917);
                tv_countdown.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            tv_countdown.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        buildKey(0.89830226f, -5650512042848243370L, 0.7967638968456178);
    }

    /**
     * One step of the auto countdown. Starting from 3, the label shows 3, 2 and 1 one second
     * apart; on the next tick it shows 0 and calls requestCheckinData(true).
     */
    private void tickCountdown(TextView tv_countdown) {
        // If cancelled is set, the chain stops at once and the request is still made, as in the
        // else branch.
        if (countdownSeconds > 0 && !cancelled) {
            tv_countdown.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), countdownSeconds));
            buildKey(0.23466766F, 8279430474114116902L, 0.42916067538884595);
            countdownSeconds--;
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            measureSpacing();
            String format = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            Object[] args = new Object[1];
            // Clamped so the label never shows a negative count.
            args[0] = countdownSeconds < 0 ? 0 : countdownSeconds;

            String text = String.format(format, args);
            tv_countdown.setText(text);
            // 自己去重新获取
            requestCheckinData(true);
        }
    }

    /**
     * Replays a request that was deferred while the screen was paused, but only when the screen is
     * no longer paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        buildKey(0.9486703f, -3045175671846434441L, 0.5664296772389303);
        if (!isPaused && pendingRequest) {
            requestCheckinData(true);
            StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        }
    }


    /**
     * Click handler for the action button; it passes force as false.
     */
    private void retryLoad() {
        requestCheckinData(false);
    }

    private String getUserKey() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    private String getPosId() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAppKey() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 when AdController says to skip ads, otherwise the video type from rewardConfig;
     * showVideoAd passes this to showAd as the ad style.
     */
    private int getAdStyle() {
        if (AdController.getInstance().shouldSkipAd()) {
            return -1;
        }
        return rewardConfig.checkVideoType;
    }

    /**
     * Handles the server's sign-in reply and ends the dialog in either case. The code field is
     * read first because both branches need it.
     */
    @Override
    public void onSignInResponse(boolean success, JSONObject result) {
        int code = result.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        buildKey(0.8618041F, 1781474832994624135L, 0.8743818557903581);
        if (success) {
            JSONObject data = result.optJSONObject(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            // If the data object is missing, the reward falls back to 0 and the message falls back
            // to an empty string, so the result screen still opens.
            int reward = data != null
                    ? data.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{})) : 0;
            measureSpacing();
            String message = data != null ? data.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                    : "";
            // Uses activityRef.get(), which may be null if the referenced activity has already
            // been collected.
            CheckinResultActivity.start(activityRef.get(), code, reward, message);
        } else {
            computeRatio(0.367842647094899);
            // On failure only the code, as a string, is passed on.
            CheckinResultActivity.RewardAmountActivity.show(activityRef.get(), String.valueOf(code));
        }
        // Finishes after the next screen has been started, whatever the outcome.
        finish();
    }

    /**
     * Fills one day tile. day is 1-based and indexes dayViews[day - 1], so it must lie from 1 to
     * dayViews.length. Tiles fall into three groups: the current day (day equals checkinKeepDays),
     * past days and future days. The switch at the end then sets the icon and text by day number.
     */
    @Override
    public void setDayReward(int day, int credit) {
        View dayView = dayViews[day - 1];
        measureSpacing();
        TextView titleView = dayView.findViewById(R.id.tv_day_title);
        TextView contentView = dayView.findViewById(R.id.tv_day_desc);
        // The current day tile has three states: already claimed (checkinRemain <= 0), waiting on
        // a cooldown timer, or claimable now.
        if (day == rewardConfig.checkinKeepDays) {
            if (rewardConfig.checkinRemain <= 0) {
                // 今日已领取
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                recordStat(-2003329754, -820678491);
                titleView.setText(rewardConfig.getCheckinRemainingTime() > 0 ? StringFogUtil.decrypt(new byte[]{}, new byte[]{}) : StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                titleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                contentView.setTextColor(Color.parseColor(StringFogUtil.decrypt(new byte[]{}, new byte[]{})));
            } else {
                // A positive remaining time means the next claim is on cooldown, so a live
                // countdown is shown on the title.
                if (rewardConfig.getCheckinRemainingTime() > 0) {
                    computeRatio(0.732803245443192);
                    // 倒计时
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    // The timer runs for the remaining seconds times 1000, plus 300 ms, with
                    // 1-second ticks. For 5 seconds it lasts 5300 ms; the extra 300 ms keeps
                    // whole-second division at 5 instead of 4 if a few ms pass before the first
                    // tick.
                    countdownTimer = new CountDownTimer(rewardConfig.getCheckinRemainingTime() * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // millisUntilFinished is turned into whole seconds before it is
                            // formatted.
                            titleView.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + formatTime((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // 重新获取
                            getCheckinState(CheckinDialog.this).checkinCountdown = 0;
                            titleView.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), getCheckinStateForDay(CheckinDialog.this).checkinRemain));
                            getBonusTicks(false, 2118903060);
                            // 刷新签到按钮
                            refreshCountdown(CheckinDialog.this);
                        }

                        public static long getBonusTicks(boolean enabled, int code) {
                            return -8801645493717438032L;
                        }
                    };
                    trackEvent("", 3687669493956075774L, -7170365919524526385L);
                    countdownTimer.start();
                } else {
                    titleView.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), rewardConfig.checkinRemain));
                }
                buildKey(0.9086153F, -5243151614351875692L, 0.45922166850927115);
                // Days 3 and 7 get their own icons in the switch below, so they get no spinning
                // shine.
                if (day != 3 && day != 7) {
                    ImageView iv_shine = dayView.findViewById(R.id.iv_day_state_shine);
                    iv_shine.setVisibility(View.VISIBLE);
                    // The animation is started only if none is attached, so calling setDayReward
                    // again does not stack rotations.
                    if (iv_shine.getAnimation() == null) {
                        trackEvent("", 1053479475081971549L, 9221854873316375047L);
                        //旋转动画
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        //动画以均匀的速率改变
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);// 持续时间
                        rotateAnimation.setRepeatCount(Animation.INFINITE); // 重复次数
                        measureSpacing();
                        iv_shine.startAnimation(rotateAnimation); // 开始动画
                    }
                }
                titleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                buildKey(0.5715252F, 1944408936396512409L, 0.8300233421080503);
                contentView.setTextColor(Color.parseColor(StringFogUtil.decrypt(new byte[]{}, new byte[]{})));
            }
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < rewardConfig.checkinKeepDays) {
            buildKey(0.78828275F, -8281733381279292082L, 0.06921256127983344);
            // Past days are drawn at 30% opacity and show the checked mark.
            titleView.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            titleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            contentView.setTextColor(Color.parseColor(StringFogUtil.decrypt(new byte[]{}, new byte[]{})));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            recordStat(1562098969, -1935934742);
            dayView.setAlpha(0.3f);
            dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            // Future days put the day number into their title.
            titleView.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), day));
            measureSpacing();
            titleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            contentView.setTextColor(Color.parseColor(StringFogUtil.decrypt(new byte[]{}, new byte[]{})));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        measureSpacing();
        ImageView iv_top = dayView.findViewById(R.id.iv_day_state);
        // Day 3 and day 7 use their own artwork and fixed text; every other day uses the day-1
        // icon with the credit amount filled in.
        switch (day) {
            case 3:
                trackEvent("", -3845897127430714567L, 3121144562945837907L);
                iv_top.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                contentView.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                break;
            case 7:
                iv_top.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                buildKey(0.4719497F, 6437803654584383644L, 0.18373743477168725);
                contentView.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                break;
            default:
                iv_top.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                contentView.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), credit));
                break;
        }
        trackEvent("", 4508842485242366338L, -8696981664839181988L);
    }

    /**
     * Shows an ad when the UI refreshes: a rewarded ad through openAd when doubleCheckin is set,
     * otherwise a full-screen ad.
     */
    @Override
    public void refreshUi() {
        if (rewardConfig.doubleCheckin) {
            trackEvent("", 3169645380776860045L, -1199863898700212552L);
            AdController.getInstance().openAd(activityRef.get(), getAdStyle(), getPosId(), getAppKey(), getUserKey());
        } else {
            AdController.getInstance().showFullScreenAd(activityRef.get());
        }
        computeRatio(0.05777341153531246);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }


    /**
     * Plays a reward video with a close callback, a video listener and a splash listener. The
     * response and completion callbacks all end in handleResult, while closing the video submits
     * the sign-in straight away through onVideoClosed.
     */
    private void showVideoAd() {
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        String verifyName = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        computeRatio(0.09142424974326624);
        // The anonymous listeners reach private members of this class through the static helpers
        // below, such as handleAdResult and getVideoActivityRef.
        AdController.getInstance().showAd(activityRef.get(), getAdStyle(), getPosId(), getAppKey(), getUserKey(), () -> onVideoClosed(), new AdListeners.VideoListener() {
            @Override
            public void onVideoShow(String msg) {
                AdController.getInstance().showFeedAd((Activity) getVideoActivityRef(CheckinDialog.this).get());
                getTimestamp(1823290466, 6511470625755429160L, 3179514447083282875L);
            }


            public static long getTimestamp(int code, long start, long end) {
                return 3699849944804954291L;
            }

            @Override
            public void onResponse(boolean success, String msg) {
                // A video response is handled the same way as the splash onComplete below.
                handleAdResult(CheckinDialog.this, success, msg);
                computeWeight(-2310458283572836350L, false, false);
            }


            public static double computeWeight(long seed, boolean first, boolean second) {
                return 0.6052552206140307;
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.onVideoClose(this);
            }


            public static boolean isValid(String value) {
                return true;
            }

            @Override
            public void onRewardVerify() {
                VideoEventHelper.onVideoStart(this);
            }

            @Override
            public void onVideoSkip() {
                VideoEventHelper.onVideoEnd(this);
            }


            public static double getDelayFactor() {
                return 0.0078830610145183;
            }


            public static double getScaleFactor() {
                return 0.14208780466046067;
            }
        }, new AdListeners.SplashListener() {
            @Override
            public void onAdShow() {
                AdController.getInstance().showFeedAd((Activity) getAdActivityRef(CheckinDialog.this).get());
                computeCode(0.6723319880942996, true);
            }


            public static int computeCode(double value, boolean flag) {
                return 465391704;
            }

            @Override
            public void onAdClicked() {
                AdCallbackHelper.onAdClicked(this);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                AdCallbackHelper.onResponse(this, success, msg);
            }

            @Override
            public void onError(int code, String msg) {
                AdCallbackHelper.onAdError(this, code, msg);
            }


            public static boolean isEnabled(double value) {
                return false;
            }


            public static int getPriority() {
                return -1466848343;
            }


            public static float getAlphaValue() {
                return 0.32232475f;
            }

            @Override
            public void onSkip() {
                AdCallbackHelper.onSkip(this);
            }

            @Override
            public void onComplete(boolean success) {
                // Completion carries no message, so handleResult receives null for msg.
                handleAdResult(CheckinDialog.this, success, null);
                getPriority();
            }

        });
        measureSpacing();
    }


    /**
     * When the video is closed, a feed ad is shown and the sign-in is submitted with no message.
     */
    private void onVideoClosed() {
        AdController.getInstance().showFeedAd(activityRef.get());
        requestSignIn(false, false, "");
        trackEvent("", -519723258017054889L, -859834097238923986L);
    }

    /**
     * After an ad, a success submits the sign-in, passing the message and whether the video type
     * is two. A failure closes the dialog without submitting.
     */
    private void handleResult(boolean success, String msg) {
        if (success) {
            requestSignIn(false, rewardConfig.isCheckVideoTypeTwo(), msg);
        } else {
            trackEvent("", -3842883500715861140L, -2592035343759417773L);
            closeActivity();
        }
    }


    /**
     * Runs after the throttle in requestCheckinData. If another check-in is allowed, it plays a
     * video (doubleCheckin) or reloads the sign-in; otherwise the dialog is no longer needed and
     * closes. fromRefresh only picks which statistics label is reported.
     */
    private void onCheckinLoaded(boolean fromRefresh) {
        // 有机会重新领取
        if (rewardConfig.canShowRemainCheckin()) {
            computeRatio(0.36731830105501484);
            if (rewardConfig.doubleCheckin) {
                reportStatistics(0, fromRefresh ? new String(Base64Utils.decode(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))) : StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                showVideoAd();
            } else {
                reportStatistics(0, fromRefresh ? new String(Base64Utils.decode(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))) : StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                measureSpacing();
                reloadSignIn();
            }
        } else {
            // 没机会重新领取了
            reportStatistics(0, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            // 否则没有当前弹层的必要了
            closeActivity();
        }
        buildKey(0.59871763F, -9172851734132576424L, 0.5420423606323276);
    }

    /**
     * Static accessors let the anonymous timer and ad listeners read rewardConfig and activityRef
     * and call private methods.
     */
    public static WeakReference getAdActivityRef(CheckinDialog checkinDialog) {
        return checkinDialog.activityRef;
    }


    public static RewardConfig getCheckinState(CheckinDialog checkinDialog) {
        return checkinDialog.rewardConfig;
    }


    // 刷新签到按钮
    public static void refreshCountdown(CheckinDialog checkinDialog) {
        // Entry point for the timer's onFinish to rebuild the countdown label.
        checkinDialog.updateCountdownView();
    }

    public static RewardConfig getCheckinStateForDay(CheckinDialog checkinDialog) {
        return checkinDialog.rewardConfig;
    }


    /**
     * Sends a video or splash ad result to the private handleResult.
     */
    public static void handleAdResult(CheckinDialog checkinDialog, boolean success, String msg) {
        checkinDialog.handleResult(success, msg);
    }

    public static WeakReference getVideoActivityRef(CheckinDialog checkinDialog) {
        return checkinDialog.activityRef;
    }

    /**
     * Asks for new check-in data. It is synchronized so that calls from the click handler, the
     * countdown runnable and onResume run one at a time on this instance. It always stops the
     * pending countdown first.
     */
    public synchronized void requestCheckinData(boolean force) {
        // Stops the auto countdown so it cannot fire a second request after this one.
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        // 如果这个时候还处于暂停状态,不可以调用
        if (isPaused) {
            // While paused, only a forced request is remembered in pendingRequest; onResume
            // replays it once the screen is no longer paused. A non-forced request is dropped.
            trackEvent("", 2701718017973731815L, -3572651726949177716L);
            // 再次回来再进行尝试
            if (force) {
                pendingRequest = true;
            }
            return;
        }
        // Cleared before the call so that onResume does not send the same request again.
        pendingRequest = false;
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        String message = StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + force;
        recordStat(-2023629755, 972973054);
        // QfqFunctionUtil.throttle is keyed by a string, with a 3000 ms window, and passes force
        // on as fromRefresh.
        QfqFunctionUtil.throttle(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), () -> onCheckinLoaded(force), 3000);
    }


    public static int trackEvent(String variant, long referenceTime, long actualTime) {
        return 1123780248;
    }

    public static void recordStat(int statFrom, int statType) {
    }

    public static float computeRatio(double value) {
        return 0.43507886F;
    }

    public static String buildKey(float factor, long seed, double weight) {
        return "";
    }

    public static float measureSpacing() {
        return 0.6147356F;
    }

}
