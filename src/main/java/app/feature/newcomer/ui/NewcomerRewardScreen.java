/*
 * Shows a newcomer the size of their first reward, then runs an ad sequence that ends with a
 * reward request to the server. After setup, the countdown layout (by click or by countdown) and
 * the countdown runnable lead to showRewardVideo. That method may first show a splash ad, then
 * goes through a throttled step into tryShowRewardAd, which either grants the reward at once or
 * plays a rewarded video. requestReward then asks the server and opens a result screen. The shared
 * handler queue is cleared at each stage so that stale countdown, close-button or show callbacks
 * cannot fire later.
 */
package app.feature.newcomer.ui;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.checkin2.NewcomerRewardDialog;
import ad.newcomer.reward.NewcomerRewardResultActivity;
import app.reward.sdk.manager.LaunchManager;
import app.common.pub.activity.base.BaseToolbarActivity;
import ads.feed.view.NativeFeedAdView;
import ads.feed.view.FeedAdView;

import org.json.JSONObject;

import ads.api.AdListeners;

import buildinfo.StringFogUtil;

import app.services.RequestService;
import app.services.SdkCore;

import app.config7.RewardConfig;

import app.util5.ToastHelper;
import app.util5.RequestBuilder;

import app.ad2.AdController;

import app.ad.ActivityConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新手激励视频页面
 * 接入激励视频广告 + 信息流广告，以及新人奖励逻辑
 */
public class NewcomerRewardScreen extends BaseToolbarActivity {

    /**
     * Taken from LaunchManager at startup; a null value ends the screen at once, so every later
     * method can assume it is set.
     */
    private RewardConfig rewardInfo;

    /**
     * First-visit flag: read from MMKV with a default of true, then written as false, so only the
     * first run of initContent reports true.
     */
    private boolean isNewUser;

    /**
     * Seconds left before the rewarded video starts by itself; also read by the click handler to
     * choose which source label it reports.
     */
    private int countdown;

    /**
     * Set by the feed ad show callbacks, only in autoGetVideo mode; on its next tick the countdown
     * runnable sees it and starts the reward video early.
     */
    private boolean adShown; //是否展示广告
    private LinearLayout countdownLayout;
    /**
     * Assigned only when npCloseButton is set and stays null otherwise, which is why
     * tryShowRewardAd checks it for null.
     */
    private ImageView closeView;

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        rewardInfo = LaunchManager.getInstance().getUser();
        if (rewardInfo == null) {
            ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            finishRewardDialog(true);
            return;
        }
        // Screens that are not closeable end here with finishRewardDialog(true), the same exit as
        // a missing user.
        if (!rewardInfo.isCheckinCloseAble()) {
            finishRewardDialog(true);
            return;
        }
        int firstReward = rewardInfo.firstReward;
        isNewUser = MMKV.defaultMMKV().decodeBool(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), true);
        if (isNewUser) {
            MMKV.defaultMMKV().encode(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), false);
        }
        reportRewardStat(firstReward, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        String rewardValueStr;
        String rewardUnitStr;
        float currentReward;
        // Amounts above 10000 are shown in units of ten thousand as a float; for example 25000
        // becomes 2.5 with the second unit. 10000 itself and smaller amounts keep their integer
        // value, so 8000 is formatted as 8 while currentReward holds 8.0.
        if (firstReward > 10000) {
            currentReward = ((float) firstReward / 10000);
            rewardValueStr = String.format(Locale.getDefault(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), currentReward);
            rewardUnitStr = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        } else {
            currentReward = firstReward;
            rewardValueStr = String.format(Locale.getDefault(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), firstReward);
            rewardUnitStr = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        }

        setTextView(R.id.tv_money, rewardValueStr);
        setTextView(R.id.tv_unit, rewardUnitStr);
        setTextResource(R.id.tv_desc, R.string.pub_newcomer_4_np_reward_btn_tips);
        //激励视频的点击
        countdownLayout = findViewById(R.id.ll_countdown);
        // The source label sent with the stat changes only when autoGetVideo is on and the
        // countdown has already run out; either way the click goes into the same video path.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> {
            String clickRewardStr = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            if (rewardInfo.autoGetVideo && countdown <= 0) {
                clickRewardStr = new String(Base64Utils.decode(StringFogUtil.decrypt(new byte[]{}, new byte[]{})));
            }
            reportRewardStat(firstReward, clickRewardStr);
            showRewardVideo(currentReward, rewardUnitStr);
        });
        //关闭入口
        if (rewardInfo.npCloseButton) {
            closeView = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, this::requestCloseReward);
            // The close button appears after two seconds; any later removeCallbacksAndMessages
            // call also cancels this pending reveal.
            handler.postDelayed(this::showCloseButton, 2000);
        }

        findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.isNpVideoTypeNone() ? View.GONE : View.VISIBLE);
        if (rewardInfo.autoGetVideo) {
            countdown = rewardInfo.getNpCountdown();
            // Re-posts itself every second while time is left and no feed ad has shown; for
            // example, countdown 3 displays 3, 2, 1 and then 0 on the final tick, which starts the
            // video. The else branch clamps a negative value to 0.
            handler.post(new Runnable() {  //文案倒计时
                @Override
                public void run() {
                    if (countdown > 0 && !adShown) {
                        setTextView(R.id.tv_countdown, String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        setTextView(R.id.tv_countdown, String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), (countdown < 0) ? 0 : countdown));
                        showRewardVideo(currentReward, rewardUnitStr);
                    }
                }
            });
        } else {
            setTextView(R.id.tv_countdown, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        // The feed ad and ad preloading wait for the config fetch; the callback may receive a null
        // object, which loadFeedAd handles as the non-native case.
        SdkCore.getConfigService().fetchConfig(this::loadFeedAd);
        setTextResource(R.id.tv_reward_tip, R.string.pub_newcomer_4_np_reward_video_tips);
    }

    /**
     * Sends one statistics event with the reward amount, the first-visit flag and the given source
     * label.
     */
    private void reportRewardStat(int firstReward, String from) {
        QfqStatistics.create(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), firstReward)
                .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), isNewUser)
                .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), from)
                .send();
    }

    /**
     * 加载信息流广告
     */
    private void loadFeedAd(JSONObject jsonObject) {
        // Picks a native or regular feed view from a config flag only when the feed is not already
        // ready. Afterwards, unless ads are skipped, it preloads either a splash video, a general
        // ad, or the rewarded video that the later show step expects.
        if (!AdController.getInstance().isFeedReady()) { //信息流广告
            if (jsonObject != null && jsonObject.optBoolean(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))) { //信息流原生广告
                NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdListeners.NativeListener() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // Only auto mode lets a shown ad cut the countdown short.
                            if (rewardInfo.autoGetVideo) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // A failed native ad hides its view so no empty space is left in the
                            // layout.
                            nativeFeed.setVisibility(View.GONE);
                        }
                    });
                    nativeFeed.sizeMainImage();
                }
            } else {
                FeedAdView feedView = findViewById(R.id.qfq_feed);
                if (feedView != null) {
                    if (rewardInfo.autoGetVideo) {
                        feedView.setListener(new AdListeners.InteractionListener() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }
                        });
                    }
                    // The regular feed view is made visible before loading; in manual mode no
                    // listener is attached, so adShown stays false.
                    feedView.setVisibility(View.VISIBLE);
                    feedView.loadAd();
                }
            }
        } else {
            // When the feed is already ready, no feed view is loaded here and the countdown is not
            // cut short.
            adShown = false;
        }
        if (!AdController.getInstance().shouldSkipAd()) {
            if (rewardInfo.npShowSplash) {
                SdkCore.getVideoService().playVideo(contextRef.get(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            } else {
                if (rewardInfo.isNpVideoTypeNone()) {
                    AdController.getInstance().checkAndShowAd(contextRef.get());
                } else {
                    loadRewardAd();
                }
            }
        }
    }

    /**
     * 拉取激励视频广告
     */
    private void loadRewardAd() {
        // Preloads the rewarded video for the position from getRewardPosition, which is -1 when
        // ads are skipped.
        AdController.getInstance().openAd(contextRef.get(), getRewardPosition(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    private void showCloseButton() {
        // Reached only when npCloseButton assigned closeView, so it is not null here.
        closeView.setVisibility(View.VISIBLE);
    }

    private void requestCloseReward() {
        // Clears pending countdown and reveal callbacks so they do not fire while the interstitial
        // is open.
        handler.removeCallbacksAndMessages(null);
        SdkCore.getAdService().showInterstitialAd(new ActivityConfig(contextRef.get()).setDescription(StringFogUtil.decrypt(new byte[]{}, new byte[]{})), new AdListeners.SplashListener() {
            @Override
            public void onComplete(boolean success) {
                onCloseAdResult(success);
            }
        });
    }

    /**
     * The interstitial result is ignored; closing always ends the screen with
     * finishRewardDialog(false).
     */
    private void onCloseAdResult(boolean closed) {
        finishRewardDialog(false);
    }

    /**
     * Clears pending callbacks so the countdown cannot trigger a second show. With splash enabled
     * and ads not skipped, status changes go straight to the throttled show. After onInfo, the
     * status path is ignored, the rewarded video is preloaded, and the show is retried one second
     * later.
     */
    private void showRewardVideo(final float reward, final String rewardStr) {
        handler.removeCallbacksAndMessages(null);
        if (rewardInfo.npShowSplash && !AdController.getInstance().shouldSkipAd()) { //开屏广告
            SdkCore.getAdService().initAd(contextRef.get(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), new AdListeners.StatusListener() {

                // Per-listener flag; once onInfo has run, later status changes no longer trigger a
                // show.
                private boolean finished;

                @Override
                public void onStatusChanged(int status) {
                    if (!finished) {
                        showRewardAdThrottled(reward, rewardStr);
                    }
                }

                @Override
                public void onInfo(String code, String message, String extra) {
                    finished = true;
                    loadRewardAd(); //拉取激励视频
                    handler.postDelayed(() -> showRewardAdThrottled(reward, rewardStr), 1000);
                }
            });
        } else { //激励视频广告
            showRewardAdThrottled(reward, rewardStr);
        }
    }

    private void showRewardAdThrottled(final float reward, final String rewardStr) {
        handler.removeCallbacksAndMessages(null);
        // The fixed key and 800 ms window make near-simultaneous triggers, such as a click, the
        // countdown and a splash status, produce one tryShowRewardAd call.
        QfqFunctionUtil.throttle(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), () -> tryShowRewardAd(reward, rewardStr), 800);
    }

    private int getRewardPosition() {
        // -1 is passed as the position whenever ads are skipped; otherwise the configured video
        // type is used.
        return AdController.getInstance().shouldSkipAd() ? -1 : rewardInfo.getNpVideoType();
    }

    /**
     * Disables the click area and hides the close button so the flow cannot be restarted or left
     * halfway through.
     */
    private void tryShowRewardAd(final float reward, final String rewardStr) {
        countdownLayout.setClickable(false);
        if (closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }
        // With no video type, or when ads are skipped, the reward is requested at once as if the
        // video had been validated.
        if (rewardInfo.isNpVideoTypeNone() || AdController.getInstance().shouldSkipAd()) {
            requestReward(true, reward, rewardStr);
        } else {
            // The video is shown two seconds later, while SpinActivity opens at once without
            // animation and receives the reward text formatted from the amount and unit.
            handler.postDelayed(() -> showRewardVideoAd(reward, rewardStr), 2000); //延时展示激励视频
            Intent intent = new Intent(this, SpinActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            String conStr = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            intent.putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), conStr, reward, rewardStr));
            startActivity(intent);
        }
    }

    private void showRewardVideoAd(final float reward, final String rewardStr) {
        // Both listeners feed handleRewardResult: the video listener supplies a request id, while
        // the splash-style listener passes null.
        AdController.getInstance().showAdWithCallback(contextRef.get(), getRewardPosition(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), false, null, new AdListeners.VideoListener() {
            @Override
            public void onResponse(boolean validate, String rid) {
                handleRewardResult(reward, rewardStr, validate, rid);
            }

            @Override
            public void onVideoShow(String id) {
                // Loading the next ad starts only after the rewarded video is on screen.
                AdController.getInstance().checkAndShowAd(contextRef.get());//激励视频展示之后开始拉取广告
            }
        }, new AdListeners.SplashListener() {
            @Override
            public void onAdShow() {
                AdController.getInstance().checkAndShowAd(contextRef.get());
            }

            @Override
            public void onComplete(boolean validate) {
                handleRewardResult(reward, rewardStr, validate, null);
            }
        });
    }

    /**
     * Requests the reward first, then reports the result with the id, which may be null.
     */
    private void handleRewardResult(final float reward, final String rewardStr, boolean validate, String rid) {
        requestReward(validate, reward, rewardStr);
        SdkCore.getReportService().report(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), rid, null);
    }

    private void requestReward(boolean validate, final float reward, final String rewardStr) {
        // Runs before the validate check, so it happens for both granted and rejected rewards.
        AdController.getInstance().showVideoAd(contextRef.get());
        if (validate) {
            // A GET to a path on the login service's base URL. On success, a primary-mode dialog
            // or a result activity is opened with the formatted amount and unit.
            RequestBuilder.createGetWithUrl(SdkCore.getLoginService().getBaseUrl(), StringFogUtil.decrypt(new byte[]{}, new byte[]{})).execute(new RequestService.ResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject data) {
                    Intent intent;
                    if (LaunchManager.getInstance().isPrimaryMode()) {
                        intent = new Intent(contextRef.get(), NewcomerRewardDialog.class);
                    } else {
                        intent = new Intent(contextRef.get(), NewcomerRewardResultActivity.class);
                    }
                    intent.putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), reward));
                    intent.putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), rewardStr);
                    startActivity(intent);
                    // The stat reads the first-visit flag again from MMKV; because initContent
                    // already wrote false, it reports false here.
                    QfqStatistics.create(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                            .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), data.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{})))
                            .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), true))
                            .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                            .send();
                }

                @Override
                public void onFailure(int code, String message, JSONObject data) {
                    ToastHelper.showToast(TextUtils.isEmpty(message) ? StringFogUtil.decrypt(new byte[]{}, new byte[]{}) : message);
                }

                @Override
                public void onFinish(boolean success) {
                    // On success the screen closes with a plain finish, without notifying
                    // LaunchManager; on failure it takes the notifying exit.
                    if (success) {
                        NewcomerRewardScreen.this.finish();
                    } else {
                        finishRewardDialog(false);
                    }
                }
            });
        } else {
            // An unvalidated video grants nothing and just leaves through the notifying exit.
            finishRewardDialog(false);
        }
    }

    /**
     * Tells LaunchManager how the screen ended, then closes it: true for the early exits in
     * initContent, false after the ad flow.
     */
    private void finishRewardDialog(boolean finish) {
        LaunchManager.getInstance().onAdEntered(finish);
        finish();
    }

    @Override
    public int getLayoutId() {
        // The same primary-mode check also decides which result screen requestReward opens, so the
        // layout and result screen match.
        if (LaunchManager.getInstance().isPrimaryMode()) {
            return R.layout.pub_newcomer_4_dialog_newcomer_reward_v1;
        }
        return R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
