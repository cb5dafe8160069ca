/*
 * Shows a seven-day check-in screen built from CheckinSettings values observed from CoinManager,
 * and runs check-in through reward videos, dialogs and server requests. onCreate binds the views,
 * starts a rotating announcement ticker on the shared Handler and subscribes onCheckInInfoChanged,
 * which stores the settings and calls setupCheckInUi to paint the day grid, buttons and countdown.
 * Check-in starts from the delayed auto-check or the red packet button, which open a result screen
 * and later a bonus video. It can also start from the normal button, which posts a request, shows
 * a dialog, plays a video and confirms with requestCheckIn. The Handler, the CountDownTimer and
 * the static isShowing flag are the shared state; onDestroy clears the first two and resets the
 * flag.
 */
package app.checkin;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import app.tabs.ads.AdLauncher;
import ad.newcomer.reward.CheckinResultActivity.RewardAmountActivity;
import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;
import app.tabs.model.CheckinSettings;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import adkit.ui.widget.view.banner.layout.container.AdContainerView;

import ads.shared.StringDecoder;

import app.ads.AdHelper;

import app.model.user.CoinManager;
import app.model.user.ServerConfig;

import app.core3.AdLoader;
import app.core3.ToastUtils2;
import app.core3.TimeFormatter;
import app.core3.ScreenUtils2;
import app.core3.StatusBarHelper;

import ad.feed.AdReportBuilder;
import ad.feed.AdConfig2;
import ad.feed.VideoShowListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInActivity extends AppCompatActivity {
    /**
     * When false, the first settings value delivered by the observer is skipped and this flips to
     * true, so only later values reach the UI; when the launching intent carries a true flag,
     * every value is used.
     */
    private boolean autoOpen = false;
    /**
     * Copied from the settings in onCheckInInfoChanged; it switches both button setups between the
     * red packet layout and the plain layout.
     */
    private boolean displayRedPacket;
    /**
     * Latest settings accepted by onCheckInInfoChanged; null until the first accepted value, and
     * sendStatistics and canCheckIn read it.
     */
    private CheckinSettings checkInInfo;
    
    /**
     * Created on the thread that builds the activity, so every runnable posted here runs there:
     * the announcement ticker, the 5 s auto-check and the 2 s delayed bonus video.
     */
    private Handler handler = new Handler();
    /**
     * Seconds until the next announcement refresh, redrawn each tick in the range 2 to 5.
     */
    private int delaySeconds = 0;
    
    /**
     * Static, so it spans all instances: set in onCreate and cleared in onDestroy, and launch
     * refuses to start a second screen while it is true.
     */
    private static boolean isShowing = false;

    /**
     * Only one timer is kept; updateCountdownView cancels the previous one before starting a new
     * one, and onDestroy cancels the current one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept so a repeated setupCheckInUi or a button click can remove the pending auto-check before
     * it fires.
     */
    private Runnable autoCheckRunnable;
    /**
     * Kept so each refresh can remove the pending one and avoid stacking several ticker loops.
     */
    private Runnable tickRunnable;

    /**
     * Ad and navigation calls take the activity from this reference; get() returns null once the
     * activity has been collected.
     */
    private WeakReference<Activity> activityRef;

    /** 轮播公告 */
    private TextView broastTv;
    private ImageButton closeButton;
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayAnimViews;
    private TextView[] dayStateViews;
    private TextView checkInInfoView;
    private ImageButton redPacketButton;
    private Button normalButton;
    private AdContainerView adContainer;
    private LinearLayout parentLayout;

    /**
     * Slot preloaded through AdLoader.load at the end of every setupCheckInUi run.
     */
    private final String videoPosId = 
        StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Slot preloaded with loadIfAbsent when the normal button starts a check-in.
     */
    private final String videoPosIdBonus = 
        StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Entry point for other screens: it does nothing while an instance is already showing,
     * otherwise starts this screen for a result with a true boolean extra and no entry animation.
     */
    public static void launch(Activity activity, int requestCode) {
		if (isShowing) {
			 return;
		}
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Pairs with the NO_ANIMATION launch flag so the screen also closes without a transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the status bar color is set before the window content is
        // created.
        StatusBarHelper.applyStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);

        bindViews();
        // Starts the announcement ticker before any settings arrive; it then reschedules itself on
        // the Handler until onDestroy clears it.
        refreshRandomBroadcast();

        isShowing = true;

        Intent intent = getIntent();
        if (intent != null) {
            // The screen's own current value is the fallback, so an intent without the extra
            // leaves autoOpen false.
            autoOpen = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), autoOpen);
        }
        if (!autoOpen) {
            // Only when the flag was absent or false; in that case the next observed value is
            // skipped by onCheckInInfoChanged.
            CoinManager.getInstance().startForResult(null, 0);
        }
        // Observation is tied to this activity's lifecycle, so values stop arriving after
        // destruction.
        CoinManager.getInstance().getNavigationState().observe(this,
                this::onCheckInInfoChanged);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // Passing null removes every pending runnable and message, which stops the ticker, the
            // auto-check and any delayed bonus video.
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isShowing = false;
    }

    /**
     * Views are looked up once; the three day arrays are indexed 0 to 6 for days 1 to 7, and
     * updateDayStates relies on that order.
     */
    private void bindViews() {
        broastTv = findViewById(R.id.broastTv);//轮播
        closeButton = findViewById(R.id.iv_close);//关闭按钮
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg),
        };//一坨背景
        dayAnimViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7),
        };
        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state),
        };//一坨状态
        checkInInfoView = findViewById(R.id.tv_check_in_info);//签到提示内容
        // Hidden at start; updateCountdownView shows it only while check-in is not possible.
        checkInInfoView.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);//红包按钮
        normalButton = findViewById(R.id.btn_normal);//普通按钮
        // The button label resource is stored Base64-encoded and decoded before display.
        normalButton.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_btn_normal)));
        adContainer = findViewById(R.id.ad_container);//banner广告
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * Gatekeeper for observed settings: a closed check-in finishes the screen, a null value is
     * ignored, and any other value replaces checkInInfo and redraws the whole screen.
     */
    private void onCheckInInfoChanged(CheckinSettings info) {
        if (!autoOpen) {
            autoOpen = true;
            return;
        }
        if (info != null) {
            checkInInfo = info;
            if (!checkInInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            displayRedPacket = checkInInfo.isDisplayRPBtn();//是否是红包
            setupCheckInUi();
        }
    }

    /**
     * Can run several times, from the observer and from the countdown's onFinish, so every step
     * here either overwrites view state or cancels what an earlier run scheduled.
     */
    private void setupCheckInUi() {
        if (checkInInfo == null) {
            return;
        }

        //banner广告
        AdLauncher.showBannerWithSlot(activityRef.get(),
                adContainer,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                null);

        //是否可关闭
        closeButton.setVisibility(checkInInfo.getCheckinCloseAble() == 1
                ? View.VISIBLE : View.GONE);
        // The close button gets its listener even when hidden.
        closeButton.setOnClickListener(this::onCloseClick);

        //刷新签到天数的数据
        updateCheckInDays(checkInInfo.getCheckinKeepDays());

        // Order matters only for the buttons and countdown, which all read displayRedPacket and
        // canCheckIn from the same checkInInfo set just before.
        setupRedPacketButton();//红包按钮样式
        updateCountdownView();//最上面的签到提示的显隐
        setupNormalButton();//普通按钮

        //自动签到
        if (checkInInfo.isIsautocheckin()) {
            // Removes any auto-check posted by an earlier run so only one fires, 5000 ms after the
            // latest redraw.
            if (autoCheckRunnable != null) {
                handler.removeCallbacks(autoCheckRunnable);
            }
            autoCheckRunnable = this::onAutoCheckIn;
            handler.postDelayed(autoCheckRunnable, 5000);
        }

        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdLoader.load(activityRef.get(), videoPosId);
    }

    /**
     * Tests only the countdown, not the remaining count that canCheckIn also checks; with a
     * countdown still running it sends a statistic and does nothing else.
     */
    private void onAutoCheckIn() {
        if (checkInInfo.getCheckinCountdown() == 0) {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));

            checkInThrottled();
        } else {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears all pending Handler work first so no auto-check or ticker runs after the close.
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));

        finish();
    }

    /**
     * Red packet path: an ineligible user just closes the screen; otherwise the pending auto-check
     * is cancelled so the same check-in is not triggered twice.
     */
    private void onRedPacketClick(View view) {
        if (!canCheckIn()) {
            finish();
            return;
        }

        if (autoCheckRunnable != null) {
            handler.removeCallbacks(autoCheckRunnable);
        }

        if (canCheckIn()) {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkInThrottled();
        } else {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    /**
     * Both the auto-check and the red packet click come here; the throttle helper gets a fixed key
     * and a 2000 ms window.
     */
    private void checkInThrottled() {
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), this::openCheckInResult, 2000);
    }

    /**
     * Reads the current LiveData value rather than the checkInInfo field, and stops if there is
     * none.
     */
    private void openCheckInResult() {
        CheckinSettings checkinSettings = CoinManager.getInstance().getNavigationState().getValue();
        if (checkinSettings == null) {
            return;
        }

        AdLoader.loadIfAbsent(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Schedules the bonus video 2000 ms after the result screen opens; onDestroy drops it if
        // the screen closes first.
        handler.postDelayed(this::requestBonusVideo,2000);

        int continueDays = checkinSettings.getCheckinKeepDays();
        String checkinTips;
        // Days 4 and 7 get fixed texts; any other count looks up a coin amount by index.
        switch (continueDays) {
            case 4:
                checkinTips = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                checkinTips = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                int checkInCoin = 0;
                // The index is the kept-day count itself, so for 2 kept days with a 7-entry list
                // it reads get(2), the third entry; a null or too short list leaves the amount at
                // 0.
                if (checkinSettings.getCheckinCoinList() != null && checkinSettings.getCheckinCoinList().size() > continueDays) {
                    checkInCoin = checkinSettings.getCheckinCoinList().get(continueDays);
                }
                // A positive amount is formatted into the tip, a zero or negative one falls back
                // to a fixed text.
                if (checkInCoin > 0) {
                    checkinTips = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), checkInCoin);
                } else {
                    checkinTips = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
        }

        Intent intent = new Intent(activityRef.get(), RewardAmountActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinTips);
        startActivity(intent);
    }

    /**
     * Normal button path: without the red packet layout an ineligible user just closes the screen;
     * with it, the request is sent even when canCheckIn is false.
     */
    private void onCheckInButtonClick() {
        if (!displayRedPacket && !canCheckIn()) {
            finish();
            return;
        }

        if (autoCheckRunnable != null) {
            handler.removeCallbacks(autoCheckRunnable);
        }
        // A boolean preference is set before the request goes out, whatever the request's outcome.
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Preloads the bonus video slot while the request is in flight.
        AdLoader.loadIfAbsent(activityRef.get(), videoPosIdBonus);
        HttpRequest.ofPost(ServerConfig.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
            .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
            .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                //弹窗结果匹配时继续播放视频，否则关闭页面
                private void onDialogResult(String sessionId, int code, String result) {
                    // Only a result equal to one fixed string continues to the video; any other
                    // result, including null, closes the screen.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result)) {
                        showRewardVideo(sessionId,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sendStatistics(code, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        finish();
                    }
                }

                @Override
                public void onSuccess(JSONObject response) {
                    // The nested object must be present; without it the user sees a toast and the
                    // screen closes.
                    if (response != null && response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
                        int code = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        JSONObject value = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The attempt count and session id come from the nested object; the
                        // session id is later handed to the video and then to requestCheckIn.
                        int attempts = value.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String sessionId = value.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sendStatistics(code, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Activity activity = activityRef.get();
                        AdReportBuilder builder = new AdReportBuilder();
                        String adId = StringDecoder.decode(new byte[]{}, new byte[]{});
                        AdReportBuilder reportBuilder = builder.setAdId(adId).setScore(code)
                                .setSessionId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .setCategory(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        CoinManager.getInstance().getCoin(), CoinManager.getInstance().getCash()))
                                .setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The dialog reports back through onDialogResult, which receives the same
                        // session id and code read here.
                        AdLauncher.showDialogForParam(activity, getPageName(),
                                reportBuilder.setCount(attempts).setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .setAutoShow(true).setClickable(true),
                                result -> onDialogResult(sessionId, code, result));
                        // Written as soon as the dialog is requested, before the user answers it.
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        ToastUtils2.show(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        finish();
                    }
                }
                @Override
                public void onError(int code, String msg, String errorType) {
                    super.onError(code, msg, errorType);
                    // Shows the server message when it has one, a fixed text otherwise, then
                    // closes the screen.
                    ToastUtils2.show(getApplicationContext(), TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                    finish();
                }
                @Override
                public void onFinish(boolean cancel) {
                    super.onFinish(cancel);
                }
            });
    }

    /**
     * 签到页_视频广告展示
     */
    private void showRewardVideo(String sessionId, String times, String source) {
        AdLauncher.loadFullscreenAd(activityRef.get(),
                new AdConfig2().setTitle(times).setVisible(false),
                new VideoShowListener() {
                    @Override
                    public void onVideoShow() {
                        // Preloads the source slot once this video starts, so the next video is
                        // ready.
                        AdLoader.load(activityRef.get(), source);
                    }
                    @Override
                    public void onResponse(boolean isGained, String callSign) {
                        if (isGained) {
                            requestCheckIn(sessionId, source);
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * 正式签到
     */
    private void requestCheckIn(String sessionId, String position) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
        } catch (JSONException e) {
            // A failure to build the body is only logged; the request is still sent.
            e.printStackTrace();
        }
        HttpRequest.ofPost(ServerConfig.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
            .setParams(params)
            .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onError(int code, String msg, String errorType) {
                    super.onError(code, msg, errorType);
                    finish();
                }

                @Override
                public void onResponse(JSONObject response) {
                    super.onResponse(response);
                    try{
                        // A missing code reads as -1, so only an explicit 0 passes the success
                        // test.
                        int code = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                        JSONObject value = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int awardCoin = value != null ? value.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                        // Success needs code 0, a nested object and a positive award; for example
                        // code 0 with award 50 shows the dialog, and award 0 goes to the else
                        // branch.
                        if (code == 0 && value != null && awardCoin > 0) {
                            JSONObject adConfig = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AdLauncher.showDialogSimple(activityRef.get(), new AdReportBuilder()
                                    .setAdId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .setScore(awardCoin)
                                    .setSessionId(position)
                                    .setCategory(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            adConfig.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                            adConfig.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}))))
                                    .setClickable(true)
                            );
                        } else {
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs on every path, so the screen closes after this response whatever it
                        // held, including right after the reward dialog is requested.
                        finish();
                    }
                }
            });
    }

    /**
     * Used as the page name passed to the dialog in the normal-button flow.
     */
    private String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * 播放激励视频，看完后领取奖励
     */
    private void requestBonusVideo() {
        AdLauncher.loadFullscreenAd(activityRef.get(),
                new AdConfig2().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setVisible(false),
                new VideoShowListener() {
                    @Override
                    public void onVideoShow() {
                        AdLoader.load(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    @Override
                    public void onResponse(boolean isGained, String callSign) {
                        if (isGained) {
                            claimBonus(callSign);
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * Posts the bonus claim with a fixed first parameter of 1; the call sign and the extra turn
     * values are added only when the call sign is non-empty.
     */
    private void claimBonus(String callSign) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String splashTitle = StringDecoder.decode(new byte[]{}, new byte[]{}) + callSign;
        HttpRequest request = HttpRequest.ofPost(ServerConfig.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
            .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(callSign)) {
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), callSign);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            // The turn value comes from AdHelper.checkTurn with 4, the same number sent in the
            // parameter just before.
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.checkTurn(4));
        }
        request.send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject result) {
                    // A response with a body reports its code and shows the reward dialog with the
                    // current coin and cash; a null body only shows a toast.
                    if (result != null) {
                        int code = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        sendStatistics(code, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        AdLauncher.showDialogSimple(activityRef.get(), new AdReportBuilder()
                                .setScore(code)
                                .setSessionId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .setCategory(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), CoinManager.getInstance().getCoin(), CoinManager.getInstance().getCash()))
                                .setClickable(true)
                        );
                    } else {
                        ToastUtils2.show(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Closes the screen after either branch of a successful reply.
                    finish();
                }

                @Override
                public void onError(int code, String msg, String errorType) {
                    super.onError(code, msg, errorType);
                    ToastUtils2.show(getApplicationContext(), TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                    finish();
                }
            });
    }

    /**
     * Builds one fake announcement and reschedules itself, so after the first call from onCreate
     * it repeats every 2 to 5 seconds until the Handler is cleared.
     */
    private void refreshRandomBroadcast() {
        Random random = new Random();
        String username = "";
        // Six random lowercase letters, for example "kqbzma".
        for (int i = 0; i < 6; i++) {
            username += (char) ((Math.random() * 26) + 'a');
        }
        // nextInt(899) gives 0 to 898, so the amount runs from 100 to 998 and always has three
        // digits.
        int amount = random.nextInt(899) + 100;
		String gain = "";
        // value is an int from 0 to 99, so the fractional limits act as whole-number bands: 0-15
        // (16 values), 16-23 (8), 24-32 (9), 33-41 (9), 42-61 (20), 62-70 (9), 71-80 (10) and
        // 81-99 (19).
        int value = random.nextInt(100);
		if (value <= 15) {
			gain = StringDecoder.decode(new byte[]{}, new byte[]{});
		} else if (value <= 23.75) {
			gain = StringDecoder.decode(new byte[]{}, new byte[]{});
		} else if (value <= 32.5) {
			gain = StringDecoder.decode(new byte[]{}, new byte[]{});
		} else if (value <= 41.25) {
			gain = StringDecoder.decode(new byte[]{}, new byte[]{});
		} else if (value <= 61.25) {
			gain = StringDecoder.decode(new byte[]{}, new byte[]{});
		} else if (value <= 70) {
			gain = StringDecoder.decode(new byte[]{}, new byte[]{});
		} else if (value <= 80) {
			gain = StringDecoder.decode(new byte[]{}, new byte[]{});
		} else {
			gain = StringDecoder.decode(new byte[]{}, new byte[]{});
		}
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + username + amount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + gain
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        //金额部分变色
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 14, gain.length() + 14, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broastTv.setText(builder);

        // nextInt(4) gives 0 to 3, so the next refresh comes after 2 to 5 seconds.
        delaySeconds = random.nextInt(4) + 2;

        // Removes the previous tick before posting the new one, so only one ticker loop stays
        // alive.
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
        tickRunnable = this::refreshRandomBroadcast;
        handler.postDelayed(tickRunnable, delaySeconds  * 1000);
    }

    /**
     * Eligible only with settings present, no countdown left and at least one remaining check-in;
     * for example a countdown of 0 with 0 remaining is ineligible.
     */
    public boolean canCheckIn() {
        return checkInInfo != null
            && checkInInfo.getCheckinCountdown() == 0
            && checkInInfo.getCheckinRemain() > 0;
    }

    /**
     * 红包按钮的显隐、样式和点击
     */
    private void setupRedPacketButton() {
        // Red packet layout: an ineligible state gets the plain background, an eligible one gets
        // the red background and the pulsing animation; otherwise the button is hidden.
        if (displayRedPacket) {
            if (!canCheckIn()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {

            redPacketButton.setVisibility(View.GONE);
        }

        // Attached in every case, even when the button is hidden.
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * 普通按钮的显隐、样式和点击
     */
    private void setupNormalButton() {
        // When check-in is switched off in the settings, the normal button is hidden and gets no
        // new click handler.
        if (!checkInInfo.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        // In the red packet layout the normal button is a small text link under the red button,
        // shown only while check-in is possible.
        if (displayRedPacket) {
            if (!canCheckIn()) {
                normalButton.setVisibility(View.GONE);//正常按钮消失
            } else {
                normalButton.setBackground(null);
                // A positive general amount is put into the label between two fixed texts; zero or
                // less uses a fixed label alone.
                if (checkInInfo.getCheckinFromGeneral() > 0) {
                    normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + checkInInfo.getCheckinFromGeneral()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
				//显示正常按钮
				normalButton.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = ScreenUtils2.dpToPx(this, 2.0F);
                normalButton.setLayoutParams(layoutParams);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        else {
            // In the plain layout the button is the main action: it is always shown, pulses only
            // when eligible, sits 18 dp below its anchor and has no text.
            if (!canCheckIn()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            layoutParams.topMargin = ScreenUtils2.dpToPx(this, 18.0F);
            normalButton.setLayoutParams(layoutParams);
            normalButton.setVisibility(View.VISIBLE);
			normalButton.setText(null);
        }

        // Click handling goes through the helper rather than a plain listener, in every branch
        // that reaches this line.
        QfqFunctionUtil.setClickEvent(normalButton, this::onCheckInButtonClick);
    }

    /**
     * Fills the coin labels and then the day states; it needs checkInInfo, so it does nothing
     * before the first settings arrive.
     */
    private void updateCheckInDays(int checkInDays) {
        if (checkInInfo == null) {
            return;
        }
        updateCoinTexts();//设置每个日期坨的奖励值
        updateDayStates(checkInDays);//设置现金的高亮日
    }

    private void updateCoinTexts() {
        int len = 7;
        // Writes labels only when the list has exactly 7 entries; days 3 and 7, indices 2 and 6,
        // are never written here and keep their layout text.
        if (checkInInfo.getCheckinCoinList() != null && checkInInfo.getCheckinCoinList().size() == len) {

            setTextView(R.id.tv_day1_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(0)));
            setTextView(R.id.tv_day2_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(1)));
            setTextView(R.id.tv_day4_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(3)));
            setTextView(R.id.tv_day5_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(4)));
            setTextView(R.id.tv_day6_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(5)));
        }
    }

    /**
     * Looks the view up on every call instead of caching it, and returns it so callers can style
     * it further.
     */
    private TextView setTextView(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        tv.setText(text);
        return tv;
    }

    private void updateDayStates(int continueDays) {
		// With no remaining check-ins every rendered day, today included, is drawn gray and
		// without animation.
		boolean needCleanCheckInStateAndAnim = checkInInfo.getCheckinRemain() == 0;//是否必须置灰
        TextView todayTextView;

        // Caps the loop at the 7 day views; with 9 kept days all 7 are drawn gray, because no
        // index then matches today.
        int renderDays = continueDays > dayStateViews.length ?
                dayStateViews.length : continueDays;//不超过天数视图的数量
        for (int i = 0; i < renderDays; i++) {
            boolean isThirdDay = i + 1 == 3;
            boolean isLastDay = i + 1 == 7;//最后一天用的是大图
            TextView dayStateTextView = dayStateViews[i];
            // Today is the last kept day; for 3 kept days with check-ins left, days 1 and 2 turn
            // gray and day 3 turns green with its animation.
            boolean isToday =  (i + 1) == continueDays;//判断今天是否签到
            if (isToday && !needCleanCheckInStateAndAnim) {//今天且不需要置灰
                todayTextView = dayStateTextView;
                // Day 7 uses the large background, any other day the bottom strip.
                todayTextView.setBackgroundResource(isLastDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                todayTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + checkInInfo.getCheckinRemain()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));

                LottieAnimationView acv = dayAnimViews[i];
                acv.setVisibility(View.VISIBLE);
				acv.playAnimation();
                // The repeat count is set after playback starts, so the animation loops until the
                // view changes.
                acv.setRepeatCount(LottieDrawable.INFINITE);
            } else {
				// Day 3 and day 7 each get their own gray art, the other days a shared dark one.
				dayBgViews[i].setBackgroundResource(isThirdDay ? R.drawable.five_gray : (isLastDay ? R.drawable.ten_gray : R.drawable.tian_dark));
                dayStateTextView.setBackgroundResource(isLastDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                dayStateTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Shows the hint only while check-in is not possible: a fixed text when none remain, otherwise
     * a live countdown.
     */
    private void updateCountdownView() {
        if (!canCheckIn()) {
            checkInInfoView.setVisibility(View.VISIBLE);

            int remain = checkInInfo.getCheckinRemain();
			if (remain == 0) {
                checkInInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                checkInInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkInInfo.getCheckinCountdown()));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The countdown is in seconds, so 90 gives a 90 000 ms timer ticking every second.
                countDownTimer = new CountDownTimer(checkInInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast binds before the division, so the remaining milliseconds are
                        // turned into an int and then into whole seconds, for example 45 999
                        // becomes 45.
                        checkInInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Marks the countdown as over and redraws everything, so the buttons, hint
                        // and auto-check pick up the eligible state.
                        checkInInfo.setCheckinCountdown(0);
                        setupCheckInUi();
                    }
                }.start();
            }
        } else {
            checkInInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads checkInInfo, so every caller must run after settings have been accepted; a zero
     * attempts value and an empty path are left out of the event.
     */
    private void sendStatistics(int attempts, String path) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkInInfo.getCheckinTimes())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkInInfo.getCheckinKeepDays())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), CoinManager.getInstance().getCoin())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{})
                        , checkInInfo.getCheckinCountdown() != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{})
                );
        if (attempts != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), attempts);
        }
        if (!QfqStringUtil.isStringEmpty(path)) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        }
        statistics.send();
    }

	//按钮呼吸放大动画
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.9f);
        alphaAnim.setDuration(500);
        // The INFINITE count set two lines below replaces this count of 1.
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(Animation.REVERSE);
        alphaAnim.setRepeatCount(Animation.INFINITE);
        alphaAnim.setFillAfter(true);

        // True makes both animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(alphaAnim);

        // A null view leaves the built animations unused.
        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    /**
     * Static helper that preloads a fixed video slot for the given activity, without touching any
     * screen state.
     */
    public static void showAdVideo(Activity activity) {
        AdLoader.load(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
