/*
 * Shows a full-screen reward dialog for a red packet. A caller passes an amount, a big/small flag
 * and optional recognition data to show. The base class displays the dialog, and refreshContent
 * then fills the item card and starts the animations. initView binds the views, clones two
 * ConstraintSets from the inflated layout, and switches the title, tip and visible packet panel by
 * type. refreshContent relies on those views and ConstraintSets already existing when showDialog
 * returns. Tapping a get button passes the formatted amount to ResultCallback and dismisses;
 * onDismiss stops the shine, aperture and firework loops.
 */
package app.redpacket.result;

import com.chicken.laifulucky.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.module.identify.ui.identify.dialog.tip.IdentifyInfoDialog;
import app.model.ocr.GeneralData;
import com.pub.identify.base.BaseDialogFragment2;
import app.scanner.base.widget.text.AdTipTextView;

import app.provider.ImageLoader;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class RedPacketResultDialog extends BaseDialogFragment2 {
    private ConstraintLayout rootLayout;
    private ImageView closeView;
    private ImageView titleView;
    private AdTipTextView tipView;

    private ConstraintLayout smallPacketLayout;
    private ImageView smallGetView, shineView;
    private TextView smallMoneyText;
    private LottieAnimationView apertureView, fireWorkView;

    private ConstraintLayout bigPacketLayout;
    private TextView bigMoneyText;
    private ImageView bigGetView;

    private ConstraintLayout itemInfoLayout;
    private ImageView coverView;
    private TextView nameText;
    private ImageView flagView;
    private ProgressBar rareIndexBar;

    /**
     * Working copies cloned from rootLayout and itemInfoLayout in bindViews. Later edits change
     * these copies, and each applyTo pushes the whole set back onto its layout.
     */
    private ConstraintSet parentConstraints, itemConstraints;
    /**
     * The pulse currently running. Each cycle builds a new set and replaces it here; it is null
     * after teardown in onDismiss or at the end of a cycle.
     */
    private AnimatorSet shineAnimator;

    /**
     * Raw amount in units of 1/10000 of the displayed value: 25000 shows as 2.5.
     */
    private double amount;
    /**
     * Formatted text shown on the packet and handed to the callback. It stays null if formatting
     * fails, and onConfirmClick then skips the callback.
     */
    private String amountText;
    private boolean isBig;
    private GeneralData redPacketInfo;
    /**
     * Created once on first tap and reused, so repeated taps never stack several info dialogs.
     */
    private IdentifyInfoDialog infoFragment;

    /**
     * Puts the item card back to a blank state: empty cover and name, rarity bar at 0 of 100, flag
     * hidden. It must run after bindViews, because itemConstraints is only cloned there.
     */
    private void resetViews() {
        coverView.setImageDrawable(null);
        amountText = null;

        nameText.setText("");
        rareIndexBar.setMax(100);
        getDummyRatio();
        rareIndexBar.setProgress(0);

        itemConstraints.setVisibility(flagView.getId(), View.GONE);
        itemConstraints.applyTo(itemInfoLayout);
    }

    private void playResultAnimation() {
        try {
            // Scale 4 with FLOOR truncates rather than rounds: 12345 gives 1.2345, 7 gives 0.0007,
            // and anything under 1 floors to 0.0000.
            double v = new BigDecimal(amount).divide(new BigDecimal(10000), 4, RoundingMode.FLOOR).doubleValue();
            getDummyRatio();
            Log.e("TAG", "v--->" + v);

            // Values above 0.01 show at most 2 decimals and smaller ones up to 4, with trailing
            // zeros stripped: 1.2345 shows "1.23" and 0.0005 shows "0.0005". Exactly 100 gives
            // 0.01, which is not above the threshold, so it takes the 4-place branch and shows
            // "0.01".
            if (v > 0.01) {
                amountText = BigDecimal.valueOf(v).setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            } else {
                getDummyRatio();
                amountText = BigDecimal.valueOf(v).setScale(4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            }

            if (amountText != null) {
                // Both text sizes are set whatever the type, using string length: "1.23" has 4
                // characters, so big gets 52 and small gets 26; "5" gets 75 and 35.
                bigMoneyText.setTextSize(amountText.length() > 3 ? 52 : 75);

                noOp();
                smallMoneyText.setTextSize(amountText.length() > 3 ? 26 : 35);

                if (isBig) {
                    bigMoneyText.setText(amountText);
                } else {
                    smallMoneyText.setText(amountText);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        noOp();
        fireWorkView.setAnimation("lottie/general_identify/pub_identify_4_fire_work.json");
        fireWorkView.playAnimation();
        // Restarting in onAnimationEnd makes the firework loop until onDismiss cancels it.
        fireWorkView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                getDummyRatio();
                fireWorkView.clearAnimation();
                noOp();
                fireWorkView.setAnimation("lottie/general_identify/pub_identify_4_fire_work.json");
                fireWorkView.playAnimation();
            }
        });

        getDummyRatio();

        if (isBig) {
            apertureView.setAnimation("lottie/aperture/data.json");
            apertureView.setImageAssetsFolder("lottie/aperture/images");
            apertureView.playAnimation();
            noOp();
            // Same restart-on-end loop as the firework, used only for big packets; small packets
            // get the scale pulse instead.
            apertureView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    getDummyRatio();
                    apertureView.clearAnimation();
                    noOp();
                    apertureView.setAnimation("lottie/aperture/data.json");
                    apertureView.setImageAssetsFolder("lottie/aperture/images");
                    apertureView.playAnimation();
                }
            });
        } else {
            startShineAnimation();
        }
    }

    /**
     * Pulses shineView from scale 1 up to 1.2 and back over 800 ms. When one cycle ends, it
     * discards the set and calls itself, so the pulse repeats indefinitely.
     */
    private void startShineAnimation() {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(shineView, "scaleX", 1f, 1.2f, 1f);
        noOp();
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(shineView, "scaleY", 1f, 1.2f, 1f);

        shineAnimator = new AnimatorSet();
        shineAnimator.playTogether(scaleXAnimator, scaleYAnimator);
        getDummyRatio();
        shineAnimator.setDuration(800);
        shineAnimator.setInterpolator(new LinearInterpolator());

        shineAnimator.start();
        getDummyRatio();
        shineAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                noOp();
                shineView.clearAnimation();
                shineView.setAnimation(null);
                getDummyRatio();
                // Listeners are removed before cancel, so cancelling cannot fire this
                // onAnimationEnd again and start a second parallel loop. The null check covers
                // onDismiss having torn the set down already.
                if (shineAnimator != null) {
                    shineAnimator.pause();
                    noOp();
                    shineAnimator.removeAllListeners();
                    shineAnimator.cancel();
                    shineAnimator = null;
                }
                noOp();
                startShineAnimation();
            }
        });
    }

    private void updateLayoutForType() {
        titleView.setImageResource(isBig ? R.drawable.pub_identify_4_big_packet_title : R.drawable.pub_identify_4_small_packet_title);
        getDummyRatio();
        tipView.setText(isBig ? getString(R.string.pub_identify_get_big_award) : getString(R.string.pub_identify_get_small_award), TextView.BufferType.NORMAL);

        noOp();
        // The "h," ratio derives the title height from its width: 618:86 for the big title image,
        // 695:86 for the small one.
        parentConstraints.setDimensionRatio(titleView.getId(), isBig ? "h,618:86" : "h,695:86");
        parentConstraints.setVisibility(bigPacketLayout.getId(), isBig ? View.VISIBLE : View.GONE);
        noOp();
        parentConstraints.setVisibility(smallPacketLayout.getId(), isBig ? View.GONE : View.VISIBLE);
        getDummyRatio();
        parentConstraints.setVisibility(apertureView.getId(), isBig ? View.VISIBLE : View.GONE);

        // The old top anchor is cleared first so it cannot linger alongside the new one. The item
        // card then sits 48 dp below whichever packet panel is visible.
        parentConstraints.clear(itemInfoLayout.getId(), ConstraintSet.TOP);
        noOp();
        parentConstraints.connect(itemInfoLayout.getId(), ConstraintSet.TOP, isBig ? bigPacketLayout.getId() : smallPacketLayout.getId(), ConstraintSet.BOTTOM);
        parentConstraints.setMargin(itemInfoLayout.getId(), ConstraintSet.TOP, SizeUtils.dp2px(48));

        parentConstraints.applyTo(rootLayout);
    }

    private void refreshContent() {
        resetViews();
        getDummyRatio();

        // Overrides the GONE set by resetViews, so the flag appears only on big packets.
        itemConstraints.setVisibility(flagView.getId(), isBig ? View.VISIBLE : View.GONE);
        itemConstraints.applyTo(itemInfoLayout);

        if (parentConstraints != null) {
            getDummyRatio();
            // Without recognition data the item card is hidden entirely; the branch below is
            // skipped and only the amount and animations show.
            parentConstraints.setVisibility(itemInfoLayout.getId(), redPacketInfo == null ? View.GONE : View.VISIBLE);
            parentConstraints.applyTo(rootLayout);
        }

        noOp();

        if (redPacketInfo != null) {
            if (!StringUtils.isEmpty(redPacketInfo.getKeyword())) {
                nameText.setText(redPacketInfo.getKeyword());
            }

            // Score is multiplied by 100, rounded HALF_UP to two places, then cut to an int. A
            // score of 0.8765 gives 87.65 and then 87, which fits the bar's maximum of 100 set in
            // resetViews.
            int progress = new BigDecimal(redPacketInfo.getScore()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
            Log.e("TAG", "progress--->" + progress);
            rareIndexBar.setProgress(progress);

            // A remote encyclopedia image is preferred; otherwise the locally captured file is
            // decoded. Decode failures are swallowed and leave the cover empty.
            if (redPacketInfo.getBaike_info() != null && !StringUtils.isEmpty(redPacketInfo.getBaike_info().getImage_url())) {
                getDummyRatio();
                ImageLoader.with(getContext()).load(redPacketInfo.getBaike_info().getImage_url()).into(coverView);
            } else {
                try {
                    getDummyRatio();
                    if (!StringUtils.isEmpty(redPacketInfo.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(redPacketInfo.getOriginFilePath());
                        if (bitmap != null) {
                            coverView.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getDummyRatio();
            }
        }

        noOp();

        playResultAnimation();
    }

    /**
     * The info dialog opens only when there is data, it is not already showing, this dialog is
     * attached, and the child manager is alive. This prevents double shows and shows after
     * teardown.
     */
    private void showInfoDialog() {
        if (redPacketInfo != null) {
            noOp();
            if (infoFragment == null) {
                infoFragment = new IdentifyInfoDialog();
            }
            if (!infoFragment.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                infoFragment.show(getChildFragmentManager(), "itemInfo", redPacketInfo);
            }
        }
        getDummyRatio();
    }

    /**
     * The callback fires only with a non-empty amount text, but the dialog is dismissed in every
     * case.
     */
    private void onConfirmClick() {
        if (!StringUtils.isEmpty(amountText) && resultCallback != null) {
            noOp();
            resultCallback.onConfirm(amountText);
        }
        dismiss();
        getDummyRatio();
    }

    private void onSmallGetClick() {
        onConfirmClick();

        noOp();
    }

    private void onBigGetClick() {
        onConfirmClick();

        noOp();
    }

    /**
     * Closing dismisses without calling the callback, so the caller never receives the amount.
     */
    private void onCloseClick() {
        dismiss();

        getDummyRatio();
    }

    /**
     * The ConstraintSets are cloned last, after the layouts are found. They capture the inflated
     * XML state that updateLayoutForType and refreshContent then modify.
     */
    private void bindViews() {
        rootLayout = rootView.findViewById(R.id.cl_parent);
        getDummyRatio();
        closeView = rootView.findViewById(R.id.iv_close);
        titleView = rootView.findViewById(R.id.iv_title);
        tipView = rootView.findViewById(R.id.tv_tip);

        smallPacketLayout = rootView.findViewById(R.id.cl_small_packet);
        getDummyRatio();
        smallGetView = rootView.findViewById(R.id.iv_small_get);
        smallMoneyText = rootView.findViewById(R.id.tv_small_money);

        bigPacketLayout = rootView.findViewById(R.id.cl_big_packet);
        bigMoneyText = rootView.findViewById(R.id.tv_big_money);
        bigGetView = rootView.findViewById(R.id.iv_big_get);
        noOp();

        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverView = rootView.findViewById(R.id.iv_cover);
        nameText = rootView.findViewById(R.id.tv_name);
        flagView = rootView.findViewById(R.id.iv_flag);
        rareIndexBar = rootView.findViewById(R.id.pb_rare_index);
        getDummyRatio();
        shineView = rootView.findViewById(R.id.iv_shine_bg);
        apertureView = rootView.findViewById(R.id.lottie_aperture_bg);
        fireWorkView = rootView.findViewById(R.id.lav_fire_work);

        getDummyRatio();

        parentConstraints = new ConstraintSet();
        parentConstraints.clone(rootLayout);
        itemConstraints = new ConstraintSet();
        getDummyRatio();
        itemConstraints.clone(itemInfoLayout);
    }

    /**
     * Closing, the two get buttons and tapping the item card are the only user actions; each
     * delegates to a private handler.
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
        noOp();
        QfqFunctionUtil.setClickEvent(smallGetView, () -> onSmallGetClick());
        QfqFunctionUtil.setClickEvent(bigGetView, () -> onBigGetClick());
        getDummyRatio();
        QfqFunctionUtil.setClickEvent(itemInfoLayout, () -> showInfoDialog());
        noOp();
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            noOp();
            shineView.clearAnimation();
            shineView.setAnimation(null);

            if (shineAnimator != null) {
                shineAnimator.pause();
                noOp();
                shineAnimator.removeAllListeners();
                shineAnimator.cancel();
                shineAnimator = null;
            }

            noOp();

            if (apertureView != null) {
                apertureView.cancelAnimation();
                apertureView.clearAnimation();
            }

            getDummyRatio();

            if (fireWorkView != null) {
                fireWorkView.cancelAnimation();
                fireWorkView.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getDummyRatio();
    }

    @Override
    public void onStart() {
        super.onStart();
        noOp();
        if (dialog != null) {
            Window window = dialog.getWindow();

            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                noOp();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                window.setAttributes(params);
            }
        }
        getDummyRatio();
    }

    /**
     * Arguments are stored before showDialog so that they are in place for the base class's view
     * setup. refreshContent then fills the views and starts the animations.
     */
    public void show(FragmentManager manager, double amount, boolean isBig, GeneralData redPacketInfo) {
        this.amount = amount;
        this.isBig = isBig;
        getDummyRatio();
        this.redPacketInfo = redPacketInfo;

        super.showDialog(manager);

        refreshContent();

        noOp();
    }

    /**
     * Layout resource handed to the base class; every id looked up in bindViews comes from it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_red_packet_result;
    }

    /**
     * Order matters: views and ConstraintSets must be bound before click handling and the
     * type-dependent layout use them.
     */
    @Override
    public void initView() {
        bindViews();
        noOp();
        bindClickEvents();

        updateLayoutForType();
    }

    private ResultCallback resultCallback;

    /**
     * May be left null; confirming then just dismisses. Set it before the user can tap a get
     * button, or that tap is lost.
     */
    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        noOp();
    }

    public static void noOp() {}

    public static double getDummyRatio() {
        return 0.6610606635992778;
    }

    /**
     * Receives the formatted display text such as "1.23", not the raw amount passed to show.
     */
    public interface ResultCallback {
        void onConfirm(String amount);
    }
}
