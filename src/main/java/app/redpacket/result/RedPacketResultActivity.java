/*
 * Shows the screen for an opened red packet, reading the coin amount, a big-or-small flag,
 * optional item data and a screen location from the launching Intent. initContent looks up the
 * views and clones the layout constraints, then init switches the layout between the big and small
 * packet variants. bindData then fills in the item card, and updateMoneyText formats the reward
 * and starts the matching animation. Either "get" button forwards the formatted amount and the
 * location to RedPacketRewardActivity and closes, and onDestroy stops the running animations.
 */
package app.redpacket.result;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.identify.module.R;
import app.model.ocr.GeneralData;
import app.module.identify.ui.identify.dialog.tip.IdentifyInfoDialog;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.scanner.base.widget.text.AdTipTextView;

import annotations.NullableMarker;

import app.provider.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

// 抽红包-翻开红包
public class RedPacketResultActivity extends BaseToolbarActivity {

    /**
     * View references filled in by findViews, which must run before init, bindData or any click
     * handler touches them.
     */
    private ConstraintLayout parentLayout;
    private ImageView closeButton;
    private ImageView titleImage;
    private AdTipTextView tipText;
    private ConstraintLayout smallPacketLayout;
    private ImageView smallGetButton;
    private TextView smallMoneyText;
    private ConstraintLayout bigPacketLayout;
    private TextView bigMoneyText;
    private ImageView bigGetButton;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverImage;
    private TextView nameText;
    private ImageView flagImage;
    private ProgressBar rareIndexBar;
    private ImageView shineBg;

    /**
     * Raw coin count from the Intent; it is shown divided by 10000.
     */
    private double coin;
    /**
     * True selects the big packet layout, flag icon and aperture animation; false selects the
     * small packet and the shine animation.
     */
    private boolean isSpecial;
    /**
     * Display string built in updateMoneyText and passed on to the reward screen; resetViews sets
     * it to null, and it stays null if formatting throws.
     */
    private String moneyText;
    private GeneralData dataBean;
    /**
     * Passed through unchanged to RedPacketRewardActivity; this class never reads its contents.
     */
    private int[] location;
    private LottieAnimationView apertureLottie;
    private LottieAnimationView fireWorkLottie;
    /**
     * Working copies of the inflated constraints; edits take effect only when applyTo is called on
     * the matching layout.
     */
    private ConstraintSet rootConstraints;
    private ConstraintSet itemInfoConstraints;

    /**
     * Only assigned when the small-packet shine animation starts, so it stays null on the
     * big-packet path.
     */
    private AnimatorSet animatorSet;// 动画集合

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_red_packet_result;
    }

    @Override
    public void initContent(@Nullable @NullableMarker Bundle savedInstanceState) {
        // With missing extras the defaults are coin 0 and isSpecial false, and dataBean and
        // location are null.
        if (getIntent() != null) {
            coin = getIntent().getDoubleExtra("coin", 0);
            isSpecial = getIntent().getBooleanExtra("isSpecial", false);
            dataBean = (GeneralData) getIntent().getSerializableExtra("dataBean");
            location = getIntent().getIntArrayExtra("location");
        }
        // findViews must come first because setClickListeners and init dereference the views and
        // constraint sets it creates.
        findViews();
        setClickListeners();
        init();
    }

    private void init() {
        titleImage.setImageResource(isSpecial ? R.drawable.pub_identify_4_big_packet_title : R.drawable.pub_identify_4_small_packet_title);
        tipText.setText(isSpecial ? getString(R.string.pub_identify_get_big_award) : getString(R.string.pub_identify_get_small_award), TextView.BufferType.NORMAL);
        // The "h," prefix makes the height follow the width at the given ratio, so at 618 px wide
        // the big title is 86 px high.
        rootConstraints.setDimensionRatio(titleImage.getId(), isSpecial ? "h,618:86" : "h,695:86");

        rootConstraints.setVisibility(bigPacketLayout.getId(), isSpecial ? View.VISIBLE : View.GONE);
        rootConstraints.setVisibility(smallPacketLayout.getId(), isSpecial ? View.GONE : View.VISIBLE);
        rootConstraints.setVisibility(apertureLottie.getId(), isSpecial ? View.VISIBLE : View.GONE);

        // The existing top constraint is cleared first so the item card attaches only below
        // whichever packet is visible, 48 dp lower.
        rootConstraints.clear(itemInfoLayout.getId(), ConstraintSet.TOP);
        rootConstraints.connect(itemInfoLayout.getId(), ConstraintSet.TOP, isSpecial ? bigPacketLayout.getId() : smallPacketLayout.getId(), ConstraintSet.BOTTOM);
        rootConstraints.setMargin(itemInfoLayout.getId(), ConstraintSet.TOP, SizeUtils.dp2px(48));
        // bindData applies the same set again after changing the item card's visibility.
        rootConstraints.applyTo(parentLayout);
        bindData();
    }

    private void findViews() {
        parentLayout = findViewById(R.id.cl_parent);
        closeButton = findViewById(R.id.iv_close);
        titleImage = findViewById(R.id.iv_title);
        tipText = findViewById(R.id.tv_tip);
        smallPacketLayout = findViewById(R.id.cl_small_packet);
        smallGetButton = findViewById(R.id.iv_small_get);
        smallMoneyText = findViewById(R.id.tv_small_money);
        bigPacketLayout = findViewById(R.id.cl_big_packet);
        bigMoneyText = findViewById(R.id.tv_big_money);
        bigGetButton = findViewById(R.id.iv_big_get);
        itemInfoLayout = findViewById(R.id.cl_item_info);
        coverImage = findViewById(R.id.iv_cover);
        nameText = findViewById(R.id.tv_name);
        flagImage = findViewById(R.id.iv_flag);
        rareIndexBar = findViewById(R.id.pb_rare_index);
        shineBg = findViewById(R.id.iv_shine_bg);
        apertureLottie = findViewById(R.id.lottie_aperture_bg);
        fireWorkLottie = findViewById(R.id.lav_fire_work);

        // Cloning captures the layout as inflated, before any runtime changes.
        rootConstraints = new ConstraintSet();
        rootConstraints.clone(parentLayout);
        itemInfoConstraints = new ConstraintSet();
        itemInfoConstraints.clone(itemInfoLayout);
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    private void close() {
        finish();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::close);
        QfqFunctionUtil.setClickEvent(smallGetButton, this::onSmallGetClick);
        QfqFunctionUtil.setClickEvent(bigGetButton, this::onBigGetClick);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::showItemInfo);
    }

    public static void start(Context context, double coin, boolean isSpecial, GeneralData dataBean, int[] location) {
        // A null context starts nothing and the call returns silently.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, RedPacketResultActivity.class);
        intent.putExtra("coin", coin);
        intent.putExtra("isSpecial", isSpecial);// 小、大红包
        intent.putExtra("dataBean", dataBean);
        intent.putExtra("location", location);
        context.startActivity(intent);
    }

    private void updateMoneyText() {
        try {
            // The exact binary value of coin is divided by 10000 and floored to 4 places, so coin
            // 12345 gives 1.2345 and coin 99 gives 0.0099.
            double v = new BigDecimal(coin).divide(new BigDecimal(10000), 4, RoundingMode.FLOOR).doubleValue();
            Log.e("TAG", "v--->" + v);
            // Values above 0.01 are floored to 2 places, and trailing zeros are stripped. For
            // example, 1.2345 shows "1.23", 10000 coins show "1", and 0 coins show "0".
            if (v > 0.01) {
                moneyText = BigDecimal.valueOf(v).setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            } else {
                // Values of 0.01 or less keep up to 4 places, so 0.0099 shows "0.0099" and exactly
                // 0.01 shows "0.01".
                moneyText = BigDecimal.valueOf(v).setScale(4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            }

            if (moneyText != null) {
                // Strings longer than 3 characters get the smaller sizes, so "1.23" uses 52/26 sp
                // and "1" uses 75/35 sp; both views are resized, but only the visible one gets
                // text.
                bigMoneyText.setTextSize(moneyText.length() > 3 ? 52 : 75);
                smallMoneyText.setTextSize(moneyText.length() > 3 ? 26 : 35);
                if (isSpecial) {
                    bigMoneyText.setText(moneyText);
                } else {
                    smallMoneyText.setText(moneyText);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The animation starts even if formatting threw.
        if (isSpecial) {
            apertureLottie.playAnimation();
        } else {
            startShineAnimation();
        }
    }

    private void bindData() {
        // Clears the previous cover, text, progress and money string before the new data is
        // applied.
        resetViews();

        // The flag shows only for the big packet; resetViews just hid it, so the set is applied
        // again here.
        itemInfoConstraints.setVisibility(flagImage.getId(), isSpecial ? View.VISIBLE : View.GONE);
        itemInfoConstraints.applyTo(itemInfoLayout);

        if (rootConstraints != null) {
            // The item card is hidden without data, which matches showItemInfo ignoring taps when
            // dataBean is null.
            rootConstraints.setVisibility(itemInfoLayout.getId(), dataBean != null ? View.VISIBLE : View.GONE);
            rootConstraints.applyTo(parentLayout);
        }

        if (dataBean != null) {
            if (!StringUtils.isEmpty(dataBean.getKeyword())) {
                nameText.setText(dataBean.getKeyword());
            }
            // The score is multiplied by 100 and rounded HALF_UP to 2 places, and intValue then
            // truncates, so 0.876 becomes 87.60 and then 87 on the 0–100 bar.
            int progress = new BigDecimal(dataBean.getScore()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
            Log.e("TAG", "progress--->" + progress);
            rareIndexBar.setProgress(progress);

            // The remote image URL is preferred; otherwise the local original file is decoded, and
            // any failure leaves the cover empty from resetViews.
            if (dataBean.getBaike_info() != null && !StringUtils.isEmpty(dataBean.getBaike_info().getImage_url())) {
                ImageLoader.with(this).load(dataBean.getBaike_info().getImage_url()).into(coverImage);
            } else {
                try {
                    if (!StringUtils.isEmpty(dataBean.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(dataBean.getOriginFilePath());
                        if (bitmap != null) {
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        updateMoneyText();
    }

    private void submitAndFinish() {
        // moneyText may be null here if formatting failed.
        RedPacketRewardActivity.start(this, moneyText, location);
        finish();
    }

    /**
     * Created on first use and reused for later taps.
     */
    private IdentifyInfoDialog itemInfoFragment;

    private void showItemInfo() {
        if (dataBean != null) {
            if (itemInfoFragment == null) {
                itemInfoFragment = new IdentifyInfoDialog();
            }
            // The isAdded check stops a second show while the dialog is already attached, and the
            // isDestroyed check skips showing after the manager is torn down.
            if (!itemInfoFragment.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                itemInfoFragment.show(getSupportFragmentManager(), "itemInfo", dataBean);
            }
        }
    }

    private void onSmallGetClick() {
        submitAndFinish();
    }

    private void resetViews() {
        coverImage.setImageDrawable(null);
        moneyText = null;

        nameText.setText("");
        // A maximum of 100 matches the score scaling in bindData.
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);

        itemInfoConstraints.setVisibility(flagImage.getId(), View.GONE);
        itemInfoConstraints.applyTo(itemInfoLayout);
    }

    private void onBigGetClick() {
        submitAndFinish();
    }

    private void startShineAnimation() {
        // Each axis scales 1 → 1.2 → 1 within one 800 ms linear cycle and repeats forever, so the
        // glow pulses until onDestroy cancels it.
        ObjectAnimator animatorA1 = ObjectAnimator.ofFloat(shineBg, "scaleX", 1f, 1.2f, 1f);
        animatorA1.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator animatorA2 = ObjectAnimator.ofFloat(shineBg, "scaleY", 1f, 1.2f, 1f);
        animatorA2.setRepeatCount(ValueAnimator.INFINITE);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorA1, animatorA2);
        animatorSet.setDuration(800);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    @Override
    public void onDestroy() {
        // Cleanup is wrapped in a try so an exception from the views or animators does not
        // propagate out of onDestroy.
        super.onDestroy();
        try {
            shineBg.clearAnimation();
            shineBg.setAnimation(null);
            // The listeners are removed before cancel so that no callbacks run on a destroyed
            // activity.
            if (animatorSet != null) {
                animatorSet.pause();
                animatorSet.removeAllListeners();
                animatorSet.cancel();
                animatorSet = null;
            }
            if (apertureLottie != null) {
                apertureLottie.cancelAnimation();
                apertureLottie.clearAnimation();
            }
            if (fireWorkLottie != null) {
                fireWorkLottie.cancelAnimation();
                fireWorkLottie.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
