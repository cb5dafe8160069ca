/*
 * Shows a dialog announcing an extra credited amount, flips it onto the screen and runs a
 * three-second progress bar before revealing its buttons. The user may watch a fullscreen reward
 * video to add more to the amount. initContent reads missionType from the intent and the pending
 * amount from ChickenStateViewModel, then runs initViews, bindClickEvents, init and the entry
 * animation in that order, because each later step uses views found by initViews. Every visibility
 * change goes through one shared ConstraintSet. Closing, accepting or pressing back all pass the
 * amount to RedPacketRewardActivityDialog and finish this screen.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import ads.widget.FeedAdView;
import ads.widget.NativeFeedAdView;
import app.tabs.ads.AdLauncher;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.common.pub.activity.base.BaseToolbarActivity;

import app.core2.IdCardUtils;

import app.device.AdDispatcher;

import metadata.annotations.NotNull;

import app.chicken.home.ChickenStateViewModel;

import ad.feed.AdCallbackAdapter;
import ad.feed.AdHelper;
import ad.feed.VideoShowStringListener;

import app.callback2.ResultListener;
import app.chick.RaiseChickApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 额外红包到账弹窗
 */
public class ExtraRPAccountActivityDialog extends BaseToolbarActivity {

    private ConstraintLayout contentLayout;
    private ImageView closeButton;
    private TextView moneyText;
    private TextView tipsText;
    private ProgressBar progressBar;
    private Group pbGroup;
    private NativeFeedAdView nativeFeedAd;
    private ImageView clickDouble;
    private ImageView doubleFlag;
    private ImageView acceptImage;
    private LottieAnimationView lottieFinger;
    private TextView unitText;
    private FeedAdView pubFeedAd;

    /**
     * Amount on display: starts from consumeAddWeight, grows when a doubling award succeeds, and
     * is forwarded as the "addWeight" extra.
     */
    private double money;
    /**
     * When true, applyVisibilityState shows the accept button together with the double flag
     * instead of offering doubling.
     */
    private boolean rewarded = false;
    private ValueAnimator progressAnimator;
    private CoinLoadDialogFragment coinLoadDialog;
    private String moneyString;

    /**
     * -1 when the intent has no "missionType" extra; 2 selects the native feed ad, marks the
     * screen as already rewarded and skips the feed-ad show listener.
     */
    private int missionType;
    /**
     * Doubling chances read once from the view model; above zero, the pulsing double button is
     * offered once the progress bar finishes.
     */
    private int remainingCount;

    /**
     * Blocks a second ad request while one is in flight; it is cleared on ad failure, award error
     * or award success.
     */
    private boolean doubleInProgress = false;
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_extra_rp_account;
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            missionType = getIntent().getIntExtra("missionType", -1);
        }
        ChickenStateViewModel.getInstance().enabled.setValue(true);

        // Read only here, so a mission consumed after a successful doubling does not change the
        // buttons shown later on this screen.
        remainingCount = ChickenStateViewModel.getInstance().getRemain(1);
        if (missionType == 2) {
            rewarded = true;
        }

        money = ChickenStateViewModel.getInstance().consumeAddWeight();

        initViews();
        bindClickEvents();
        init();

        playEntryAnimation();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    private void initViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        tipsText = findViewById(R.id.tv_tips);
        progressBar = findViewById(R.id.pb);
        pbGroup = findViewById(R.id.pb_group);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        clickDouble = findViewById(R.id.iv_click_double);
        acceptImage = findViewById(R.id.iv_accept);
        doubleFlag = findViewById(R.id.iv_double_flag);
        lottieFinger = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);
        pubFeedAd = findViewById(R.id.pub_feed_ad);

        // The set starts as a copy of the layout's current constraints. applyTo pushes the stored
        // visibilities back onto the views, so a visibility set directly on one of them would be
        // overwritten by the next apply.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);

        tipsText.setText(Base64Utils.decodeStr(getString(R.string.top_up_in_account)));
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(acceptImage, this::onAcceptClicked);
        QfqFunctionUtil.setClickEvent(clickDouble, this::showCoinLoadDialog);

        // Only the pub feed ad is used outside mission type 2; when it appears, the buttons are
        // revealed at once and the progress bar stops.
        if (missionType != 2) {
            pubFeedAd.setListener(new AdCallbackAdapter() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    applyVisibilityState();
                }
            });
        }
    }

    private void init() {
        updateMoneyText();

        if (missionType == 2) {
            nativeFeedAd.setAdCode("chicken_ansafter_nativefeed");
            nativeFeedAd.loadAd();
        } else {
            pubFeedAd.setAdCode("chicken_extafter_feed");
        }

        // The handler is created only when it is still null, and it runs on the main looper
        // because showCloseButton changes views.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        // The close button stays hidden for 3000 ms, the same length as the progress animation.
        handler.postDelayed(this::showCloseButton, 3000);

        startProgressAnimation();
    }

    private void onCloseClicked() {
        ChickenStateViewModel.getInstance().enabled.setValue(false);
        openRewardDialog();
    }

    /**
     * The animator is built once and reused, so its listeners are attached a single time even when
     * doubling restarts it. Cancelling a running animator also reports its end, which calls
     * applyVisibilityState.
     */
    private void startProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        if (progressAnimator == null) {
            // Runs linearly from 0 to 100 over 3000 ms; at 1500 ms the bar reads 50.
            progressAnimator = ObjectAnimator.ofInt(0, 100);
            progressAnimator.setDuration(3000);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(animation -> {
                int progress = (int) animation.getAnimatedValue();
                progressBar.setProgress(progress);
            });
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    applyVisibilityState();
                }
            });
        }
        progressAnimator.start();
    }

    /**
     * Hides the progress group and picks one of three button states: rewarded shows accept with
     * the double flag; otherwise remaining chances above zero show the double button and finger;
     * otherwise only accept. For example, missionType 2 always ends on accept plus flag.
     */
    private void applyVisibilityState() {
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
        }

        constraintSet.setVisibility(pbGroup.getId(), View.INVISIBLE);

        if (rewarded) {
            constraintSet.setVisibility(acceptImage.getId(), View.VISIBLE);
            constraintSet.setVisibility(clickDouble.getId(), View.INVISIBLE);
            constraintSet.setVisibility(doubleFlag.getId(), View.VISIBLE);
            constraintSet.setVisibility(lottieFinger.getId(), View.INVISIBLE);
        } else {
            if (remainingCount > 0) {
                constraintSet.setVisibility(acceptImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(clickDouble.getId(), View.VISIBLE);
                constraintSet.setVisibility(doubleFlag.getId(), View.INVISIBLE);
                constraintSet.setVisibility(lottieFinger.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(acceptImage.getId(), View.VISIBLE);
                constraintSet.setVisibility(clickDouble.getId(), View.INVISIBLE);
                constraintSet.setVisibility(doubleFlag.getId(), View.INVISIBLE);
                constraintSet.setVisibility(lottieFinger.getId(), View.INVISIBLE);
            }
        }

        constraintSet.applyTo(contentLayout);

        // Visibility is read back from the set rather than the view. The pulse starts only when no
        // animation is attached, so a second call from the ad listener or the progress end does
        // not restart it.
        if (constraintSet.getVisibility(clickDouble.getId()) == View.VISIBLE) {
            if (clickDouble.getAnimation() == null) {
                Animation scale = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
                scale.setDuration(500);
                scale.setRepeatCount(Animation.INFINITE);
                scale.setRepeatMode(Animation.REVERSE);
                clickDouble.startAnimation(scale);
            }
        } else {
            clickDouble.clearAnimation();
        }
    }

    /**
     * The loading dialog is shown before the in-progress check, and the isAdded check keeps it
     * from being added twice on repeated taps.
     */
    private void showCoinLoadDialog() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        if (doubleInProgress) {
            return;
        }
        doubleInProgress = true;
        // Set before the ad result arrives, so the next visibility pass shows the accepted state.
        rewarded = true;
        requestDoubleReward();
    }

    private void requestDoubleReward() {
        AdLauncher.showFullscreenAd(this, "chicken_extdouble_reward", new VideoShowStringListener() {
            // Holds the tag reported when the video starts; it stays null if onVideoShow never
            // fires.
            public String videoPath;

            @Override
            public void onVideoShow(String adTag) {
                videoPath = adTag;
            }

            @Override
            public void onResponse(boolean success, String adTag) {
                // The loading dialog is dismissed on every outcome; only failure clears the
                // in-progress flag here, while success leaves it set until the award request
                // answers.
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }

                if (success) {
                    // A saved count and action type 4 go both to the local record and to the award
                    // request, together with the encrypted video tag when one exists.
                    int adHintId = AdDispatcher.readSavedCount(4);
                    String videoPathEncrypt = null;
                    if (videoPath != null) {
                        videoPathEncrypt = QfqAESUtil.encrypt(videoPath);
                    }
                    IdCardUtils.loadRecords(adTag, adHintId, 4, videoPathEncrypt);
                    loadAdFeed(adTag, adHintId, 4, videoPathEncrypt);
                } else {
                    doubleInProgress = false;
                }
            }

            @Override
            public void onVideoSkip() {
                AdHelper.registerListener(this);
            }
        });
    }

    private void loadAdFeed(String adTag, int adHintId, int actionType, String videoPathEncrypt) {
        // Asks the server for the award with count 1; the callbacks decide whether the screen
        // moves to its doubled state.
        RaiseChickApi.getInstance().requestAdAward(adTag, adHintId, actionType, videoPathEncrypt, 1, new ResultListener<AdAwardBean>() {
            @Override
            public void error(int hintId, String errorMessage) {
                doubleInProgress = false;
                // The toast appears only for a non-empty message, and the flag is cleared first so
                // the user can try again.
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage);
                }
            }

            @Override
            public void onSuccess(AdAwardBean bean) {
                // One mission is consumed as soon as the server reports success, even when the
                // body has no feed data.
                ChickenStateViewModel.getInstance().consumeMission(1);
                doubleInProgress = false;
                if (bean == null) {
                    return;
                }

                if (bean.getFeed() == null) {
                    return;
                }

                String addWeight = "addWeight--->" + money;

                // Adds the server amount to the displayed one, e.g. 0.05 plus 0.05 gives 0.1,
                // which moves the display from the coin branch to the yuan branch.
                money += bean.getFeed().getAddWeight();

                //设置视图 model 变量
                ChickenStateViewModel.getInstance().setWeight(bean.getFeed().getWeight());
                ChickenStateViewModel.getInstance().finished.setValue(true);
                updateMoneyText();

                clickDouble.clearAnimation();
                // Hides every button and shows the progress group with the double flag. The
                // restarted progress then ends in applyVisibilityState, where rewarded is true, so
                // accept and flag appear.
                constraintSet.setVisibility(pbGroup.getId(), View.VISIBLE);
                constraintSet.setVisibility(doubleFlag.getId(), View.VISIBLE);
                constraintSet.setVisibility(acceptImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(clickDouble.getId(), View.INVISIBLE);
                constraintSet.setVisibility(lottieFinger.getId(), View.INVISIBLE);
                constraintSet.applyTo(contentLayout);

                startProgressAnimation();

                if (nativeFeedAd != null && missionType != 2) {
                    // Switches the pub feed ad to a different ad code once the doubling has
                    // succeeded.
                    pubFeedAd.setAdCode("chicken_extdoubleafter_feed");
                }
            }
        });
    }

    private void showCloseButton() {
        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void updateMoneyText() {
        // Below 0.1 the amount is multiplied by 1000 and truncated to a whole number of coins,
        // e.g. 0.0456 shows 45.
        if (money < 0.1) {
            int cent = (int) (money * 1000);
            moneyText.setText(cent + "");
            unitText.setText(Base64Utils.decodeStr(getString(R.string.coin)));
        } else {
            // Otherwise the amount is divided by ten and rounded half-up to two places. Division
            // by ten always terminates, so no MathContext is needed.
            BigDecimal bd = new BigDecimal(money);
            BigDecimal rate = BigDecimal.TEN;
            moneyString = bd.divide(rate).setScale(2, RoundingMode.HALF_UP).toPlainString();
            try {
                if (!StringUtils.isEmpty(moneyString)) {
                    // At most one trailing zero is removed: 2.0 becomes 0.20 and then 0.2, while
                    // 10 becomes 1.00 and then 1.0.
                    if (moneyString.endsWith("0")) {
                        moneyString = moneyString.substring(0, moneyString.length() - 1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            moneyText.setText(moneyString + "");
            unitText.setText(Base64Utils.decodeStr(getString(R.string.yuan)));


        }
    }

    private void playEntryAnimation() {
        // A density-scaled camera distance keeps the Y-axis flip from looking stretched on dense
        // screens.
        contentLayout.setCameraDistance(16000 * contentLayout.getResources().getDisplayMetrics().density);

        // 3D 翻转
        ObjectAnimator rotationYAnim = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // The set's 1000 ms duration replaces each child's duration but keeps this delay, so the
        // flip runs from 500 to 1500 ms while the other animations finish at 1000 ms.
        rotationYAnim.setStartDelay(500);

        ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);

        // 缩放
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);

        // 渐显
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(translationYAnim, scaleXAnim, scaleYAnim, alphaAnim, rotationYAnim);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    private void onAcceptClicked() {
        ChickenStateViewModel.getInstance().enabled.setValue(false);
        openRewardDialog();
    }

    /**
     * The amount travels as a double extra, and finish removes this screen so the user does not
     * come back to it.
     */
    private void openRewardDialog() {
        Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
        intent.putExtra("addWeight", money);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back always goes through the reward hand-off instead of just
        // closing.
        ChickenStateViewModel.getInstance().enabled.setValue(false);
        openRewardDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animator is stopped and dropped so it no longer updates the bar after destruction;
        // the pulse on the double button is cleared as well.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (clickDouble != null) {
            clickDouble.clearAnimation();
        }
    }
}
