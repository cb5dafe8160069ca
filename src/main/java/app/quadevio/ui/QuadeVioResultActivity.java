/*
 * Shows the scan result picture for the body part named in the launching Intent and reports
 * statistics events when the page appears and when either button is pressed. initContent reads the
 * "bodyPart" extra first, then finds the views, binds the clicks and calls init, which needs
 * resultImage to be found already. Each report takes its label from IdentifyManager2 and is
 * skipped when that label is empty. Both buttons then finish the activity. showContinueAd wraps a
 * reward ad load whose completion callback also finishes the page.
 */
package app.quadevio.ui;

import com.chicken.laifulucky.R;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.common.pub.activity.base.BaseToolbarActivity;

import ads.api.AdCallbackHelper;
import ads.api.AdListeners;

import app.ad.ActivityConfig;
import app.history.IdentifyManager2;

import app.services.SdkCore;

import metadata.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 人体扫描结果页面。
 */
public class QuadeVioResultActivity extends BaseToolbarActivity {

    /**
     * 扫描结果主图。
     */
    private ImageView resultImage;

    /**
     * 返回按钮。
     */
    private ImageView backImage;

    /**
     * 重新扫描入口。
     */
    private TextView restartScanText;

    /**
     * 当前身体部位。
     */
    private String bodyPart;

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // 从页面入参提取当前身体部位。
        if (getIntent() != null) {
            // When the extra is absent, bodyPart stays null; init then treats it as empty and
            // keeps the image the layout defines.
            bodyPart = getIntent().getStringExtra("bodyPart");
        }

        // 先绑定视图，再统一挂载点击事件。
        findViews();
        // Order matters: bindClicks and init both dereference the view fields, so findViews must
        // run before them.
        bindClicks();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    /**
     * 初始化扫描结果展示内容。
     */
    private void init() {
        // 上报当前身体部位对应的结果页映射信息。
        String positionLabel = IdentifyManager2.getInstance().getPositionLabel(this, bodyPart);
        if (!StringUtils.isEmpty(positionLabel)) {
            // The event name and keys match the button events below and those of the scan page;
            // only the desc value, "showResult" here, tells this page view apart.
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", positionLabel)
                    .params("beginscan_funciton_desc", "showResult")
                    .send();
        }

        // 按当前部位切换结果图。
        if (!StringUtils.isEmpty(bodyPart)) {
            // -1 means no match: a value such as "LEFT_FOOT" falls to default, and resultImage
            // keeps its layout image.
            int resourceId = -1;
            // A switch on a String compares with equals, so matching is case-sensitive:
            // "left_hand" would not match.
            switch (bodyPart) {
                case "LEFT_HAND":
                    resourceId = R.drawable.pub_identify_4_left_hand_result;
                    break;

                case "RIGHT_HAND":
                    resourceId = R.drawable.pub_identify_4_right_hand_result;
                    break;

                case "RIGHT_FOOT":
                    resourceId = R.drawable.pub_identify_4_right_foot_result;
                    break;

                default:
                    break;
            }
            if (resourceId != -1) {
                resultImage.setImageResource(resourceId);
            }
        }
    }

    /**
     * 查找页面视图。
     */
    private void findViews() {
        resultImage = findViewById(R.id.iv_result);
        backImage = findViewById(R.id.iv_back);
        restartScanText = findViewById(R.id.tv_restart_scan);
    }

    /**
     * 返回按钮点击处理。
     */
    private void onBackClick() {
        // 上报返回结果页的骨骼扫描统计信息。
        String positionLabel = IdentifyManager2.getInstance().getPositionLabel(this, bodyPart);
        if (!StringUtils.isEmpty(positionLabel)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", positionLabel)
                    .params("beginscan_funciton_desc", "showResult_backBtn")
                    .send();
        }
        // Closing this page returns to whatever activity started it.
        finish();
    }

    /**
     * 重新扫描按钮点击处理。
     */
    private void onRescanClick() {
        // 上报重新扫描按钮的骨骼扫描统计信息。
        String positionLabel = IdentifyManager2.getInstance().getPositionLabel(this, bodyPart);
        if (!StringUtils.isEmpty(positionLabel)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", positionLabel)
                    .params("beginscan_funciton_desc", "scanagainBtn")
                    .send();
        }
        // Rescan also just finishes this page; it differs from the back button only in the
        // reported desc value.
        finish();
    }

    /**
     * 绑定页面点击事件。
     */
    private void bindClicks() {
        // Both handlers take no arguments, so they are passed as method references to the helper.
        QfqFunctionUtil.setClickEvent(backImage, this::onBackClick);
        QfqFunctionUtil.setClickEvent(restartScanText, this::onRescanClick);
    }

    /**
     * 显示继续扫描广告。
     */
    private void showContinueAd() {
        // When SdkCore has no ad service, no ad is requested and the page stays open.
        if (SdkCore.getAdService() != null) {
            ActivityConfig config = new ActivityConfig(this);
            // The description string is the only per-request setting placed on the config here.
            config.setDescription("continueScan_interaction");
            // Every callback except onComplete is forwarded to AdCallbackHelper with the listener
            // itself. Only onComplete acts here, finishing the page whatever the value of
            // countdownEnd.
            SdkCore.getAdService().loadRewardAd(config, new AdListeners.SplashListener() {
                @Override
                public void onResponse(boolean success, String errorMessage) {
                    AdCallbackHelper.onResponse(this, success, errorMessage);
                }

                @Override
                public void onAdShow() {
                    AdCallbackHelper.onAdShow(this);
                }

                @Override
                public void onAdClicked() {
                    AdCallbackHelper.onAdClicked(this);
                }

                @Override
                public void onError(int errorCode, String message) {
                    AdCallbackHelper.onAdError(this, errorCode, message);
                }

                @Override
                public void onSkip() {
                    AdCallbackHelper.onSkip(this);
                }

                @Override
                public void onComplete(boolean countdownEnd) {
                    finish();
                }
            });
        }
    }
}
