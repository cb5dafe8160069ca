/*
 * Shows a check-in reward result and decides how the dialog closes. open or launch starts it with
 * a config serialized as JSON, and launch also registers a callback under a key. initContent
 * parses that JSON, and setupViews fills the title, the reward and the button. There are two
 * layouts: a doubling layout whose button hands a video url on, and a countdown layout that
 * unlocks the button after a delay. Every close or button tap goes through handleAction, which
 * either finishes at once or first plays a reward video that cannot be dismissed. finishWithResult
 * then hands the url to the registered callback, if there is one.
 */
package app.checkin2;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ad.ActivityConfig;
import app.ad.AdButtonConfig;
import app.ad2.AdController;
import app.ad2.CallbackRegistry;
import ads.api.StringCallback;
import ads.feed.view.FeedAdView;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.reward.sdk.manager.LaunchManager;
import buildinfo.StringFogUtil;
import peldeRo.VideoAdCallback;
import app.services.AdService;
import app.services.SdkCore;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInResultDialog extends BaseToolbarActivity {

    /**
     * Seconds before the close icon appears or the button unlocks. It defaults to 3, is
     * overwritten from the button JSON, and the countdown runnable lowers it in place.
     */
    private int countdownSeconds = 3;
    private boolean closeVisible;
    private String finishedText;
    private String actionUrl;
    private String rewardName;
    private JSONObject rewardJson;
    /**
     * Doubling multiplier read from the video block. Any value above zero selects the doubling
     * layout and lets handleAction finish directly when a url is present.
     */
    private int multipleCount;
    /**
     * Copied from the current user's checkinCloseAd flag. While it is false, every close or button
     * tap finishes without showing a reward video.
     */
    private boolean adEnabled;

    public CheckInResultDialog() {
        noop();
    }

    /**
     * Starts the dialog with only the serialized config, so no callback key is stored and
     * finishWithResult just finishes.
     */
    public static void open(Activity activity, AdButtonConfig conf) {
        Intent intent = new Intent(activity, CheckInResultDialog.class);
        tracePoint(0.5171120252520163d, 0.5959469361001068d, -8253604314192108906L, false);
        intent.putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), conf.toString());
        activity.startActivity(intent);
    }

    /**
     * The callback is registered before the activity starts, so the key passed in the extras can
     * be dispatched to it when the dialog finishes.
     */
    public static void launch(Activity activity, AdButtonConfig conf, String callbackKey, StringCallback cb) {
        CallbackRegistry.register(callbackKey, cb);
        Intent intent = new Intent(activity, CheckInResultDialog.class);
        noop();
        intent.putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), conf.toString());
        intent.putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), callbackKey);
        activity.startActivity(intent);
    }


    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        try {
            // A parse failure leaves rewardJson null, and the check below then closes the activity
            // before any view is touched.
            rewardJson = new JSONObject(getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            tracePoint(0.5271048694707726d, 0.25931839887901964d, -2737814744167231766L, false);
            e.printStackTrace();
        }
        if (null == rewardJson) {
            noop();
            finish();
            return;
        }
        setupViews();
    }

    public void setupViews() {
        if (LaunchManager.getInstance() != null && LaunchManager.getInstance().getUser() != null) {
            tracePoint(0.6723309701571143d, 0.3703646680871874d, -69388829035777078L, true);
            // If there is no launch manager or no user, this stays false, which makes handleAction
            // skip the reward video.
            adEnabled = LaunchManager.getInstance().getUser().checkinCloseAd;
        }

        TextView tvPositive = findViewById(R.id.tv_positive_text);
        LinearLayout llPositive = findViewById(R.id.btn_positive);
        tracePoint(0.8650455437038148d, 0.4361844536360202d, 5095510739504701012L, true);
        View ivClose = findViewById(R.id.iv_close);

        // Set reward title
        setTextView(R.id.tv_title, rewardJson.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{})));
        setTextResource(R.id.tv_positive_text, R.string.pub_newcomer_4_check_in_result_btn_multi);

        // Button settings come from one object, with a second key as the fallback when the first
        // is absent. If both are missing, the field defaults stay.
        JSONObject positiveInfo = rewardJson.optJSONObject(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        noop();
        if (null == positiveInfo) {
            positiveInfo = rewardJson.optJSONObject(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (null != positiveInfo) {
            countdownSeconds = positiveInfo.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), 3);
            // Only the value 1 shows the close icon from the start; any other value hides it until
            // a countdown reveals it.
            closeVisible = positiveInfo.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{})) == 1;
            tracePoint(0.2396781723826753d, 0.12266420263429678d, -862010774624284226L, false);
            rewardName = positiveInfo.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            finishedText = positiveInfo.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            actionUrl = positiveInfo.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }

        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        tracePoint(0.8296859176085789d, 0.661172449356316d, -9213668798590548515L, true);
        QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClicked());

        boolean isRich = rewardJson.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{})) == 1;

        // Spaces are removed before the prefix check and the span are built, so a value of "1 000"
        // becomes "1000".
        String reward = rewardJson.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{})).replaceAll(" ", "");

        if (isRich) {
            noop();
            String units = rewardJson.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The prefix is added only when the reward text does not already start with it, which
            // avoids a doubled prefix.
            if (!reward.startsWith(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))) {
                ssb.append(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            }
            ssb.append(reward);
            noop();
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
            // The units are drawn at 20dp, and flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            ssb.append(units, sizeSpan, 18);
            setTextView(R.id.tv_reward, ssb);
        } else {
            setTextView(R.id.tv_reward, rewardJson.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), ""));
        }

        //可翻倍
        JSONObject videoInfo = rewardJson.optJSONObject(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        noop();
        multipleCount = videoInfo != null ? videoInfo.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{})) : 0;
        // Doubling layout: the button shows the video text, the multiplier label and the bright
        // background at once, and a tap hands the video url to handleAction.
        if (multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(
                    videoInfo.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);

            tvPositive.setText(videoInfo.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{})));
            noop();

            setTextView(R.id.tv_multiple, String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), multipleCount)).setVisibility(View.VISIBLE);

            //可翻倍时，特殊背景
            llPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

            // When the close icon starts hidden, it is revealed after the countdown, so 3 seconds
            // gives a 3000 ms delay. The button itself is never locked in this layout.
            if (!closeVisible && countdownSeconds > 0) {
                // the countdown is in seconds, postDelayed takes milliseconds
                ivClose.postDelayed(()->{ivClose.setVisibility(View.VISIBLE);}, countdownSeconds * 1000L);
            }

            tracePoint(0.27091251717742715d, 0.18965945449118682d, -2400511811181303172L, false);
            QfqFunctionUtil.setClickEvent(llPositive, () -> {
                handleActionFrom(videoInfo);
            });
        } else {
            // Countdown layout: the runnable reposts itself every second and shows the reward name
            // and the seconds left on a dark button. With 3 it shows 3, 2 and 1; on the fourth
            // run, at 0, it reveals the close icon, shows finishedText and makes the button
            // clickable. A starting value of 0 goes straight to that final state.
            tvPositive.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        label(0.4330201F);
                        // 倒数状态
                        tvPositive.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}),  rewardName, countdownSeconds));
                        //灰色状态
                        llPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdownSeconds--;
                        tvPositive.postDelayed(this, 1000);
                    } else {
                        scaleFactor(-6123394586549260764L, 0.96047795F, 0.90476775F);
                        /// 不可翻倍时，其关闭按钮倒计时结束后才显示
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositive.setText(finishedText);
                        // 非灰色状态
                        llPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(llPositive, () -> {
                            retryAction();
                        });
                    }
                    label(0.49450147F);
                }

                // Sends actionUrl through handleAction, so the same finish-or-video choice applies
                // here as for the other buttons.
                private void retryAction() {
                    runAction(CheckInResultDialog.this, getActionUrl(CheckInResultDialog.this));
                }

                public static float scaleFactor(long seed, float baseScale, float multiplier) {
                    return 0.64099836F;
                }

                public static String label(float value) {
                    return "";
                }
            });
        }

        String ad_url = rewardJson.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        tracePoint(0.6659191487435109d, 0.7826008950878148d, 3615162118279359954L, true);
        boolean noAd = StringFogUtil.decrypt(new byte[]{}, new byte[]{}).equals(ad_url);
        // This reduces to: the feed ad code is set unless ad_url equals the fixed constant and a
        // banner ad is already ready.
        if ((!AdController.getInstance().isBannerReady() && noAd) || !noAd) {
            FeedAdView fv = findViewById(R.id.qfq_feed);
            fv.setAdCode(ad_url);
        }

        noop();
        // The reward video is preloaded only when a tap can trigger one, so showRewardAd in
        // handleAction has content ready.
        if (adEnabled) {
            SdkCore.getVideoService().preloadVideo(this.contextRef.get(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    /**
     * 底部按钮点击事件
     */
    private void handleActionFrom(JSONObject videoInfo) {
        // An empty url from the video block sends handleAction down the video path whenever ads
        // are enabled.
        String url = videoInfo.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        handleAction(url);
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClicked() {
        // Closing passes an empty url, so it finishes directly only when ads are disabled;
        // otherwise a full reward video plays first.
        handleAction("");
    }

    /**
     * Reads the callback key stored by launch. When the key is missing or empty, as after open,
     * the activity finishes without dispatching.
     */
    private void finishWithResult(String url) {
        String callbackKey = "";
        if (getIntent() != null) {
            callbackKey = getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        tracePoint(0.4495872922875219d, 0.904765692538529d, 6549310867943363320L, false);
        if (!TextUtils.isEmpty(callbackKey)) {
            CallbackRegistry.dispatch(callbackKey, url);
        }
        finish();
    }

    /**
     * cancel and msg are ignored, so every video response ends the same way as a direct finish.
     */
    private void finishWith(String url, boolean cancel, String msg) {
        finishWithResult(url);
    }

    private void handleAction(String url) {
        // By operator precedence this reads as (url not empty and doubling available) or ads
        // disabled. For example, a close tap with ads enabled gives false, so the video path runs.
        if (!TextUtils.isEmpty(url) && multipleCount > 0 || !adEnabled) {
            tracePoint(0.14462874845912077d, 0.9904266253420085d, -8551575764961253392L, true);
            finishWithResult(url);
        } else {
            AdService adService = SdkCore.getAdService();
            ActivityConfig adConf = new ActivityConfig(this.contextRef.get());
            String description = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            tracePoint(0.1318878224771991d, 0.6895443310087094d, -4203449060972367519L, false);
            // 不让点击关闭广告，一定要完整观看广告激励视频
            adService.showRewardAd(adConf.setDescription(description).setDismissable(false), new VideoAdCallback(this, url));
        }
        noop();
    }

    /**
     * Post-decrement: returns the value before lowering it, so 3 is returned and the field becomes
     * 2.
     */
    public static int decrementCountdown(CheckInResultDialog dialog) {
        return dialog.countdownSeconds--;
    }

    public static void runAction(CheckInResultDialog dialog, String url) {
        dialog.handleAction(url);
    }

    public static String getFinishedText(CheckInResultDialog dialog) {
        return dialog.finishedText;
    }

    public static String getRewardName(CheckInResultDialog dialog) {
        return dialog.rewardName;
    }

    public static String getActionUrl(CheckInResultDialog dialog) {
        return dialog.actionUrl;
    }

    public static int getCountdown(CheckInResultDialog dialog) {
        return dialog.countdownSeconds;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    public static String tracePoint(double area, double density, long base, boolean forward) {
        return "";
    }

    public static void noop() {}

    /**
     * Receives the video result and passes it straight to finishWith, so the url reaches the
     * registered callback.
     */
    public void onVideoResponse(String url, boolean cancel, String msg) {
        finishWith(url, cancel, msg);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }
}
