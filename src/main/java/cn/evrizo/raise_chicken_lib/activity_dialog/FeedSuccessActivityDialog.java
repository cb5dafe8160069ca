/*
 * Shows the result screen after a feeding: the weight just added, plus either a completed state or
 * a progress bar toward a weight target with a cash amount. initContent binds the views first.
 * init then reads the index data from ChickenStateViewModel and sets awardReached from the weight
 * before this feeding. It rewrites one shared ConstraintSet to rearrange the layout, and
 * animateProgress and showCloseButtons re-apply that same set later. loadAd shows the OK button
 * and close icon once the feed ad shows, fails, or the device is offline; leaving by back, close
 * or OK goes through exitWithReward.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import ads.widget.FeedAdView;

import ad.feed.AdCallbackAdapter;

import app.chicken.home.ChickenStateViewModel;

import app.core3.SystemInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.common.pub.activity.base.BaseToolbarActivity;

import metadata.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

public class FeedSuccessActivityDialog extends BaseToolbarActivity implements View.OnClickListener {
    /**
     * Cloned from clContent in init and re-applied by init, animateProgress and showCloseButtons,
     * so any property kept in it, including visibility, is restored on every applyTo; a change
     * made straight on a child view can be overwritten by the next animation frame.
     */
    private ConstraintSet constraintSet;
    private ValueAnimator progressAnimator;

    private ConstraintLayout clContent;

    private ImageView ivTopBg;
    private View ivWhiteBg;


    private ImageView ivChicken;
    private TextView tvAddWeight;


    private ImageView ivGold;
    private FeedAdView adFeedView;


    /**
     * True when the weight before this feeding already met awardWeight; it picks the layout branch
     * in init and stops exitWithReward from opening the reward screen.
     */
    private boolean awardReached;

    private String balanceText;
    private int awardWeight;
    private TextView tvAddMoney;

    private double weight;

    private Group progressGroup;
    private TextView tvWithdrawProgress;
    private ProgressBar progressBar;
    private ImageView ivOk;
    private ImageView ivSmallRedPacket;
    private ImageView ivClose;
    private LinearLayout llParent;
    private Activity activity;

    private boolean initialized = false;
    private Animation goldRotateAnim;
    private Animation chickenRotateAnim;
    private ImageView ivChickenShine;
    private ImageView ivGoldShine;

    /**
     * Weight gained by this feeding, shown in the weight text and passed on as the addWeight
     * extra.
     */
    private double addWeight;
    private CustomRoundImageView pbIvShadow;

    /**
     * Opens RedPacketRewardActivityDialog only while the target is not yet reached, then finishes
     * in both cases, so the back key, close and OK all leave the same way.
     */
    private void exitWithReward() {
        if (!awardReached) {
            Intent startIntent = new Intent(this, RedPacketRewardActivityDialog.class);
            startIntent.putExtra("addWeight", addWeight);
            startActivity(startIntent);
        }
        finish();
    }

    /**
     * Animates the bar from 0 to targetProgress over duration milliseconds and stretches the
     * pb_iv_shadow image along with it; a call made while an animation is running is ignored.
     */
    private void animateProgress(int targetProgress, long duration) {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            return;
        }
        progressAnimator = ValueAnimator.ofInt(0, targetProgress);
        progressAnimator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            if (progressBar != null) {
                progressBar.setProgress(progress);
            }
            // The shadow covers the filled part minus 6dp, e.g. progress 50 of max 100 on a 600px
            // bar at density 3 gives 300 - 18 = 282px.
            int width = progress * progressBar.getMeasuredWidth() / progressBar.getMax() - SizeUtils.dp2px(6);
            // A width of 0 means match-constraint in ConstraintSet, so zero or negative results,
            // such as the early frames near progress 0, leave the shadow at its previous size.
            if (width > 0) {
                constraintSet.constrainWidth(R.id.pb_iv_shadow, width);
                pbIvShadow.setImageResource(R.drawable.pb_shadow);
                constraintSet.applyTo(clContent);
            }
        });
        progressAnimator.setDuration(duration);
        progressAnimator.start();
    }

    /**
     * Scales the given view down while it is pressed.
     */
    public void feedback(final View uis) {
        if (uis == null) {
            return;
        }
        // Returning false leaves the event unconsumed, so the view's click listener still fires
        // after the scale change.
        uis.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        uis.setScaleX(0.8f);
                        uis.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        uis.setScaleX(1f);
                        uis.setScaleY(1f);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Must run after initViews, because it writes into the bound views and clones clContent.
     */
    public void init() {
        IndexData data = ChickenStateViewModel.getInstance().getIndexData();
        // With no index data, weight, addWeight and awardWeight stay 0, so 0 >= 0 sets
        // awardReached and the progress branch is skipped.
        if (data != null) {
            this.weight = data.getWeight();
            this.addWeight = ChickenStateViewModel.getInstance().consumeAddWeight();
            this.awardWeight = data.getAwardweight();
        }

        // Weight before this feeding, rounded to two places, e.g. 95.5 - 1.5 gives 94.00.
        double originalWeight = new BigDecimal(weight).subtract(new BigDecimal(addWeight))
                .setScale(2, RoundingMode.HALF_UP).doubleValue();
        // The cash amount is the added weight divided by ten to three places, e.g. 1.5 gives
        // "0.150".
        balanceText = new BigDecimal(addWeight).divide(BigDecimal.TEN, 3, RoundingMode.HALF_UP).toPlainString();
        if (!StringUtils.isEmpty(balanceText)) {
            try {
                // Drops just one trailing zero, so "0.150" becomes "0.15" and "0.200" becomes
                // "0.20".
                if (balanceText.endsWith("0")) {
                    balanceText = balanceText.substring(0, balanceText.length() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Uses the pre-feeding weight, so this feeding's gain is the one that crosses the target
        // without this screen counting it as already reached.
        if (originalWeight >= awardWeight) {
            awardReached = true;
        }

        // addWeight goes through Java's default double-to-text conversion, e.g. 1.5 gives "1.5";
        // the span then enlarges only the last character of the formatted text.
        String originalContent = String.format(getResources().getString(R.string.weightAdd), addWeight + "");
        SpannableString spannableString = new SpannableString(originalContent);
        spannableString.setSpan(
                new AbsoluteSizeSpan(SizeUtils.sp2px(15)),
                originalContent.length() - 1,
                originalContent.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        tvAddWeight.setText(spannableString);

        // 设置旋转动画
        chickenRotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        chickenRotateAnim.setRepeatCount(Animation.INFINITE); // 无限循环
        chickenRotateAnim.setDuration(2000); // 动画持续时间，单位毫秒
        chickenRotateAnim.setInterpolator(new LinearInterpolator()); // 匀速
        ivChickenShine.startAnimation(chickenRotateAnim);

        // Cloning copies every child's current constraints and visibility, so only the edits below
        // change when it is applied.
        constraintSet = new ConstraintSet();
        constraintSet.clone(clContent);
        // Reached: the progress group is hidden, the chicken's right edge is tied to the
        // container, and OK sits under the chicken shine.
        if (awardReached) {
            constraintSet.setVisibility(R.id.progress_group, View.GONE);

            constraintSet.clear(R.id.iv_chicken, ConstraintSet.RIGHT);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.cl_content, ConstraintSet.RIGHT);

            // 修改位置
            constraintSet.clear(R.id.iv_ok, ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.iv_chicken_shine, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
        } else {
            // 设置旋转动画
            goldRotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
            goldRotateAnim.setRepeatCount(Animation.INFINITE); // 无限循环
            goldRotateAnim.setDuration(2000); // 动画持续时间，单位毫秒
            goldRotateAnim.setInterpolator(new LinearInterpolator()); // 匀速
            ivGoldShine.startAnimation(goldRotateAnim);

            // Not reached: the progress group shows, the chicken's right edge is tied to the gold
            // icon's left, and OK sits under the withdrawal text.
            constraintSet.setVisibility(R.id.progress_group, View.VISIBLE);

            constraintSet.clear(R.id.iv_chicken, ConstraintSet.RIGHT);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.iv_gold, ConstraintSet.LEFT);

            // 修改位置
            constraintSet.clear(R.id.iv_ok, ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.tv_withdraw_progress, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));

            // 设置进度
            progressBar.setMax(awardWeight);
            // The bar's max is awardWeight and its target is the current weight truncated to int,
            // e.g. weight 95.5 of 100 animates to 95 over three seconds.
            animateProgress((int) weight, 3000);

            // 显示增加的额度
            String amountAddedText = String.format(Base64Utils.decodeStr(getResources().getString(R.string.balanceAdd)), balanceText);
            // Same last-character enlargement as the weight text, with balanceText filled into the
            // decoded format.
            SpannableString spannableString2 = new SpannableString(amountAddedText);
            spannableString2.setSpan(
                    new AbsoluteSizeSpan(SizeUtils.sp2px(15)),
                    amountAddedText.length() - 1,
                    amountAddedText.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            tvAddMoney.setText(spannableString2);

            // 显示提现进度
            String weightNumber = new BigDecimal(weight).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
            // Current weight over ten to two places, then the target over ten by integer division,
            // e.g. weight 95.5 and awardWeight 100 give "9.55/10" followed by the decoded unit
            // text.
            String originText = String.format(Base64Utils.decodeStr(getResources().getString(R.string.withdrawalProgress)), weightNumber + "/" + (int) awardWeight / 10
                    + Base64Utils.decodeStr(getString(R.string.yuan)));
            SpannableString spannableString3 = new SpannableString(originText);
            // All three spans cover offset 5 to the end; setSpan throws when the text is shorter
            // than five characters, and the catch then leaves the text unstyled.
            try {
                spannableString3.setSpan(
                        new ForegroundColorSpan(getResources().getColor(R.color.ffdc3119)),  // 颜色
                        5,
                        originText.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );

                spannableString3.setSpan(
                        new AbsoluteSizeSpan(SizeUtils.sp2px(15)),
                        5,
                        originText.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );

                spannableString3.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        5,
                        originText.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvWithdrawProgress.setText(spannableString3);
        }

        // Applied once for both branches; the progress animation re-applies the same set on later
        // frames.
        constraintSet.applyTo(clContent);
    }

    @Override
    public void onBackPressed() {
        exitWithReward();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close and OK leave the same way; other views using this listener are ignored.
        if (id == R.id.iv_close || id == R.id.iv_ok) {
            exitWithReward();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and dropping the animator stops further frames from applying the set to this
        // finished activity's layout.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        awardReached = false;
        balanceText = null;
        if (goldRotateAnim != null) {
            goldRotateAnim.cancel();
        }
        if (chickenRotateAnim != null) {
            chickenRotateAnim.cancel();
        }
        // clearAnimation stops the infinite rotations started in init.
        if (ivChickenShine != null) {
            ivChickenShine.clearAnimation(); // 清除动画
            ivChickenShine.setAnimation(null); // 释放动画引用
        }
        if (ivGoldShine != null) {
            ivGoldShine.clearAnimation(); // 清除动画
            ivGoldShine.setAnimation(null); // 释放动画引用
        }
    }

    public void loadAd() {
        // Both showing the ad and failing to load it reveal the exit controls, so the user is
        // never left without a way out.
        adFeedView.setListener(new AdCallbackAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                showCloseButtons();
            }

            @Override
            public void onError(int errCode, String message) {
                super.onError(errCode, message);
                showCloseButtons();
            }
        });
        // The MMKV flag defaults to true, so the other ad code is used only on the first visit
        // after install; the flag is then stored as false.
        boolean first = MMKV.defaultMMKV().decodeBool("FIRST_LOAD_FEED_SUCCESS_AD", true);
        if (first) {
            adFeedView.setAdCode("chicken_npfeeding_feed");
            MMKV.defaultMMKV().encode("FIRST_LOAD_FEED_SUCCESS_AD", false);
        } else {
            adFeedView.setAdCode("chicken_feeding_feed");
        }
        // Offline, the exit controls are shown at once instead of waiting for an ad callback.
        if (!SystemInfo.isConnected()) {
            showCloseButtons();
        }
    }

    public void showCloseButtons() {
        if (constraintSet != null) {
            // Visibility of iv_ok is set through the shared set, because a direct setVisibility
            // would be reset to the cloned value on the next animation frame; before init has
            // built the set, only the close icon is shown.
            constraintSet.setVisibility(R.id.iv_ok, View.VISIBLE);
            constraintSet.applyTo(clContent);
        }
        ivClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        initViews();

        init();

        loadAd();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_success;
    }

    public void initViews() {
        ivTopBg = (ImageView) findViewById(R.id.iv_top_bg);
        clContent = (ConstraintLayout) findViewById(R.id.cl_content);
        ivWhiteBg = findViewById(R.id.iv_white_bg);

        ivChicken = (ImageView) findViewById(R.id.iv_chicken);
        tvAddWeight = (TextView) findViewById(R.id.tv_add_weight);

        ivGold = (ImageView) findViewById(R.id.iv_gold);
        ivChickenShine = (ImageView) findViewById(R.id.iv_chicken_shine);
        ivGoldShine = (ImageView) findViewById(R.id.iv_gold_shine);

        tvAddMoney = (TextView) findViewById(R.id.tv_add_money);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        ivSmallRedPacket = (ImageView) findViewById(R.id.iv_small_red_packet);

        tvWithdrawProgress = (TextView) findViewById(R.id.tv_withdraw_progress);
        ivOk = (ImageView) findViewById(R.id.iv_ok);
        progressGroup = (Group) findViewById(R.id.progress_group);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        pbIvShadow = (CustomRoundImageView) findViewById(R.id.pb_iv_shadow);


        // The close icon and OK each get the click handler and the press-scale feedback.
        ivClose.setOnClickListener(this);
        ivOk.setOnClickListener(this);

        llParent = (LinearLayout) findViewById(R.id.ll_parent);

        adFeedView = (FeedAdView) findViewById(R.id.ad_feed_view);

        feedback(ivClose);
        feedback(ivOk);
    }
}
