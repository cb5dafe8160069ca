/*
 * Shows a choice screen for the count feature. Tapping the operation area sends a statistics event
 * and, if an ad service exists, asks IdentifyManager2 to show an ad, then closes with result 701
 * once a response comes back. Tapping "think again" sends its own statistics event and closes with
 * result 702. Views are bound before listeners are attached because the listeners are set on those
 * views.
 */
package app.scanner.feature.ui.feature.identify.count;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.api.AdListeners;
import ads.api.VideoEventHelper;
import metadata.annotations.NotNull;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.scanner.feature.R;
import app.history.IdentifyManager2;
import app.services.SdkCore;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipActivity extends BaseToolbarActivity {

    private ConstraintLayout operationLayout;
    private TextView thinkAgainText;

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // Must run before setClickListeners, which passes these fields to QfqFunctionUtil and
        // would otherwise get nulls.
        bindViews();
        setClickListeners();
        init();
    }

    private void init() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    private void bindViews() {
        operationLayout = findViewById(R.id.cl_operation);
        thinkAgainText = findViewById(R.id.tv_think_again);
    }

    private void setClickListeners() {

        QfqFunctionUtil.setClickEvent(operationLayout, () -> {
             onViewClicked();
        });

        QfqFunctionUtil.setClickEvent(thinkAgainText, () -> {
            onCloseClicked();
        });

    }

    private void onCloseClicked() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "closeBtn").send();
        // 702 marks the close path and 701 the ad path, so the calling screen can tell them apart.
        setResult(702);
        finish();
    }

    private void onViewClicked() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "viewBtn").send();
        // With no ad service, the tap only records the statistics event and the activity stays
        // open with no result set.
        if (SdkCore.getAdService() != null) {

            IdentifyManager2.getInstance().showAdForFunction(12, CountAdTipActivity.this, new AdListeners.VideoListener() {

                @Override
                public void onResponse(boolean isSuccess, String msg) {
                    // Runs whether isSuccess is true or false, so the caller gets 701 for both
                    // outcomes and cannot see msg.
                    setResult(701);
                    finish();
                }

                @Override
                public void onVideoSkip() {
                    // Inside the anonymous listener, this refers to the listener, not the
                    // activity, so the helpers receive the listener object.
                    VideoEventHelper.onVideoSkip(this);
                }

                @Override
                public void onVideoShow(String materialId) {
                    VideoEventHelper.onVideoShow(this, materialId);
                }

                @Override
                public void onAdVideoBarClick() {
                    VideoEventHelper.onAdVideoBarClick(this);
                }

                @Override
                public void onRewardVerify() {
                    VideoEventHelper.onRewardVerify(this);
                }
            });
        }
    }
}
