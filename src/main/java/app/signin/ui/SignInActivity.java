/*
 * Runs a seven-day check-in page and allows one open instance at a time through a static flag.
 * Setup reads the user's reward config from LaunchManager and closes unless check-in is on and
 * exactly seven daily amounts exist. It then binds the day views and fetches remote config, whose
 * callback picks an ad path and sets adDisplayed where a shown ad counts. Subclasses render the
 * days, bind views and handle sign-in responses, while requestSignIn sends the request and
 * reportStatistics sends events built from config fields. Closes in setup, the ad callback,
 * visibility changes and request failures go through closeActivity, which calls
 * LaunchManager.onResumeCheck before finish resets the flag.
 */
package app.signin.ui;

import com.chicken.laifulucky.R;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ad2.AdController;
import ads.feed.view.FeedAdView;
import ads.feed.view.NativeFeedAdView;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.reward.sdk.manager.LaunchManager;
import buildinfo.StringFogUtil;
import ads.callback.AdCallbackAdapter;
import app.config7.RewardConfig;
import ads.api.AdListeners;
import app.ad.ActivityConfig;
import app.services.RequestService;
import app.services.SdkCore;
import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 七日签到页基类
 */
public abstract class SignInActivity extends BaseToolbarActivity {

    public final String key = StringFogUtil.decrypt(new byte[]{}, new byte[]{});

    /** 单例标记，防止重复打开 */
    public static boolean isLaunched = false;
    public int  currentDay;
    /** 签到配置 */
    public RewardConfig rewardConfig;
    public boolean canClose;
    /**
     * Filled by bindDayViews in day order, so index 0 holds day 1.
     */
    public View[] dayViews;

    /**
     * Cancelled by cancelPending if it exists; nothing in this class creates or starts it.
     */
    public CountDownTimer countdownTimer;
    public Runnable countdownRunnable;
    /** 自动签到倒计时秒数 */
    public int countdownSeconds;
    /**
     * Set to true by cancelPending and never reset in this class, so it marks that the close flow
     * or destruction has begun.
     */
    public boolean cancelled;
    /** 暂停时待重试的签到 */
    public boolean pendingRequest;

    /** 广告是否已展示 */
    public boolean adDisplayed;
    @Override
    public int getThemeColor() {
        return 0;
    }

    // ======================================================================
    // Activity 生命周期
    // ======================================================================

    @Override
    public void finish() {
        // Clearing the flag lets the next launch go ahead. A rejected duplicate in onCreate calls
        // super.finish directly and so never reaches this line.
        isLaunched = false;
        super.finish();

    }

    // ======================================================================
    // 初始化
    // ======================================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 重建（如旋转）仍是同一页；重复打开的一份关闭自己，不清除已打开页面的标记
        if (isLaunched && savedInstanceState == null) {
            super.finish();
            // super.onCreate must still run, because Android throws if an activity's onCreate
            // returns without calling through to the superclass.
            super.onCreate(savedInstanceState);
            return;
        }
        // A restored instance, where savedInstanceState is non-null, also reaches this line and
        // sets the flag again.
        isLaunched = true;
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化视图
     *
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // A rejected duplicate still passes through super.onCreate, so a finishing instance skips
        // all setup if it gets here.
        if (isFinishing()) return;
        applyConfig(LaunchManager.getInstance().getUser());
    }

    // ======================================================================
    // 配置应用
    // ======================================================================

    /** 校验签到配置（需开启且有 7 天奖励）并应用 */
    private void applyConfig(RewardConfig user) {
        // A null config, or check-in switched off, closes the page without a message. A coin list
        // that does not hold exactly seven entries shows a toast first, because bindDayViews reads
        // indexes 0 to 6.
        if (user == null || !user.checkinOpen) {
            closeActivity();
            return;
        }
        if (user.checkinCoinList == null || user.checkinCoinList.size() != 7) {
            ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            closeActivity();
            return;
        }
        // rewardConfig must be assigned before reportStatistics and bindDayViews, because both
        // dereference it.
        rewardConfig = user;
        if (rewardConfig.isCheckinCloseAble()) {
            ImageView closeView = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
            // The close button appears after three seconds; cancelPending clears this pending
            // reveal along with any other handler work.
            handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), 3000);
        }
        reportStatistics(0, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        toggleLoading("", true, "");
        bindDayViews();
        // The ad choice is made in onConfigFetched when fetchConfig calls back with its JSON
        // result.
        SdkCore.getConfigService().fetchConfig(this::onConfigFetched);
        bindViews();
    }

    // ======================================================================
    // 广告流程
    // ======================================================================

    /**
     * 配置获取完成回调
     *
     * 激励视频未就绪时按配置展示原生信息流或普通信息流广告，否则直接标记广告已展示
     */
    private void onConfigFetched(JSONObject result) {
        // If a reward video is already ready, no feed ad is loaded and adDisplayed is set at once.
        // Otherwise a boolean in the fetched config picks the native feed, and a null result or a
        // false value picks the plain feed.
        if (!AdController.getInstance().isRewardReady()) {
            toggleLoading("", true, "");
            if (result != null && result.optBoolean(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))) {
                NativeFeedAdView nativeFeedAd = findViewById(R.id.qfq_native_feed);
                if (nativeFeedAd != null) {
                    nativeFeedAd.setListener(new AdListeners.NativeListener() {
                        @Override
                        public <T> void onAdShow(T adView) {
                            // adDisplayed is set only when auto check-in is on, so a shown ad
                            // counts for the automatic flow alone.
                            if (rewardConfig.autoCheckin) {
                                adDisplayed =  true;
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errors) {
                            // A failed native ad is hidden and adDisplayed stays false.
                            nativeFeedAd.setVisibility(View.GONE);
                        }

                        @Override
                        public void onDislike() {}

                        @Override
                        public void onAdShow(int errorCode, String errors) {}

                        @Override
                        public void onAdClicked() {}
                    });
                    nativeFeedAd.sizeMainImage();
                }
            }else {
                FeedAdView feedAd = findViewById(R.id.qfq_feed);
                if (feedAd != null) {
                    // Without auto check-in no listener is attached, but the plain feed ad is
                    // still shown and loaded.
                    if (rewardConfig.autoCheckin) {
                        feedAd.setListener(new AdListeners.InteractionListener() {
                            @Override
                            public void onAdShow() {
                                adDisplayed = true;
                            }

                            @Override
                            public void onAdClicked() {}

                            @Override
                            public void onError(int errorCode, String errors) {}
                        });
                    }

                    feedAd.setVisibility(View.VISIBLE);
                    feedAd.loadAd();

                }
            }

        } else {
            adDisplayed =  true;
        }
        // refreshUi runs on every path once the ad choice is made; its base body is empty so
        // subclasses can override it.
        refreshUi();
    }


    /**
     * 关闭按钮点击：取消待执行任务，请求激励视频并上报
     */
    private void onCloseClicked() {
        // Cancelling first stops the delayed close-button reveal, the countdown timer and any
        // handler-posted work, and sets cancelled, all before the reward ad is requested.
        cancelPending();
        SdkCore.getAdService().loadRewardAd(
                new ActivityConfig(contextRef.get()).setDescription(
                        StringFogUtil.decrypt(new byte[]{}, new byte[]{})), new AdCallbackAdapter(this));
        reportStatistics(0, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    /** 关闭时的激励视频结束（AdCallbackAdapter 回调）：关闭页面 */
    public void onAdComplete(boolean success) {
        // The page closes whether or not the video finished successfully.
        closeActivity();
    }

    // ======================================================================
    // 可见性
    // ======================================================================

    /**
     * 可见性变化时关闭页面
     */
    public void setVisibilityState(boolean isVisible) {
        onVisibilityChanged(isVisible);
    }

    @Override
    public boolean canGoBack(){
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    private void onVisibilityChanged(boolean isVisible) {

            // The flag is not read, so any visibility callback, true or false, closes the page.
            closeActivity();

    }

    // ======================================================================
    // 清理
    // ======================================================================

    @Override
    public void onDestroy() {
        // Cleanup on destroy matches the close path, so no handler task or timer outlives the
        // activity.
        cancelPending();
        super.onDestroy();
    }

    private void cancelPending() {
        // handler comes from the base class and may be null at this point, hence the check.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        cancelled = true;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    // ======================================================================
    // 辅助
    // ======================================================================

    public void closeActivity() {
        // onResumeCheck runs before finish, so LaunchManager is notified while isLaunched is still
        // true.
        LaunchManager.getInstance().onResumeCheck();
        finish();
    }

    /**
     * 将秒数格式化为分、秒两段文字，小于 10 时加前缀
     */
    public String formatTime(int totalSeconds) {
        // For 125, the total is not above 3600, so minutes is 2 and seconds is 5, and both are
        // prefixed because they are under 10. Above 3600, whole hours are dropped first: 3725
        // leaves 125 and again gives 2 and 5, while an exact multiple such as 7200 gives 0 and 0.
        // Exactly 3600 takes the lower branch and gives 60 minutes.
        int seconds = totalSeconds % 3600;
        int minutes;
        if (totalSeconds > 3600) {
            if (seconds == 0) {
                minutes = 0;
                seconds = 0;
            } else {
                // A remainder from 1 to 60 is kept as seconds with minutes 0, so 3660 gives 0
                // minutes and 60 seconds.
                if (seconds <= 60) {
                    minutes = 0;
                } else {
                    minutes = seconds / 60;
                    seconds %= 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                }
            }
        } else {
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        // The result is minutes, then a separator string, then seconds, with a prefix string added
        // to any part under 10.
        return new StringBuilder()
                .append(minutes < 10 ? (Object) (StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + minutes)
                : (Object) Integer.valueOf(minutes)).append(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                .append(seconds < 10 ? (Object) (StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + seconds)
                : (Object) Integer.valueOf(seconds)).toString();
    }

    public static void toggleLoading(String s, boolean z, String s1) {}

    // ======================================================================
    // 子类钩子
    // ======================================================================

    public abstract void setDayReward(int dayIndex, int coins);
    public abstract void bindViews();
    public void refreshUi() {}
    public abstract void onSignInResponse(boolean isAuto, JSONObject response);

    /** 绑定 7 天签到视图并逐天设置奖励 */
    public void bindDayViews() {
        // The seven day containers are looked up in order, so index n holds day n+1.
        View[] views = new View[7];
        views[0] = findViewById(R.id.ll_day1);
        views[1] = findViewById(R.id.ll_day2);
        views[2] = findViewById(R.id.ll_day3);
        views[3] = findViewById(R.id.ll_day4);
        views[4] = findViewById(R.id.ll_day5);
        views[5] = findViewById(R.id.ll_day6);
        views[6] = findViewById(R.id.ll_day7);
        dayViews = views;
        for (int day = 1; day <= dayViews.length; day++) {
            // setDayReward gets the 1-based day while the coin list is 0-based; applyConfig has
            // already ensured there are seven entries.
            setDayReward(day, rewardConfig.checkinCoinList.get(day - 1).intValue());
        }
    }

    // ======================================================================
    // 签到请求
    // ======================================================================

    /**
     * 发起签到请求
     *
     * timestamp 非空时附带时间戳、类型及设备参数
     */
    public void requestSignIn(boolean isAuto, boolean isAd, String timestamp) {
        RequestBuilder builder = RequestBuilder
                .createGetWithUrl(SdkCore.getLoginService().getBaseUrl(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        toggleLoading("", true, "");
        // Timestamp, type code and device value are sent only when the timestamp is non-empty. The
        // type code is 5 for an ad-backed sign-in and 4 otherwise, and the same code selects the
        // device value.
        if (!TextUtils.isEmpty(timestamp)) {
            builder.addParam(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), timestamp);
            builder.addParam(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), isAd ? 5 : 4);
            builder.addParam(StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                    SdkCore.getDeviceService().getDeviceValue(isAd ? 5 : 4));
        }
        // Sent on every request: 0 for an automatic sign-in and 1 for a manual one.
        builder.addParam(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), isAuto ? 0 : 1);

        builder.execute(new RequestService.ResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // A non-null body has its reward amount reported and is then handed to the
                // subclass. A null body gets the same treatment as a failure: a toast, then the
                // page closes.
                if (data != null ) {
                    int reward = data.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                    reportStatistics(reward, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                    onSignInResponse(isAuto, data);
                }else {
                    ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                    closeActivity();
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMessage, JSONObject rawResponse) {
                // Shows the server's message when there is one, otherwise a fixed text, and then
                // closes the page.
                ToastHelper.showToast(TextUtils.isEmpty(errorMessage) ? StringFogUtil.decrypt(new byte[]{}, new byte[]{}) :errorMessage);
                closeActivity();
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
        });
        toggleLoading("", false, "");
    }

    /**
     * 重新发起自动签到请求
     */
    public void reloadSignIn() {
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        // Automatic, not ad-backed and with a null timestamp, so only the mode parameter is added
        // to the request.
        requestSignIn(true, false, null);
    }

    // ======================================================================
    // 上报
    // ======================================================================

    public void reportStatistics(int amount,String msg ) {
        // rewardConfig must be set before this is called, because four values are read from it;
        // applyConfig assigns it before its first report.
        QfqStatistics statistics = QfqStatistics.create(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), rewardConfig.checkinTimes)
                .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), rewardConfig.checkinKeepDays)
                .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), SdkCore.getAccountService().getUserId())
                .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), rewardConfig.canShowRemainCheckin() ? StringFogUtil.decrypt(new byte[]{}, new byte[]{}) : StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        // A zero amount and an empty message are left out of the event.
        if (amount != 0) {
            statistics.params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), amount);
        }
        if (!QfqStringUtil.isStringEmpty(msg)) {
            statistics.params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), msg);
        }
        statistics.send();
    }
}
