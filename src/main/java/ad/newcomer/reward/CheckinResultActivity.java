/*
 * Shows the result of a check-in and drives the reward flow that follows. initContent reads the
 * amount, multiple and reward type that start() put in the intent, formats the amount and sets the
 * action button. A button press with a positive multiple plays an ad, whose listeners route
 * through handleAdResult and handleResult to requestReward; a successful request opens
 * RewardAmountActivity with the formatted amount. Without a multiple, the press only sends
 * statistics, resets the launch check and finishes. The nested RewardAmountActivity counts down
 * once per second, then lets its button show a reward ad or close.
 */
package ad.newcomer.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import ad.newcomer.reward.R;
import app.reward.sdk.manager.LaunchManager;
import app.common.pub.activity.base.BaseToolbarActivity;

import org.json.JSONObject;

import ads.api.AdCallbackHelper;
import ads.api.AdListeners;
import ads.api.VideoEventHelper;

import ads.shared.StringDecoder;

import app.services.CallbackUtils;
import app.services.RequestService;
import app.services.SdkCore;

import app.config7.RewardConfig;

import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import app.ad2.AdController;

import ads.feed.view.FeedAdView;
import app.ad.ActivityConfig;
import adcallback.AdResultCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultActivity extends BaseToolbarActivity {

    /**
     * Loaded from LaunchManager in initContent; when it is null the activity finishes before any
     * click handler is set, so sendStatistics and getCheckinCount, reached only from those
     * handlers, can read it without a null check.
     */
    private RewardConfig checkinInfo;

    public static int trackEvent(String event) {
        return 685212167;
    }

    public static int trackStep(long step) {
        return 948424493;
    }

    public static long traceStep(float value, String tag) {
        return -7210644795873481244L;
    }

    public static String setLoadingState(boolean loading) {
        return "";
    }

    /**
     * Builds one statistics event from checkinInfo's check-in times and keep days, the account
     * balance and a value chosen by canShowRemainCheckin, then sends it; the first argument is
     * filled by showVideoAd with the amount or with 0.
     */
    private void sendStatistics(int multiple, String rewardType) {
        trackEvent("");
        QfqStatistics s = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.checkinTimes)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.checkinKeepDays)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getAccountService().getBalance())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        checkinInfo.canShowRemainCheckin() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackStep(4249902577332959812L);
        // A zero first argument adds no parameter, so the no-multiple branch of showVideoAd sends
        // the event without it; an empty or null rewardType is likewise left out below.
        if (multiple != 0) {
            s.params(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple);
        }
        if (!QfqStringUtil.isStringEmpty(rewardType)) {
            trackStep(-3135758243574767660L);
            s.params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardType);
        }
        s.send();
    }

    /**
     * The video type passed to both openAd and showAd: -1 whenever AdController reports that ads
     * should be skipped, otherwise the check-in's configured checkVideoType.
     */
    private int getCheckinCount() {
        return AdController.getInstance().shouldSkipAd() ? -1 : checkinInfo.checkVideoType;
    }

    private String getScene() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getRewardType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Handler for the close icon: runs the LaunchManager resume check before finishing, the same
     * reset the no-multiple button path does.
     */
    private void closeDialog() {
        resetState();
        setLoadingState(true);
        finish();
    }

    /**
     * Shared by closeDialog, the no-multiple button path and closeAndReset; it only notifies
     * LaunchManager and never finishes the activity itself.
     */
    private void resetState() {
        LaunchManager.getInstance().onResumeCheck();
        traceStep(0.019999802F, "");
    }

    /**
     * Given to showAd as a Runnable; it shows a feed ad and then calls handleResult with true, so
     * this path always goes on to request the reward.
     */
    private void onRetryClicked(String rewardType) {
        AdController.getInstance().showFeedAd(contextRef.get());
        setLoadingState(false);
        handleResult(true, null, rewardType);
    }

    /**
     * Click handler of the action button, with the values initContent read from the intent; a
     * multiple of 0 or less skips the ad entirely.
     */
    private void showVideoAd(int multiple, String rewardType, int amount) {
        if (multiple > 0) {
            trackStep(7770348690933429874L);
            AdController controller = AdController.getInstance();
            Activity activity = contextRef.get();
            int videoType = getCheckinCount();
            String scene = getScene();
            String slotId = getSlotId();
            trackStep(-4188585251111496499L);
            // Both listeners can report an outcome: the reward video's onResponse and the splash
            // listener's onComplete each pass their flag to handleAdResult, which requests the
            // reward on true and shows a toast on false.
            controller.showAd(activity, videoType, scene, slotId, getRewardType(), () -> onRetryClicked(rewardType), new AdListeners.RewardVideoListener() {
                @Override
                public void onResponse(boolean success, String msg) {
                    CheckinResultActivity.handleAdResult(CheckinResultActivity.this, success, msg, rewardType);
                }

                @Override
                public void onVideoShow(String msg) {
                    // Shows a feed ad on the activity held by the weak reference; the cast is
                    // needed because the accessor returns a raw WeakReference.
                    AdController.getInstance().showFeedAd((Activity) CheckinResultActivity.getActivityRefForReward(CheckinResultActivity.this).get());
                }

                public static boolean isDisabled() {
                    return false;
                }

                @Override
                public void onAdVideoBarClick() {
                    // The remaining reward-video callbacks hand the listener itself to
                    // VideoEventHelper and do not touch this activity.
                    VideoEventHelper.onAdVideoBarClick(this);
                }

                @Override
                public void onRewardVerify() {
                    VideoEventHelper.onRewardVerify(this);
                }

                @Override
                public void onVideoSkip() {
                    VideoEventHelper.onVideoSkip(this);
                }
            }, new AdListeners.SplashListener() {
                @Override
                public void onAdShow() {
                    AdController.getInstance().showFeedAd((Activity) CheckinResultActivity.getActivityRefForAd(CheckinResultActivity.this).get());
                    hashLabel("", -1179011741);
                }

                @Override
                public void onComplete(boolean rewarded) {
                    // The rewarded flag becomes the result, so an ad closed without reward shows
                    // the failure toast and leaves this screen open.
                    CheckinResultActivity.handleAdResult(CheckinResultActivity.this, rewarded, null, rewardType);
                    mixValues(0.102310896F, -943958487);
                }

                public static void applyScale(float value) {
                }

                public static int mixValues(float value, int seed) {
                    return -79246980;
                }

                public static float adjustRatio(float value, boolean flag) {
                    return 0.9427254F;
                }

                public static boolean isReady() {
                    return true;
                }

                public static int hashLabel(String label, int seed) {
                    return -387445745;
                }

                @Override
                public void onAdClicked() {
                    // The remaining splash callbacks hand the listener to AdCallbackHelper and do
                    // not reach handleResult.
                    AdCallbackHelper.onAdClicked(this);
                }

                @Override
                public void onError(int code, String msg) {
                    AdCallbackHelper.onAdError(this, code, msg);
                }

                @Override
                public void onResponse(boolean success, String msg) {
                    AdCallbackHelper.onResponse(this, success, msg);
                }

                @Override
                public void onSkip() {
                    AdCallbackHelper.onSkip(this);
                }
            });
            // Sent as soon as showAd has been called, not when the ad ends, and it carries the
            // amount rather than the multiple.
            sendStatistics(amount, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // No multiple: statistics with 0, then the launch reset and finish; no reward request
            // is made on this path.
            trackEvent("");
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetState();
            finish();
        }
        trackStep(-5272857657654718639L);
    }

    /**
     * Success moves on to the server request; failure only shows a toast and keeps the activity
     * open so the button can be pressed again. The tip argument is not read.
     */
    private void handleResult(boolean result, String tip, String rewardType) {
        if (result) {
            setLoadingState(false);
            requestReward(rewardType);
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a GET request built with the login token and the rewardType parameter; the callback
     * below decides whether the result screen opens or the activity is reset.
     */
    private void requestReward(String rewardType) {
        RequestBuilder builder = RequestBuilder.createGetWithUrl(SdkCore.getLoginService().getToken(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardType);
        RequestService.ResponseCallback<JSONObject> callback = new RequestService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFinish(boolean success) {
                // Finishes this activity when the request finishes; after a success
                // RewardAmountActivity has already been started, so it takes this screen's place.
                CheckinResultActivity.this.finish();
            }

            @Override
            public void onFailure(int code, String msg, JSONObject data) {
                // Shows the server message and runs the launch reset; closeAndReset does not
                // finish, so closing is left to onFinish.
                ToastHelper.showToast(msg);
                computeHash();
                CheckinResultActivity.closeAndReset(CheckinResultActivity.this);
            }

            @Override
            public void onSuccess(JSONObject response) {
                int amount;
                // A null response counts as amount 0 and falls into the failure toast below.
                if (response != null) {
                    amount = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    amount = 0;
                }
                noOpStub();
                if (amount > 0) {
                    String amountText;
                    String unitText;
                    // Amounts above 10000 are shown in units of ten thousand
                    if (amount > 10000) {
                        // Example: 25000 is divided by 10000.0F to give 2.5F; the float divisor
                        // keeps the fraction that integer division would drop, and exactly 10000
                        // goes to the integer branch since the test is strictly greater.
                        amountText = String.format(Locale.getDefault(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                Float.valueOf(amount / 10000.0F));
                        scaleValue(0.5619394F, 0.7975133F);
                        unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        amountText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                                Integer.valueOf(amount));
                        unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    computeHash();
                    // show puts only the money and unit extras, so the new screen's countdown
                    // comes from whatever its own intent read yields.
                    RewardAmountActivity.show((Activity) CheckinResultActivity.getActivityRef(CheckinResultActivity.this).get(), amountText, unitText);
                } else {
                    ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Zero or negative amounts open no result screen: a toast, then the launch
                    // reset.
                    CheckinResultActivity.closeAndReset(CheckinResultActivity.this);
                }
                noOpStub();
            }

            public static int computeHash() {
                return 150475027;
            }

            public static void logUnused(int code, long timestamp, String msg) {
            }

            public static boolean checkUnused(String value, boolean flag, double d, boolean state) {
                return true;
            }

            public static void noOpStub() {
            }

            public static float scaleValue(float base, float factor) {
                return 0.6310999F;
            }

            @Override
            public void onError(int code, String msg) {
                // The legacy error and response callbacks all hand the callback to CallbackUtils
                // and do not touch this activity.
                CallbackUtils.onLegacyFail(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                CallbackUtils.onLegacyError(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject extResponse) {
                CallbackUtils.notifyExtResponse(this, extResponse);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackUtils.notifyResponse(this, response);
            }

            @Override
            public boolean isSuccess() {
                // isSuccess answers from CallbackUtils.isDone and isFinished from
                // CallbackUtils.isCancelled, going by the calls rather than the names.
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
        };
        setLoadingState(true);
        // The request starts only after the callback is fully built; everything after a response
        // happens in the callback methods.
        builder.execute(callback);
        trackStep(-6000891767931591014L);
    }

    @Override
    public int getLayoutId() {
        // The same layout is used by RewardAmountActivity, which fills the same view ids.
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The check-in configuration must exist before anything is shown; without it the activity
        // closes at once and no view is filled.
        checkinInfo = LaunchManager.getInstance().getUser();
        traceStep(0.27196145F, "");
        if (checkinInfo == null) {
            finish();
            return;
        }
        setLoadingState(true);
        setTextResource(R.id.tv_title, R.string.pub_newcomer_4_check_in_result_tips);
        if (!checkinInfo.isCheckVideoTypeNone()) {
            AdController.getInstance().shouldSkipAd();
        }
        // These extras are the ones start() writes; both sides read the keys from the same decode
        // calls, which must keep matching.
        int amount = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        trackEvent("");
        int multiple = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        String rewardType = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setTextView(R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceStep(0.23837978F, "");
        String txtAmount;
        String txtUnit;
        // Amounts above 10000 are shown in units of ten thousand
        if (amount > 10000) {
            // Example: 150000 becomes 15.0F, formatted with the default locale, with the
            // ten-thousand unit text set next to it.
            txtAmount = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(amount / 10000.0F));
            txtUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            traceStep(0.47305918F, "");
            txtAmount = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(amount));
            txtUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        setTextView(R.id.tv_money, txtAmount);
        trackStep(-8269393227547149364L);
        setTextView(R.id.tv_unit, txtUnit);
        // Describes the account with its count and rate; RewardAmountActivity's version uses
        // getAmount instead of getRate.
        setTextView(R.id.tv_desc, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(SdkCore.getAccountService().getCount()), Double.valueOf(SdkCore.getAccountService().getRate())));
        // A positive multiple shows the boost label with multiple plus one, so a multiple of 1
        // shows 2, and opens an ad with the same video type, scene and slot that showAd later
        // uses.
        if (multiple > 0) {
            trackEvent("");
            TextView textView = (TextView) findViewById(R.id.tv_multiple);
            textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(multiple + 1)));
            // 0 is View.VISIBLE; later 8 is View.GONE.
            textView.setVisibility(0);
            setLoadingState(true);
            setLoadingState(false);
            AdController.getInstance().openAd(contextRef.get(), getCheckinCount(), getScene(), getSlotId(), getRewardType());
        }
        ImageView btnAction = (ImageView) findViewById(R.id.btn_action);
        trackStep(-6535292407048667167L);
        // The button image depends only on whether a multiple was given, matching the two branches
        // of showVideoAd.
        btnAction.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The lambda captures the intent values, so each press works from the amount, multiple and
        // reward type the screen was opened with.
        QfqFunctionUtil.setClickEvent(btnAction, () -> showVideoAd(multiple, rewardType, amount));
        setLoadingState(true);
        AdController.getInstance().showFullScreenAd(contextRef.get());
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, () -> closeDialog());
        traceStep(0.66474885F, "");
        // The close icon appears one second after setup through the base class handler; its click
        // handler is set before that, so only visibility gates closing.
        this.handler.postDelayed(() -> ivClose.setVisibility(0), 1000);
    }

    /**
     * The three accessors return the same contextRef so anonymous listeners can reach the
     * activity; callers cast get() to Activity because the type is raw.
     */
    public static WeakReference getActivityRefForAd(CheckinResultActivity a) {
        return a.contextRef;
    }

    public static WeakReference getActivityRef(CheckinResultActivity a) {
        return a.contextRef;
    }

    public static WeakReference getActivityRefForReward(CheckinResultActivity a) {
        return a.contextRef;
    }

    /**
     * Lets the anonymous ad listeners reach the private handleResult.
     */
    public static void handleAdResult(CheckinResultActivity activity, boolean result, String tip, String rewardType) {
        activity.handleResult(result, tip, rewardType);
    }

    /**
     * Only runs the launch reset; callers that need the screen closed rely on finish elsewhere.
     */
    public static void closeAndReset(CheckinResultActivity activity) {
        activity.resetState();
    }

    /**
     * Opens the result screen with amount, multiple and rewardType extras, read back in
     * initContent under the same keys.
     */
    public static void start(Activity activity, int amount, int multiple, String rewardType) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        String amountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        traceStep(0.25660598F, "");
        activity.startActivity(intent.putExtra(amountKey, amount).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardType));
    }

    /**
     * The reward-amount screen: the amount and unit a check-in reward answered, a countdown, then
     * the accept button.
     */
    public static class RewardAmountActivity extends BaseToolbarActivity {

        /**
         * Seconds left before the button becomes active; set from the intent in initContent and
         * lowered once per tick.
         */
        private int countdown;

        public static WeakReference contextRefOf(RewardAmountActivity checkInResultActivity) {
            return checkInResultActivity.contextRef;
        }

        public static int decrementCountdown(RewardAmountActivity checkInResultActivity) {
            // Post-decrement: returns the value before lowering it; the tick ignores the returned
            // value.
            return checkInResultActivity.countdown--;
        }

        public static int countdownOf(RewardAmountActivity checkInResultActivity) {
            return checkInResultActivity.countdown;
        }

        /**
         * Passes the formatted amount and unit as string extras for initContent to show unchanged.
         */
        public static void show(Activity activity, String money, String unit) {
            Intent intent = new Intent(activity, RewardAmountActivity.class);
            String moneyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            noOp(-1245312270, "");
            activity.startActivity(intent.putExtra(moneyKey, money)
                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), unit));
        }

        public static void show(Activity activity, String money) {
            // Overload that fills the unit with a fixed decoded default.
            show(activity, money, StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedLong(0.6745472F, 427059666);
        }

        @Override
        public void finish() {
            // Every way out of this screen, including the ad result, also runs the LaunchManager
            // resume check after the normal finish.
            super.finish();
            fixedLong(0.3139506F, 1095730775);
            LaunchManager.getInstance().onResumeCheck();
        }

        @Override
        public boolean hasCustomTransition() {
            return true;
        }

        @Override
        public void initContent(@Nullable Bundle bundle) {
            String money = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedLong(0.16618711F, 891586863);
            String unit = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            RewardConfig user = LaunchManager.getInstance().getUser();
            // && binds tighter than ||, so this is (user non-null and checkinCloseAd) or
            // shouldSkipAd(); a true value makes the button show a reward ad, false makes it just
            // finish.
            final boolean closeAd = user != null && user.checkinCloseAd || AdController.getInstance().shouldSkipAd();
            // Defaults to 1 when the intent carries no countdown.
            this.countdown = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            fixedFloat(false, -3724529019608805017L, "");
            setTextResource(R.id.tv_title, R.string.pub_newcomer_4_check_in_result_tips);
            setTextView(R.id.tv_money, money);
            setTextView(R.id.tv_unit, unit);
            setTextView(R.id.tv_desc, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Integer.valueOf(SdkCore.getAccountService().getCount()),
                    Double.valueOf(SdkCore.getAccountService().getAmount())));
            fixedFloat(false, 6209244810473803179L, "");
            final ImageView imageView = (ImageView) findViewById(R.id.btn_action);
            // Only a positive countdown posts the ticking runnable, and that runnable is the only
            // place in this method that gives the button its click handler and reveals the close
            // icon.
            if (this.countdown > 0) {
                final TextView textView = (TextView) findViewById(R.id.tv_countdown);
                fixedLong(0.3381359F, -225724561);
                textView.setVisibility(0);
                textView.post(new Runnable() {
                    private void finishAfterAd(boolean success, String message) {
                        RewardAmountActivity.this.finish();
                    }

                    // With showAd true a non-dismissable reward ad is shown and its result ends
                    // the screen through onResult; otherwise the screen finishes at once.
                    private void handleResult(boolean showAd) {
                        if (showAd) {
                            fixedStamp("", -4319097252268033344L);
                            SdkCore.getAdService().showRewardAd(
                                    new ActivityConfig((Activity) RewardAmountActivity.contextRefOf(RewardAmountActivity.this).get())
                                            .setDescription(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .setDismissable(false),
                                    new AdResultCallback(this::onResult));
                        } else {
                            RewardAmountActivity.this.finish();
                        }
                        fixedStamp("", -567429749727675119L);
                    }

                    @Override
                    public void run() {
                        // Example with countdown 3: the ticks show 3, 2 and 1 one second apart,
                        // lowering it each time; the fourth tick finds 0, sets the button image
                        // and handler, hides the countdown and shows the close icon.
                        if (RewardAmountActivity.countdownOf(RewardAmountActivity.this) > 0) {
                            fixedStamp("", 1536474479660297107L);
                            textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    Integer.valueOf(RewardAmountActivity.countdownOf(RewardAmountActivity.this))));
                            RewardAmountActivity.decrementCountdown(RewardAmountActivity.this);
                            // Reposts this runnable through the base class handler, so each tick
                            // runs on the UI thread one second after the last.
                            RewardAmountActivity.this.handler.postDelayed(this::run, 1000L);
                        } else {
                            alwaysTrue(0.44417447F, 0.19451378959780286, "", 0.6848801F);
                            imageView.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                            // The handler reads closeAd, which was fixed when the screen was set
                            // up.
                            QfqFunctionUtil.setClickEvent(imageView, () -> handleResult(closeAd));
                            fixedStamp("", 3989692571751307408L);
                            textView.setVisibility(8);
                            RewardAmountActivity.this.findViewById(R.id.iv_close).setVisibility(0);
                        }
                    }

                    public static long fixedStamp(String s, long l) {
                        return 9018788561280208812L;
                    }

                    public static int fixedInt(String s, double d, boolean z, double d1) {
                        return -2096052960;
                    }

                    public static boolean alwaysTrue(float f, double d, String s, float f1) {
                        return true;
                    }

                    public static long fixedStamp(long l, String s, boolean z) {
                        return -1078525051468858990L;
                    }

                    public void onResult(boolean success, String message) {
                        // The screen closes whatever the ad reports; success and message are not
                        // used.
                        finishAfterAd(success, message);
                    }
                });
            }
            // Closing goes the same way as accepting, since the close icon just performs the
            // button's click.
            QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> imageView.performClick());
            fixedFloat(false, 5920084991339705387L, "");
            // The feed view gets its ad code only when no interstitial is ready.
            if (!AdController.getInstance().isInterstitialReady()) {
                ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (closeAd) {
                fixedFloat(false, 8101450675381073003L, "");
                // When the button will show a reward ad, a video is preloaded right away so it can
                // be ready by the end of the countdown.
                SdkCore.getVideoService().preloadVideo(this.contextRef.get(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public int getLayoutId() {
            // Shares the outer activity's layout, so tv_money, tv_unit, tv_desc and btn_action
            // refer to the same views.
            return R.layout.pub_newcomer_4_dialog_checkin_result;
        }

        @Override
        public int getThemeColor() {
            return 0;
        }

        public static void noOp(int i, String s) {}

        public static long fixedLong(float f, int i) {
            return 849223532811078244L;
        }

        public static float fixedFloat(boolean z, long l, String s) {
            return 0.9687738F;
        }

        @Override
        public boolean canGoBack() {
            return false;
        }
    }
}
