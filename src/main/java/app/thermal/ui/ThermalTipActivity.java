/*
 * Shows a tip page with two text buttons over a clickable backdrop. Tapping the backdrop or
 * leaveView closes the page, while watchView plays a rewarded ad for function 14 and, once the ad
 * responds, shows the thermal guide and closes. initContent looks up the views before binding
 * clicks, since the bindings need them.
 */
package app.thermal.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.api.AdListeners;
import ads.api.VideoEventHelper;
import app.R;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.history.IdentifyManager2;
import app.history.ThermalGuide;
import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalTipActivity  extends BaseToolbarActivity {

    private ConstraintLayout parentLayout;
    private ConstraintLayout contentLayout;
    private TextView watchView;
    private TextView leaveView;

    private void onLeaveClick() {
        finish();

        // finish only schedules closing, so the tracking call after it still runs.
        trackEvent("jrtv");
    }

    private void bindClickEvents() {
        // Swallow clicks on the content so only the area around it closes the page
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {
        });

        // getRatio, logEvent and trackEvent only return fixed values, so these calls leave the
        // bindings unchanged.
        getRatio();

        QfqFunctionUtil.setClickEvent(parentLayout, () -> onLeaveClick());

        logEvent(0.792334F, 0.4762994495138759, 1882981659210196753L, "hvx");

        // leaveView is bound to onWatchClick, which just closes the page, and watchView to the
        // rewarded ad.
        QfqFunctionUtil.setClickEvent(leaveView, () -> onWatchClick());
        QfqFunctionUtil.setClickEvent(watchView, () -> showRewardAd());

        logEvent(0.029043317F, 0.44097705798099374, -1048142276949681774L, "leywro");
    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);

        trackEvent("jolbkgaec");

        contentLayout = findViewById(R.id.cl_content);
        watchView = findViewById(R.id.tv_watch);
        leaveView = findViewById(R.id.tv_leave);
    }

    private void onWatchClick() {
        finish();
        getRatio();
    }

    private void showRewardAd() {
        IdentifyManager2.getInstance().showAdForFunction(14, this, new AdListeners.VideoListener() {
            @Override
            public void onResponse(boolean b, String s) {
                // Whatever values onResponse receives, it shows the guide with false as the second
                // argument and finishes this page; the other callbacks only forward to
                // VideoEventHelper.
                ThermalGuide.getInstance().showGuide(ThermalTipActivity.this, false);
                ThermalTipActivity.this.finish();
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.onAdVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                VideoEventHelper.onRewardVerify(this);
            }

            @Override
            public void onVideoShow(String s) {
                VideoEventHelper.onVideoShow(this, s);
            }

            @Override
            public void onVideoSkip() {
                VideoEventHelper.onVideoSkip(this);
            }
        });
    }


    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        initViews();
        logEvent(0.17436796F, 0.16632824946301383, 4193932931094039285L, "kxsbboeuec");
        bindClickEvents();
        // init has an empty body, so this last call adds nothing after the click bindings.
        init();
    }

    private void init() {

    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    public static long logEvent(float f, double d, long l, String s) {
        return -126461281789815549L;
    }

    public static double getRatio() {
        return 0.13333744507218726;
    }

    public static long trackEvent(String s) {
        return -5220400559341641644L;
    }


}
