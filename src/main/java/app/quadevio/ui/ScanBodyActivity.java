/*
 * Runs the body-scan camera page. It previews the camera, moves a scan-line image, toggles the
 * flash, shows first-use guidance dialogs and, after a fixed 3-second delay, opens
 * QuadeVioResultActivity with the same "bodyPart" extra. onStart starts the animator and the
 * preview, onStop pauses both and switches the flash off, and onDestroy cancels the animator. One
 * ConstraintSet, cloned from the root layout in init, is reapplied on every animation frame to
 * move the scan line. MMKV boolean flags gate the guidance: a global "isFirstShow" key for the
 * X-ray dialog and one key per body part for the help dialog, chained so help follows the X-ray
 * dialog's close.
 */
package app.quadevio.ui;

import com.chicken.laifulucky.R;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import com.obnevia.app.module.app.dialog.help.HandHelpTipDialog;
import com.obnevia.app.module.app.dialog.help.XRayDialog;
import cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.loading.QuadeVioLoadingDialog;
import app.core.identify.ui.widget.capture.CameraPreviewView;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.scanner.base.widget.text.AdTipTextView;

import ads.api.AdListeners;
import ads.api.VideoEventHelper;

import app.history.IdentifyManager2;

import app.services.SdkCore;

import metadata.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 人体扫描主页面。
 */
public class ScanBodyActivity extends BaseToolbarActivity {

    /**
     * 当前身体部位。
     */
    private String bodyPart;

    /**
     * 根布局。
     */
    private ConstraintLayout rootLayout;

    /**
     * 约束布局工具，用于动态调整扫描线位置。
     */
    private ConstraintSet constraintSet;

    /**
     * 顶部栏布局。
     */
    private RelativeLayout topLayout;

    /**
     * 返回按钮。
     */
    private ImageView backImage;

    /**
     * 相机预览视图。
     */
    private CameraPreviewView cameraView;

    /**
     * 顶部提示图标。
     */
    private ImageView tipIcon;

    /**
     * 顶部提示文案。
     */
    private TextView tipText;

    /**
     * 帮助入口区域。
     */
    private LinearLayout helpLayout;

    /**
     * 开始扫描按钮。
     */
    private TextView startScanButton;

    /**
     * 扫描线图片。
     */
    private ImageView scanViewImage;

    /**
     * 闪光灯状态文案。
     */
    private TextView flashStatusText;

    /**
     * 闪光灯开关区域。
     */
    private LinearLayout flashLayout;

    /**
     * 闪光灯图标。
     */
    private ImageView flashIcon;

    /**
     * 广告提示文案。
     */
    private AdTipTextView watchAdTip;

    /**
     * 闪光灯当前状态：true 表示开启，false 表示关闭。
     */
    private boolean flashOn = false;

    /**
     * 扫描线动画器。
     */
    private ValueAnimator scanAnimator;

    /**
     * X 光提示弹窗。
     */
    private XRayDialog xRayDialog;

    /**
     * 扫描中 loading 弹窗。
     */
    private QuadeVioLoadingDialog loadingDialog;

    /**
     * 帮助弹窗。
     */
    private HandHelpTipDialog handHelpDialog;

    /**
     * 顶部提示点击逻辑复用对象。
     */
    private Runnable tipClickRunnable;

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // 从页面跳转入参中提取当前要扫描的身体部位。
        if (getIntent() != null) {
            // bodyPart stays null without the extra; it is also the MMKV key and the result-page
            // extra below.
            bodyPart = getIntent().getStringExtra("bodyPart");
        }

        // 第一步先拿到页面中的核心视图引用，后续所有布局和交互逻辑都依赖它们。
        bindViews();

        // 再把事件分发到各个控件，避免把点击处理逻辑散落到初始化过程里。
        bindClicks();

        // 页面的初始布局、首次提示弹窗和辅助引导在这里统一处理。
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    /**
     * 初始化扫描页面的展示状态和首次引导。
     */
    private void init() {
        // 初始化约束布局辅助对象，用于调整顶部布局位置
        constraintSet = new ConstraintSet();
        // clone captures the current constraints, margins and visibility of rootLayout's children,
        // so bindViews must have run first. Every later applyTo rewrites the layout from this set.
        constraintSet.clone(rootLayout);

        // 将顶部栏的顶部边距设置为当前状态栏高度，保证页面在沉浸式模式下不会被状态栏遮挡
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        // After this, the top bar sits below the status bar, e.g. a 24 px margin for a 24 px
        // status bar.
        constraintSet.applyTo(rootLayout);

        // 根据广告可用性控制广告提示文案显示状态
        if (SdkCore.getDeviceService().isSupported()) {
            // Visibility is set on the ConstraintSet rather than on the view, because each
            // applyTo, including the one on every animation frame, resets children to the
            // visibility stored in the set.
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);

        // 首次进入页面时弹出 X 光辅助说明，并记住仅展示一次的状态
        boolean isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirstShow) {
            // The flag is written false before the dialog shows, so leaving the page mid-dialog
            // still prevents another automatic show.
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showXRayTip();
        }

        // 只有在未首次展示说明时，才检查是否需要展示帮助弹窗
        if (!isFirstShow) {
            // On first entry the help dialog is not shown here; the X-ray dialog's close listener
            // calls showHandHelpOnce instead, so the two dialogs do not open together.
            showHandHelpOnce();
        }
    }

    /**
     * 查找并绑定页面中的关键控件。
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        topLayout = findViewById(R.id.rl_top);
        backImage = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        tipIcon = findViewById(R.id.iv_tip);
        tipText = findViewById(R.id.tv_tip);
        helpLayout = findViewById(R.id.ll_help);
        startScanButton = findViewById(R.id.tv_start_scan);
        scanViewImage = findViewById(R.id.iv_scan_view);
        flashStatusText = findViewById(R.id.tv_flash_status);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash_icon);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
    }

    /**
     * 每个身体部位只展示一次帮助弹窗。
     */
    private void showHandHelpOnce() {
        // 1. 检查是否已经是第一次显示
        if (!StringUtils.isEmpty(bodyPart)) {
            // The body-part string itself is the key: for "LEFT_HAND" the first read gives true,
            // false is stored, and later visits for that part skip the automatic help.
            boolean isFirstShow = MMKV.defaultMMKV().decodeBool(bodyPart, true);
            if (isFirstShow) {
                // 2. 标记为已显示，以后不再显示
                MMKV.defaultMMKV().encode(bodyPart, false);
                // 3. 显示帮助弹窗
                showHandHelpTip();
            }
        }
    }

    /**
     * 绑定顶部、提示区和底部按钮等交互。
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backImage, this::onBackClick);
        // Icon and text share one cached Runnable, so both report "tipBtn" and reopen the X-ray
        // dialog.
        QfqFunctionUtil.setClickEvent(tipIcon, getTipClickRunnable());
        QfqFunctionUtil.setClickEvent(tipText, getTipClickRunnable());
        QfqFunctionUtil.setClickEvent(helpLayout, this::onHelpClick);
        QfqFunctionUtil.setClickEvent(startScanButton, this::onBeginScanClick);
        // onFlashClick takes a View, so it uses a plain OnClickListener rather than the helper
        // used above.
        flashLayout.setOnClickListener(this::onFlashClick);
    }

    /**
     * 页面停止时重置闪光灯状态、暂停扫描动画并停止相机预览。
     */
    @Override
    public void onStop() {
        super.onStop();
        // Stopping always resets the flash to off, so returning to the page shows the off state
        // whatever it was before.
        flashOn = false;
        updateFlashState(flashOn);
        // Pausing acts only on a running animator. Before the first onStart the animator is still
        // null.
        pauseScanAnimation();

        if (cameraView != null) {
            // The preview stops only after updateFlashState has set flash mode 0 on the camera
            // view.
            cameraView.stopPreview();
        }
    }

    /**
     * 页面启动时继续扫描动画并开启相机预览。
     */
    @Override
    public void onStart() {
        super.onStart();
        // onStop paused the animator; this call starts it again, and the first call creates it.
        startScanAnimation();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    /**
     * 页面销毁时释放动画资源和监听器。
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanAnimator != null) {
            // Cancelling stops further frames; clearing the field means a later startScanAnimation
            // would build a fresh animator.
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    /**
     * 返回按钮点击处理。
     */
    private void onBackClick() {
        // 上报返回统计后结束当前 Activity。
        String positionLabel = IdentifyManager2.getInstance().getPositionLabel(this, bodyPart);
        if (!StringUtils.isEmpty(positionLabel)) {
            // "beginscan_backBtn" separates this back press from the result page's
            // "showResult_backBtn".
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", positionLabel)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        finish();
    }

    /**
     * 帮助入口点击处理。
     */
    private void onHelpClick() {
        String positionLabel = IdentifyManager2.getInstance().getPositionLabel(this, bodyPart);
        if (!StringUtils.isEmpty(positionLabel)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", positionLabel)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }

        // 展示帮助弹窗
        showHandHelpTip();
    }

    /**
     * 显示帮助弹窗。
     */
    private void showHandHelpTip() {
        // The dialog is created once and reused; the isAdded check below stops the help button and
        // the automatic show from adding it twice.
        if (handHelpDialog == null) {
            handHelpDialog = new HandHelpTipDialog();
        }
        // Showing is skipped once the fragment manager is destroyed, and the statistics event is
        // sent only when the dialog is actually shown.
        if (!getSupportFragmentManager().isDestroyed() && !handHelpDialog.isAdded()) {
            // 上报统计点击弹窗信息
            String positionLabel = IdentifyManager2.getInstance().getPositionLabel(this, bodyPart);
            if (!StringUtils.isEmpty(positionLabel)) {
                QfqStatistics.create("scanbone_function")
                        .params("beginscan_function_type", positionLabel)
                        .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                        .send();
            }

            // The body part goes to the dialog along with the tag.
            handHelpDialog.showWithType(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }

    /**
     * 闪光灯点击处理。
     *
     * @param v 点击的闪光灯按钮
     */
    private void onFlashClick(View v) {
        // 切换闪光灯状态。
        if (flashOn) {
            // Same as flashOn = !flashOn; the new value is pushed to the icon, label and camera
            // together.
            flashOn = false;
        } else {
            flashOn = true;
        }
        updateFlashState(flashOn);
    }

    /**
     * 显示激励视频广告，回调后打开结果页。
     */
    private void showRewardAd() {
        IdentifyManager2.getInstance().showAdForFunction(
                8,
                this,
                new AdListeners.VideoListener() {
                    @Override
                    public void onResponse(boolean success, String errorMessage) {
                        // The result page opens whatever success and errorMessage report, so a
                        // failed ad request still leads to the result.
                        openResultPage();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // The remaining video callbacks are only forwarded to VideoEventHelper and
                        // do not affect navigation.
                        VideoEventHelper.onAdVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoEventHelper.onRewardVerify(this);
                    }

                    @Override
                    public void onVideoShow(String message) {
                        VideoEventHelper.onVideoShow(this, message);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoEventHelper.onVideoSkip(this);
                    }
                }
        );
    }

    /**
     * 更新闪光灯开关逻辑
     *
     * @param flashOn 是否打开闪光灯
     */
    private void updateFlashState(boolean flashOn) {
        // The parameter shadows the field, so the caller's value, not the field, picks the icon,
        // label and mode.
        if (flashOn) {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_on));
        }
        // 设置相机的闪光灯模式
        if (cameraView != null) {
            // Mode 1 is passed when the flash is on and 0 when it is off; nothing is sent when the
            // camera view was not found.
            cameraView.setFlashMode(flashOn ? 1 : 0);
        }
    }

    /**
     * 显示 X 光提示弹窗。
     */
    private void showXRayTip() {
        if (xRayDialog == null) {
            xRayDialog = new XRayDialog();
        }

        // 设置提示弹窗关闭回调
        xRayDialog.setCloseListener(new XRayDialog.OnCloseListener() {
            // The listener is replaced on every show, so only one close handler is active. It
            // still shows help at most once per body part because showHandHelpOnce checks that
            // part's flag.
            @Override
            public void close() {
                // X光提示弹窗关闭时检查是否显示帮助弹窗
                showHandHelpOnce();
            }
        });

        if (!getSupportFragmentManager().isDestroyed() && !xRayDialog.isAdded()) {
            // 仅通过 FragmentManager 再次确认页面可安全承载弹窗，避免无效显示。
            xRayDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    private Runnable getTipClickRunnable() {
        if (tipClickRunnable == null) {
            // 缓存点击复用对象，避免每次绑定点击事件都新建 Runnable。
            tipClickRunnable = new Runnable() {
                @Override
                public void run() {
                    // 上报点击统计后再次展示 X 光提示弹窗。
                    String positionLabel = IdentifyManager2.getInstance().getPositionLabel(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(positionLabel)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", positionLabel)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    // A tip click reopens the X-ray dialog regardless of the "isFirstShow" flag.
                    showXRayTip();
                }
            };
        }
        return tipClickRunnable;
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // The vertical bias runs from 0.3 to 0.6 over 2400 ms at a linear rate, e.g. 0.45 at
            // 1200 ms. RESTART then jumps back to 0.3 instead of reversing.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400L);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前动画的属性值
                float value = (float) animation.getAnimatedValue();
                // 通过 ConstraintSet 修改属性
                if (constraintSet != null) {
                    // Each frame applies the whole cloned set, so the status-bar margin and ad-tip
                    // visibility from init are kept while the scan line moves.
                    constraintSet.setVerticalBias(scanViewImage.getId(), value);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation() {
        // Pausing is skipped when the animator is null or not running.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }


    /**
     * 点击开始扫描按钮。
     */
    private void onBeginScanClick() {
        // 上报点击开始扫描统计数据
        String positionLabel = IdentifyManager2.getInstance().getPositionLabel(this, bodyPart);
        if (!StringUtils.isEmpty(positionLabel)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", positionLabel)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }

        // 显示正在扫描弹窗，给用户反馈
        if (loadingDialog == null) {
            // The loading text is read once, when the dialog is first created.
            loadingDialog = new QuadeVioLoadingDialog(getResources().getString(R.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            // 仅通过 FragmentManager 再次确认页面可安全承载弹窗，避免无效显示。
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }

        // 延时3秒后展示广告或直接打开结果页
        if (handler == null) {
            // The Handler is bound to the main looper, so the delayed step shows dialogs and
            // starts activities on the UI thread.
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 检测是否需要展示广告
                if (SdkCore.getDeviceService() != null && SdkCore.getDeviceService().isSupported()) {
                    showRewardAd();
                } else {
                    openResultPage();
                }
            }
        }, 3000L);
    }

    /**
     * 关闭扫描加载弹窗，打开扫描结果页面
     */
    private void openResultPage() {
        // 关闭扫描加载弹窗
        if (loadingDialog != null) {
            // dismissAllowingStateLoss lets the dismissal go through even if this activity's state
            // was already saved, for example while an ad screen covered it.
            loadingDialog.dismissAllowingStateLoss();
        }

        // 打开结果处理界面
        Intent intent = new Intent(this, QuadeVioResultActivity.class);
        // QuadeVioResultActivity reads this same "bodyPart" key to pick its image and statistics
        // label.
        intent.putExtra("bodyPart", bodyPart);
        // This activity stays on the back stack, so when the result page finishes, onStart runs
        // here again and resumes the preview and scan line.
        startActivity(intent);
    }
}
