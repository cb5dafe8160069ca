/*
 * Runs an interim screen that fills a progress bar while an ad is prepared, shows a reward ad,
 * then asks the server for the earned amount and passes it to RewardResultActivity. initContent
 * checks the user config from LaunchManager and starts a three-second animation. After 1.5
 * seconds, showAdOrReward optionally initialises an ad through the ad service before calling
 * showRewardAd. Ad callbacks return through retryReward, setRewardFinished or showDownloadDialog
 * into requestReward, which performs a GET and either opens the result screen or reports a false
 * notice result.
 */
package ad.newcomer.reward;

import com.chicken.laifulucky.R;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.reward.sdk.manager.LaunchManager;
import app.common.pub.activity.base.BaseToolbarActivity;

import org.json.JSONObject;

import ads.api.AdListeners;

import buildinfo.StringFogUtil;

import app.services.RequestService;
import app.services.CallbackUtils;

import app.services.SdkCore;

import app.config7.RewardConfig;

import app.util5.ToastHelper;
import app.util5.RequestBuilder;
import app.util5.FormatUtils2;

import app.ad2.AdController;

import app.ads7.RewardVideoCallback;
import app.ads7.InterstitialAdCallback;

import vch.qqf.common.QfqStatistics;

public class RewardTempActivity extends BaseToolbarActivity {
    private ProgressBar progressBar;
    private ValueAnimator animator;
    /**
     * Read in initContent; showAdOrReward and showRewardAd only run from the delayed check, which
     * is posted after the null and eligibility checks have passed.
     */
    private RewardConfig rewardInfo;

    private void onAnimationUpdate(ValueAnimator anim) {
        int value = (int) anim.getAnimatedValue();
        setProgressValue(value);
    }


    /**
     * The ad service is initialised only when the config asks for it and no reward ad is ready;
     * otherwise the reward ad is shown right away.
     */
    private void showAdOrReward() {
        if (rewardInfo.npShowSplash && !AdController.getInstance().isRewardReady()) {
            SdkCore.getAdService().initAd(contextRef.get(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), new AdListeners.StatusListener() {
                // Set by onInfo, so status changes that arrive after it no longer call
                // showRewardAd; the delayed call scheduled in onInfo shows the ad instead.
                private boolean finished;

                @Override
                public void onStatusChanged(int i) {
                    if (!finished) {
                        showRewardAd();
                    }
                }

                // Waits one second on the shared handler before showing the reward ad.
                @Override
                public void onInfo(String sceneId, String adUnitId, String adInfo) {
                    finished = true;
                    handler.postDelayed(this::onDelayedFinish, 1000);
                }

                private void onDelayedFinish() {
                    showRewardAd();
                }
            });
        } else {
            showRewardAd();
        }
    }

    /**
     * Starts the reward request as a success with a fixed interaction type, so it always takes the
     * server call path.
     */
    public void setRewardFinished(boolean success) {
        requestReward(true, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * With success false it only shows a toast and reports false to LaunchManager. With success
     * true it may first play a video when no reward ad is ready, then fetches the amount from the
     * server.
     */
    private void requestReward(boolean success, String interactType) {
        if (success) {
            AdController adController = AdController.getInstance();

            if (!adController.isRewardReady()) {
                SdkCore.getVideoService().playVideo(contextRef.get(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            }
            RequestBuilder.createGetWithUrl(SdkCore.getLoginService().getBaseUrl(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                    .execute(new RequestService.ResponseCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            // If the activity is already gone, the response is dropped: no result
                            // screen, no notice report and no finish call.
                            if (isActivityGone()) {
                                return;
                            }
                            // The amount is read from a first key and, if that gives zero or less,
                            // from a second key. optInt returns 0 for a missing key. Example:
                            // first key absent and second key 50 gives yb = 50.
                            int yb = data.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                            if (yb <= 0) {
                                yb = data.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                            }
                            // No positive amount from either key means a toast, a false notice
                            // result and no result screen.
                            if (yb <= 0) {
                                ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                                LaunchManager.getInstance().onNoticeEntered(false);
                            } else {
                                // The formatted amount and the interaction type travel as two
                                // string extras to RewardResultActivity.
                                startActivity(new Intent(contextRef.get(), RewardResultActivity.class)
                                        .putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), FormatUtils2.formatInt(yb))
                                        .putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), interactType));
                                // Sends a statistics event with the amount, a stored boolean flag
                                // that defaults to true, and a fixed parameter.
                                QfqStatistics.create(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                                        .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), yb)
                                        .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), true))
                                        .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{})).send();
                            }
                            // This is the plain finish, not finishWithStatus. On the positive
                            // path, the notice result is reported later by RewardResultActivity's
                            // own finish.
                            RewardTempActivity.this.finish();
                        }

                        // Shows the raw response, or a fixed message when it is empty, then
                        // reports false and closes.
                        @Override
                        public void onFailure(int code, String rawResponse, JSONObject errorData) {
                            ToastHelper.showToast(TextUtils.isEmpty(rawResponse) ? StringFogUtil.decrypt(new byte[]{}, new byte[]{}) : rawResponse);
                            LaunchManager.getInstance().onNoticeEntered(false);
                            RewardTempActivity.this.finish();
                        }

                        // The remaining callback methods delegate to CallbackUtils and do not
                        // touch this activity.
                        @Override
                        public void onError(int code, String message) {
                            CallbackUtils.onLegacyFail(this, code, message);
                        }

                        @Override
                        public void onError(String message) {
                            CallbackUtils.onLegacyError(this, message);
                        }

                        @Override
                        public void onExtResponse(JSONObject response) {
                            CallbackUtils.notifyExtResponse(this, response);
                        }

                        @Override
                        public void onFinish(boolean succeed) {
                            CallbackUtils.notifyFinish(this, succeed);
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            CallbackUtils.notifyResponse(this, response);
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
        } else {
            ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            finishWithStatus(false);
        }
    }

    /**
     * Passes -1 as the video type when a reward ad is already ready, otherwise the config's
     * yuanbaoVideoType. retryReward is handed over as a callback, and both ad callbacks receive
     * this activity.
     */
    private void showRewardAd() {
        AdController.getInstance().showAdWithCallback(contextRef.get(), AdController.getInstance().isRewardReady() ? -1 : rewardInfo.yuanbaoVideoType,
                StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                false,
                this::retryReward,
                new RewardVideoCallback(this),
                new InterstitialAdCallback(this)
        );
    }

    /**
     * Used as the callback passed to showAdWithCallback; it requests the reward as a success.
     */
    private void retryReward() {
        requestReward(true, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports the given result to LaunchManager before closing, which the plain finish does not
     * do.
     */
    private void finishWithStatus(boolean success) {
        LaunchManager.getInstance().onNoticeEntered(success);
        finish();
    }

    /**
     * Cancelling the animator stops update callbacks from reaching the progress bar after destroy.
     * The animator stays null when initContent exited early.
     */
    @Override
    public void onDestroy() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        rewardInfo = LaunchManager.getInstance().getUser();
        // A missing config or an account that cannot receive the reward both report true and close
        // before any view or timer is set up.
        if (rewardInfo == null) {
            ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            finishWithStatus(true);
            return;
        }
        if (!rewardInfo.canReceiveYuanbao()) {
            finishWithStatus(true);
            return;
        }
        setTextResource(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_temp_title);
        setTextResource(R.id.tv_desc, R.string.pub_newcomer_4_np_yb_reward_temp_desc);
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        // Animates from 0 to 99 over 3000 ms against a max of 100, so the bar never looks full.
        // The ad check at 1500 ms fires about midway through.
        animator = ValueAnimator.ofInt(0, 99);
        animator.setDuration(3000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this::onAnimationUpdate);
        animator.start();
        // LaunchManager.showAd receives the config first; the delayed check then chooses between
        // ad initialisation and showing the reward ad.
        LaunchManager.getInstance().showAd(rewardInfo);
        handler.postDelayed(this::delayedAdCheck, 1500);
    }

    private void delayedAdCheck() {
        showAdOrReward();
    }

    /**
     * Skips setProgress when the value has not changed between animation frames.
     */
    private void setProgressValue(int value) {
        if (progressBar.getProgress() != value) {
            progressBar.setProgress(value);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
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

    /**
     * Forwards the success flag with a fixed interaction type. False ends in a toast and
     * finishWithStatus(false); true takes the server request path.
     */
    public void showDownloadDialog(boolean succeed, String interactType) {
        requestReward(succeed, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
    }
}
