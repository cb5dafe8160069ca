/*
 * Shows a full-width dialog for a rare identified item: it fills the item card with the item's
 * name, rarity bar and cover image, then plays three animations. onInitView first finds the views
 * and clears them; showRareItem then shows the dialog, binds the item and starts the animations.
 * The title, text and accept button fade in. The envelope image flips, scales and slides in, and
 * when that ends a shine image behind it pulses without end. Close, accept and card taps each send
 * a statistics event; accept also notifies the listener, and the card opens a detail dialog.
 */
package app.module.identify.ui.identify.dialog.tip;

import com.chicken.laifulucky.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.provider.ImageLoader;
import app.model.ocr.GeneralData;
import app.module.identify.base.BaseDialogFragment2;
import app.module.common.view.widget.DescTextView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedEnvelopeDialog extends BaseDialogFragment2 {
    private static final String TAG = RedEnvelopeDialog.class.getSimpleName();

    private GeneralData rareItem;
    private ImageView closeButton;
    private TextView acceptView;
    private ConstraintLayout parentLayout;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverImage;
    private TextView nameView;
    private ProgressBar rarityBar;
    private ImageView shineBg;
    private ImageView envelopeImage;
    private ImageView titleImage;
    private DescTextView descView;
    private IdentifyInfoDialog itemInfoDialog;
    private OnActionListener listener;
    private ConstraintSet constraintSet;
    private ValueAnimator fadeAnimator;
    private AnimatorSet pulseAnimator;
    private AnimatorSet enterAnimator;
    @Override
    public int getLayoutId() {
        // Layout whose ids bindViews looks up; a view missing from it leaves that field null and
        // the later calls on it fail.
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }


    /**
     *  信息绑定
     */
    private void bindItem() {
        // The constraint set is a copy of the parent layout's constraints made in bindViews, so
        // the item card is shown or hidden by changing that copy and applying it back; a null item
        // hides the card.
        if(constraintSet != null) {
            constraintSet.setVisibility(itemInfoLayout.getId(), rareItem != null ? View.VISIBLE : View.GONE);
            constraintSet.applyTo(parentLayout);
        }
        if(rareItem != null) {
            if(!StringUtils.isEmpty(rareItem.getKeyword())) {
                nameView.setText(rareItem.getKeyword());
            }
            // Scales the curiosity index to a 0–100 bar value: an index of 0.8765 becomes 87.65,
            // and intValue drops the fraction to 87, which fits the maximum of 100 set in
            // resetViews.
            int progress = new BigDecimal(rareItem.getCuriousIndex()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
            String progressLog = "progress--->" + progress;
            rarityBar.setProgress(progress);
            // cover image
            if(rareItem.getBaike_info() != null && !StringUtils.isEmpty(rareItem.getBaike_info().getImage_url())) {
                ImageLoader.with(getContext()).load(rareItem.getBaike_info().getImage_url()).into(coverImage);
            } else {
                try {
                    if(!StringUtils.isEmpty(rareItem.getOriginFilePath())) {
                        Bitmap originBitmap = ImageUtils.getBitmap(rareItem.getOriginFilePath());
                        if(originBitmap != null) {
                            coverImage.setImageBitmap(originBitmap);
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }


    /**
     * 提示框绑定点击事件
     */
    private void bindClickListeners() {
        // Each handler reports its own statistics value before acting.
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(acceptView, this::onAcceptClick);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onGoodsDetailsClick);
    }

    @Override
    public void onInitView() {
        // Views must be found before listeners are bound and the views reset, since both steps
        // dereference these fields.
        bindViews();
        bindClickListeners();
        resetState();
    }

    public void startFadeAnimation() {
        // The animator is reused across calls, and old update listeners are removed first so
        // repeated shows don't stack them; alpha runs linearly from 0 to 1 over 1670 ms on the
        // title, description and accept button.
        if (fadeAnimator == null) {
            fadeAnimator = ValueAnimator.ofFloat(0.f, 1.f);
        }
        fadeAnimator.removeAllUpdateListeners();
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (animation != null) {
                    float value = (float) animation.getAnimatedValue();
                    titleImage.setAlpha(value);
                    descView.setAlpha(value);
                    acceptView.setAlpha(value);
                }
            }
        });
        fadeAnimator.setInterpolator(new LinearInterpolator());
        fadeAnimator.setDuration(1670L);
        fadeAnimator.start();
    }


    /**
     * The listener is called only from the accept button.
     */
    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * 显示稀有物品提示框
     * @param manager
     * 对应manager {@link FragmentManager}
     * @param tag
     *  标记
     * @param rareItem
     *  物品数据
     */
    public void showRareItem(FragmentManager manager, String tag, GeneralData rareItem) {
        // Item binding and the animations run after show and use the views found in onInitView.
        super.show(manager, tag);
        this.rareItem = rareItem;
        bindItem();
        startFadeAnimation();
        scheduleEnterAnimation();
    }

    private void scheduleEnterAnimation() {
        // Posting defers the animation until the view has been measured, so the measured height
        // used for the start offset is known.
        envelopeImage.post(this::playEnterAnimation);
    }

    private void playEnterAnimation() {
        // The envelope starts below its place by its own height plus 100 px: a 400 px tall view
        // starts 500 px down and slides up to 0.
        float distance = 100f + envelopeImage.getMeasuredHeight();
        float density = envelopeImage.getResources().getDisplayMetrics().density;
        // A far camera keeps the rotationY flip from looking distorted by perspective; at density
        // 3 the distance is 48000.
        envelopeImage.setCameraDistance(16000f * density);
        // Scale is preset to 0.2 because the delayed scale animators don't apply their start value
        // until the delay ends, so without this the view would show at full size first.
        envelopeImage.setScaleX(0.2f);
        envelopeImage.setScaleY(0.2f);
        ObjectAnimator flipAnimator = ObjectAnimator.ofFloat(envelopeImage, "rotationY", 180f, 0f);
        flipAnimator.setStartDelay(300L);
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(envelopeImage, "translationY", distance, 0f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(envelopeImage, "scaleX", 0.2f, 1f);
        scaleXAnimator.setStartDelay(330L);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(envelopeImage, "scaleY", 0.2f, 1f);
        scaleYAnimator.setStartDelay(330L);
        // A local animator with the same name as the fade field; it hides that field in this
        // method and fades only the envelope.
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(envelopeImage, "alpha", 0f, 1f);
        enterAnimator = new AnimatorSet();
        // The 730 ms duration applies to each child. Slide and fade run from 0 to 730 ms, the flip
        // from 300 to 1030 ms, and the scale from 330 to 1060 ms, so the end listener fires at
        // about 1060 ms.
        enterAnimator.setDuration(730L);
        enterAnimator.playTogether(translateAnimator, scaleXAnimator, scaleYAnimator, fadeAnimator, flipAnimator);
        enterAnimator.setInterpolator(new LinearInterpolator());
        enterAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startShineAnimation();
            }
        });
        enterAnimator.start();
    }

    private void startShineAnimation() {
        // The shine view becomes visible only now, through the same cloned constraint set, so it
        // appears once the envelope has landed.
        if (constraintSet != null) {
            constraintSet.setVisibility(shineBg.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        // Each cycle grows the shine to 1.2 times its size and back over 800 ms; it repeats until
        // onDestroy cancels it.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(shineBg, "scaleX", 1f, 1.2f, 1f);
        scaleXAnimator.setRepeatCount(Animation.INFINITE);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(shineBg, "scaleY", 1f, 1.2f, 1f);
        scaleYAnimator.setRepeatCount(Animation.INFINITE);
        pulseAnimator = new AnimatorSet();
        pulseAnimator.playTogether(scaleXAnimator, scaleYAnimator);
        pulseAnimator.setDuration(800L);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // dialog comes from the base class; setting the width to MATCH_PARENT makes the window
        // span the screen.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed before cancel because cancel calls onAnimationEnd. If the listener
        // on the enter animation stayed, it would call startShineAnimation and start a new endless
        // pulse after the dialog is destroyed.
        if (pulseAnimator != null) {
            pulseAnimator.pause();
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        if (enterAnimator != null) {
            enterAnimator.pause();
            enterAnimator.removeAllListeners();
            enterAnimator.cancel();
            enterAnimator = null;
        }
        if (fadeAnimator != null) {
            fadeAnimator.pause();
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
    }

    /** views */
    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        acceptView = rootView.findViewById(R.id.tv_accept);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverImage = rootView.findViewById(R.id.iv_cover);
        nameView = rootView.findViewById(R.id.tv_name);
        rarityBar = rootView.findViewById(R.id.pb_rare_index);
        shineBg = rootView.findViewById(R.id.iv_shine_bg);
        envelopeImage = rootView.findViewById(R.id.iv_red_envelope);
        titleImage = rootView.findViewById(R.id.iv_title);
        descView = rootView.findViewById(R.id.tv_desc);
        // Cloning captures the parent layout's current constraints; the visibility changes applied
        // later start from this copy.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    /** state */
    private void resetState(){
        // Clears the cover, name and rarity so a reused view never shows the previous item.
        resetViews();
    }

    /** 取消按钮点击事件 */
    private void onCloseClick() {
        reportClick("closeBtn");
        dismiss();
    }

    /** 确认按钮点击事件 */
    private void onAcceptClick() {
        reportClick("clickBtn");
        if(listener != null) {
            listener.onAction();
        }
        // Dismissal happens whether or not a listener is set.
        dismiss();
    }

    /** 打开物品详情 */
    private void onGoodsDetailsClick() {
        reportClick("goodsdetailsBtn");
        if(rareItem != null) {
            if(itemInfoDialog == null) {
                itemInfoDialog = new IdentifyInfoDialog();
            }
            // Shows the detail dialog only if it isn't already added and this dialog is attached
            // with a usable child manager, so double taps or taps during teardown don't throw.
            if(!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.show(getChildFragmentManager(), "itemInfo", rareItem);
            }
        }
    }


    private void reportClick(String value) {
        // The event type comes from a string resource decoded from Base64, and the button value
        // goes in the description field.
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", Base64Utils.decodeStr(getString(R.string.pub_identify_exist_rare_item)))
                .params("openchest_function_desc", value)
                .send();
    }

    /**状态复位*/
    private void resetViews() {
        coverImage.setImageDrawable(null);
        nameView.setText("");
        // The maximum of 100 matches the percentage scale computed in bindItem.
        rarityBar.setMax(100);
        rarityBar.setProgress(0);
    }


    /**
     * Called when the user taps the accept button, just before the dialog is dismissed.
     */
    public interface OnActionListener {
        void onAction();
    }
}
