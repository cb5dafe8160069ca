/*
 * Shows a full-screen red-packet dialog that reads the type-1 mission's progress from
 * ChickenStateViewModel, draws it as a bar with a moving percentage label, and plays a
 * flip-and-rise entry animation followed by a looping finger hint on the open button. Tapping open
 * shows a coin-loading dialog and asks RewardManager for the extra reward. Closing, by button or
 * back key, either finishes right away or first shows an interstitial ad, depending on AdConfig2.
 * The shared enabled flag is set to true when content is built and to false on each exit path that
 * calls finish.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.common.pub.activity.base.BaseToolbarActivity;

import ads.api.AdCallbackHelper;
import ads.api.AdListeners;

import app.ad.ActivityConfig;

import app.chicken.home.ChickenStateViewModel;

import app.values.AiCartoonHistory;

import app.reward3.AdConfig2;
import app.reward3.RewardManager;

import app.services.SdkCore;

import metadata.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExtraRedPacketActivityDialog extends BaseToolbarActivity {

    /**
     * Percentage from 0 to 100 set by readProgress; it stays 0 when no type-1 mission is found.
     */
    private int progress;
    private ConstraintLayout contentLayout;
    private ImageView closeButton;
    private ImageView openButton;
    private AnimatorSet animatorSet;
    private LottieAnimationView lottieBackground;
    private ProgressBar progressBar;
    private TextView progressText;
    private ImageView fingerImage;
    /**
     * Cloned from contentLayout in bindViews, so visibility and bias changes applied through it
     * keep the layout's other constraints.
     */
    private ConstraintSet constraintSet;
    private int remain;
    /**
     * 加载中弹窗
     */
    private LoadingDialogFragment loadingDialog;

    /**
     * 是否正在阻塞加载
     */
    private boolean inFlight;

    /**
     * Created on the first open tap and reused, so later taps re-show the same fragment instead of
     * stacking new ones.
     */
    private CoinLoadDialogFragment coinDialog;

    /**
     * 是否已开始展示广告，防止重复调用
     */
    private boolean adStarted;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_extra_red_packet;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // Must run before init, which reads progress, and bindViews must run before init and the
        // animation, which use the views and constraintSet.
        readProgress();
        bindViews();
        bindClickEvents();
        init();
        playEntryAnimation();

        ChickenStateViewModel.getInstance().enabled.setValue(true);
    }

    private void init() {
        // The handler is created on the main looper only if none exists yet; playEntryAnimation
        // relies on it being set here.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The close button appears only after a 3 second delay.
        handler.postDelayed(this::showCloseButton, 3000);

        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
        // Shifts the label left of the bar's fill point by 0.2 of the width. For example, progress
        // 50 gives a bias of 0.3, and progress 10 gives -0.1, which is clamped to 0 below.
        float biasX = (progress / 100f) - 0.2f;

        constraintSet.setHorizontalBias(progressText.getId(), biasX > 0 ? biasX : 0);
        constraintSet.applyTo(contentLayout);
    }

    private void showCloseButton() {
        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void readProgress() {
        IndexData indexData = ChickenStateViewModel.getInstance().getIndexData();
        // Absent data or an empty list returns early, leaving progress and remain at 0.
        if (indexData == null || indexData.getIndexMissionDataList() == null || indexData.getIndexMissionDataList().isEmpty()) {
            return;
        }
        for (IndexMissionData data : indexData.getIndexMissionDataList()) {
            // Only the first type-1 mission is used. For example, a ratio of 0.45 becomes 45, and
            // a ratio above 1 is capped at 100.
            if (data.getType() == 1) {
                float max = data.getCurrentProgress() / data.getTotalProgress();
                progress = Math.min((int) (max * 100), 100);
                remain = data.getRemain();
                return;
            }
        }
    }

    private void bindViews() {
        closeButton = findViewById(R.id.iv_close);
        openButton = findViewById(R.id.iv_open);
        contentLayout = findViewById(R.id.cl_content);
        progressBar = findViewById(R.id.pb);
        progressText = findViewById(R.id.tv_current_progress);
        fingerImage = findViewById(R.id.iv_finger);
        lottieBackground = findViewById(R.id.lottie_aperture_bg);

        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(openButton, this::showCoinLoading);
    }

    private void onCloseClicked() {
        handleClose();
    }

    private void playEntryAnimation() {
        // A large camera distance keeps the Y-axis flip from being distorted or clipped by
        // perspective during rotation.
        contentLayout.setCameraDistance(contentLayout.getResources().getDisplayMetrics().density * 16000);
        ObjectAnimator transPositive = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // The set's 1000 ms duration applies to every child, so the flip starts 500 ms in and ends
        // at about 1500 ms, after the other animations.
        transPositive.setStartDelay(500);

        ObjectAnimator translationY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);
        // The repeated 0.2 keyframes hold the card small through the middle of the rise before it
        // grows to full size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);
        AnimatorSet scaleAnimatorSet = new AnimatorSet();
        scaleAnimatorSet.setDuration(1000);
        scaleAnimatorSet.playTogether(translationY, scaleX, scaleY, alpha, transPositive);
        scaleAnimatorSet.setInterpolator(new LinearInterpolator());
        scaleAnimatorSet.start();

        // The listener is added after start(), but the end callback still fires, and the finger
        // hint starts only once the whole entry animation ends.
        scaleAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startFingerAnimation();
            }
        });

        // Shows the Lottie glow at 800 ms, while the card is still flipping.
        handler.postDelayed(this::showLottieBackground, 800);
    }


    @SuppressLint("ObjectAnimatorBinding")
    private void startFingerAnimation() {
        constraintSet.setVisibility(fingerImage.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);

        // The button shrinks to 0.8 and back, and the finger nudges 10 dp diagonally, both in a
        // 500 ms reverse loop that runs until onDestroy cancels animatorSet.
        ObjectAnimator buttonX = ObjectAnimator.ofFloat(openButton, "scaleX", 1f, 0.8f);
        ObjectAnimator buttonY = ObjectAnimator.ofFloat(openButton, "scaleY", 1f, 0.8f);
        buttonX.setRepeatMode(ObjectAnimator.REVERSE);
        buttonY.setRepeatMode(ObjectAnimator.REVERSE);
        buttonX.setRepeatCount(ObjectAnimator.INFINITE);
        buttonY.setRepeatCount(ObjectAnimator.INFINITE);


        ObjectAnimator fingerY = ObjectAnimator.ofFloat(fingerImage, "translationY", -SizeUtils.dp2px(10f), 0f);
        ObjectAnimator fingerX = ObjectAnimator.ofFloat(fingerImage, "translationX", -SizeUtils.dp2px(10f), 0f);
        fingerX.setRepeatMode(ObjectAnimator.REVERSE);
        fingerY.setRepeatMode(ObjectAnimator.REVERSE);
        fingerX.setRepeatCount(ObjectAnimator.INFINITE);
        fingerY.setRepeatCount(ObjectAnimator.INFINITE);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(buttonX, buttonY, fingerX, fingerY);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    private void showCoinLoading() {
        if (coinDialog == null) {
            coinDialog = new CoinLoadDialogFragment();
        }
        // The coin dialog is shown on every tap where it is not already added, even while a reward
        // request is in flight.
        if (!getSupportFragmentManager().isDestroyed() && !coinDialog.isAdded()) {
            coinDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        //避免多次点击打开多次
        if (inFlight) {
            return;
        }
        // Cleared only in onResult, so any further taps before the reward flow reports back send
        // no second request.
        inFlight = true;
        RewardManager.getInstance().requestExtraReward(this, new AiCartoonHistory() {
            @Override
            public void onResult(boolean isShowedAd) {
                if (coinDialog != null) {
                    coinDialog.dismiss();
                }
                inFlight = false;
            }
        });
    }

    private void showLottieBackground() {
        lottieBackground.setVisibility(View.VISIBLE);
        // The check avoids restarting the animation if it is already playing.
        if (!lottieBackground.isAnimating()) {
            lottieBackground.playAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        handleClose();
    }

    private void handleClose() {
        // When the config asks for an ad after closing, exit is deferred to the ad's onComplete
        // callback instead of finishing here.
        if (AdConfig2.getInstance().isAfterExtraRewardWindowClosed()) {
            loadAd("chicken_extclose_interaction");
        } else {
            ChickenStateViewModel.getInstance().enabled.setValue(false);
            finish();
        }
    }

    private void loadAd(String placementId) {
        // An empty placement id skips the ad and exits the same way handleClose's plain branch
        // does.
        if (StringUtils.isEmpty(placementId)) {
            ChickenStateViewModel.getInstance().enabled.setValue(false);
            finish();
            return;
        }
        // The guard keeps repeated close or back presses from requesting more than one
        // interstitial.
        if (adStarted) return;
        adStarted = true;
        showLoadingDialog();
        SdkCore.getAdService().showInterstitialAd(new ActivityConfig(this, placementId), new AdListeners.SplashListener() {
            @Override
            public void onComplete(boolean isReward) {
                dismissLoadingDialog();
                ChickenStateViewModel.getInstance().enabled.setValue(false);
                finish();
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
            public void onError(int errorCode, String errorMessage) {
                AdCallbackHelper.onAdError(this, errorCode, errorMessage);
            }

            @Override
            public void onSkip() {
                AdCallbackHelper.onSkip(this);
            }

            @Override
            public void onResponse(boolean isReward, String errorMessage) {
                AdCallbackHelper.onResponse(this, isReward, errorMessage);
            }
        });
    }

    /**
     * 显示加载中弹窗
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 隐藏加载中弹窗
     */
    private void dismissLoadingDialog() {
        // The isAdded check makes this a no-op when the dialog was never shown or has already been
        // removed.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the infinitely repeating button and finger animators so they do not keep running
        // after the activity is destroyed.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }
}
