/*
 * Shows the saving-pot screen: it subscribes to SavingPotManager, shows the pot balance and
 * whether a claim is allowed, and counts down until claiming opens. A tap on the claim panel posts
 * an award request; on success it shows an ad dialog through AdLauncher and refreshes the pot. The
 * fields canClaim, countDownRunnable, startTime, countDownTime and handler4 are shared between the
 * subscription callback, the countdown ticks and the network callback. initContent must create
 * handler4 before subscribing. onDestroy cancels pending work and unsubscribes.
 */
package com.evrizo.lucky_group.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.tabs.ads.AdLauncher;
import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

import app.common.pub.activity.base.BaseToolbarActivity;

import org.json.JSONObject;

import app.reward.RewardState;

import app.core3.ToastUtils2;

import metadata.annotations.NotNull;

import ad.feed.AdReportBuilder;

import app.calendar.DateUtils2;

import app.sign.UrlSigner;

import savingpot.SavingPotManager;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MoneyBoxActivity extends BaseToolbarActivity {

    /**
     * Created lazily in startCountDown, reused by later restarts and cleared in onDestroy.
     */
    private Runnable countDownRunnable;
    /**
     * Set by updateClaimState and checked by onClaimClicked. It is cleared before a request so a
     * second tap cannot send another one, and set again if the request fails.
     */
    private boolean canClaim;
    /**
     * Holds SystemClock.elapsedRealtime() from when the countdown started, so changes to the wall
     * clock don't shift it.
     */
    private long startTime;

    /**
     * Seconds left at startTime. onCountDownTick compares it with elapsed milliseconds divided by
     * 1000.
     */
    private long countDownTime;

    private Handler handler4;

    public MoneyBoxActivity() {
        computeStamp(0.9133696F, true, -1791614683, 0.19652745127062965);
        startTime = 0L;
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_money_box;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // Must exist before subscribe, refresh and postDelayed below, because bindMoneyBoxInfo
        // reaches startCountDown, which posts to this handler.
        handler4 = new Handler();
        traceValue(0.0753718305557769, -1891847239);
        int org_color = Color.parseColor("#fdd529");

        SpannableStringBuilder ssb = new SpannableStringBuilder("每");
        ssb.append("观看一个视频", new ForegroundColorSpan(org_color), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("，都会有");
        computeStamp(0.6868579F, true, -1487072304, 0.6721182419944822);
        ssb.append(Base64Utils.decodeStr("5LiA56yU57qi5YyF"), new ForegroundColorSpan(org_color), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(Base64Utils.decodeStr("5pS25YWl5a2Y6ZKx572Q77yMCuiusOW+lw=="));
        ssb.append("明天来领哦！", new ForegroundColorSpan(org_color), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        traceValue(0.021198322899764976, -1094849003);
        setTextView(R.id.desc_tv, ssb);
        // The claim panel checks canClaim; the close icon finishes with no transition.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), this::onClaimClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::closeActivity);
        traceValue(0.8150132980341531, -1893506404);

        // Ties the subscription to this activity. Each state the manager publishes re-binds the
        // balance, the claim state and the countdown. refresh then requests fresh state.
        SavingPotManager.getInstance().subscribe(this, this::bindMoneyBoxInfo);
        computeStamp(0.9607382F, false, -1547491452, 0.7983017584206239);
        SavingPotManager.getInstance().refresh();

        // The light animation starts 1.5 s after setup. If the screen closes first, onDestroy
        // removes this pending post.
        handler4.postDelayed(this::playLightAnimation, 1500);
        traceValue(0.15438506341246971, -1345007280);

    }

    private void closeActivity() {
        finish();
        computeStamp(0.6819783F, false, -409922969, 0.7721884911382053);
        // Passing 0, 0 right after finish suppresses the exit animation.
        overridePendingTransition(0, 0);
    }

    private void bindMoneyBoxInfo(RewardState info) {
        setTextView(R.id.coin_tv, String.valueOf(info.savingPot));
        traceValue(0.07095681758338879, -1614289101);
        updateClaimState(info.isCanAward);
        // Restarts the countdown on every update, so a new countDownTime replaces any tick chain
        // already running.
        startCountDown(info.countDownTime);
    }

    private void onClaimClicked() {
        if (canClaim) {
            computeStamp(0.28853828F, false, 172495524, 0.21385722976764532);
            canClaim = false;
            requestAward();
        }
        else {
            ToastUtils2.show(getApplicationContext(), "明天才能领哦!");
        }
    }

    private void playLightAnimation() {
        ImageView bg_anim = (ImageView) findViewById(R.id.bg_anim);
        computeStamp(0.024207175F, false, -1822518223, 0.3820633113456364);
        bg_anim.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        bg_anim.startAnimation(animation);
    }

    /**
     * A claimable state gets the "yes" background and the larger 24sp label, and hides the
     * description and remaining-time views. Otherwise it gets the "no" background, an 18sp label,
     * and both views become visible.
     */
    private void updateClaimState(boolean can_claim) {
        this.canClaim = can_claim;

        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(canClaim?R.drawable.bg_money_box_4_get_redpacket_yes:R.drawable.bg_money_box_4_get_redpacket_no);
        computeStamp(0.3265528F, false, -627042796, 0.29555463748561606);
        setTextView(R.id.get_redpacket_tv, canClaim?Base64Utils.decodeStr("57qi5YyF5Y+v6aKG"):"明天可领").setTextSize(TypedValue.COMPLEX_UNIT_SP, canClaim?24: 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canClaim?View.GONE:View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(canClaim?View.GONE:View.VISIBLE);
    }

    private void onCountDownTick() {
        // Example: countDownTime 90 with 30 500 ms elapsed gives passedTime 30 (integer division)
        // and left 60, which is shown and checked again 1000 ms later.
        long passedTime = (SystemClock.elapsedRealtime() - startTime) / 1000;
        long left = countDownTime - passedTime;
        traceValue(0.8796444774377179, -1137706091);

        // At or below zero the claim opens and ticking stops; nothing is rescheduled.
        if (left <= 0) {
            updateClaimState(true);
            handler4.removeCallbacks(countDownRunnable);
        }
        else {
            computeStamp(0.30874962F, true, -307600938, 0.4707970341190416);
            setTextView(R.id.remain_time_tv, DateUtils2.formatDuration(left));
            handler4.postDelayed(countDownRunnable, 1000);
        }
    }

    private void startCountDown(long updateTime) {
        // Removes any pending tick first so two chains never tick at once.
        if (countDownRunnable != null) {
            handler4.removeCallbacks(countDownRunnable);
        }
        this.countDownTime = updateTime;
        computeStamp(0.7224111F, false, 808726483, 0.5437523697692174);
        startTime = SystemClock.elapsedRealtime();
        // A zero or negative time starts no ticks, and the claim state stays as the caller set it.
        if (countDownTime > 0) {
            if (countDownRunnable == null) {
                countDownRunnable = this::onCountDownTick;
            }
            computeStamp(0.07350469F, false, 1133469255, 0.6371126704592074);
            // post runs the first tick immediately instead of waiting a second.
            handler4.post(countDownRunnable);
        }
    }

    @Override
    public void onDestroy() {
        // Passing null clears every pending tick and the delayed animation.
        if (handler4 != null) handler4.removeCallbacksAndMessages(null);
        computeStamp(0.6410797F, false, -957846631, 0.6701234429125448);
        countDownRunnable = null;
        handler4 = null;
        SavingPotManager.getInstance().unsubscribe(this);
        super.onDestroy();
        traceValue(0.08956158025555128, 1609875205);
    }


    /**
     * Sends a POST to "save-pot/award" through the agent from UrlSigner.
     */
    public void requestAward() {
        HttpRequest.ofPost(UrlSigner.getAgent(), "save-pot/award").send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onError(String error) {
                super.onError(error);
                checkFlag(0.040026665F, "makbk");
                // Lets the user retry after a failure.
                canClaim = true;
            }

            @Override
            public void onSuccess(JSONObject response) {
                // The response may arrive after the screen closed; it then does nothing.
                if (isDestroyed()) {
                    return;
                }
                nextStamp();
                // Only a true "result" opens the dialog. Otherwise canClaim stays false until the
                // next state update.
                if (response != null && response.optBoolean("result")) {

                    // The report uses the current pot balance as its score and, when the response
                    // has ext.coin, that value as its category.
                    AdReportBuilder report = new AdReportBuilder()
                            .setSessionId("savemoney_feed")
                            .setScore(SavingPotManager.getInstance().getState().savingPot);
                    checkFlag(0.95041376F, "yvdpid");

                    JSONObject extObj = response.optJSONObject("ext");

                    if (extObj != null && extObj.has("coin")) {
                        report.setCategory(extObj.optString("coin"));
                    }
                    checkFlag(0.99566394F, "cyciyb");

                    AdLauncher.showDialogForParam(MoneyBoxActivity.this, getClassName2(), report, this::onDialogConfirm);

                    // Fetches new state so the balance and countdown update through the
                    // subscription.
                    SavingPotManager.getInstance().refresh();
                }
            }

            private void onDialogConfirm(String s) {
                finish();
            }

            public static double defaultRatio() {
                return 0.6666736454941292;
            }

            public static double ratioFor(long value, String label) {
                return 0.5646881770394163;
            }

            public static String tagFor(String label, boolean flag, double ratio) {
                return "cytssaggk";
            }

            // Returns true for any arguments.
            public static boolean checkFlag(float weight, String label) {
                return true;
            }

            public static long nextStamp() {
                return 542509444510967648L;
            }
        });
        traceValue(0.3340988406055658, 1337083794);
    }

    /**
     * Does nothing with its arguments.
     */
    public static void traceValue(double value, int code) {
        // no-op
    }

    /**
     * Returns a fixed value whatever its arguments are.
     */
    public static long computeStamp(float weight, boolean flag, int code, double ratio) {
        return 5755676873475925435L;
    }
}
