/*
 * Plays a Lottie sample animation chosen by a numeric sample type, with a try button and a close
 * button. showSample stores the type before showing, and the view setup reads it to pick the asset
 * folder and JSON file. Try calls the close callback, if one is set, and dismisses; close only
 * dismisses. Dismissal stops and clears the animation.
 */
package app.ui.dialog.photo;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import app.module.identify.base.BaseDialogFragment2;
import app.identify.core.R;

import app.callback2.Releasable;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TransformSampleDialog extends BaseDialogFragment2 {

    private LottieAnimationView lottieView;
    private TextView tryView;

    // 9: change-age sample, 10: cartoon sample
    private int sampleType;
    private ImageView closeView;
    /**
     * Optional Releasable that only the try button calls; the close icon does not call it.
     */
    private Releasable closeCallback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transform_sample;
    }

    @Override
    public void setupViews() {
        initViews();
        setListeners();
        setupAnimationView();
    }

    private void initViews() {
        lottieView = rootView.findViewById(R.id.lottie_view);
        tryView = rootView.findViewById(R.id.tv_try);
        closeView = rootView.findViewById(R.id.iv_close);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(tryView, this::onTryClick);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
    }

    private void onCloseClick() {
        dismiss();
    }

    private void setupAnimationView() {
        // Any type other than 9 or 10 dismisses the dialog here.
        if (sampleType != 9 && sampleType != 10) {
            dismiss();
        }

        // Asset loading is deferred through post, so it runs from the view's message queue and not
        // during setup itself.
        lottieView.post(this::loadAnimation);
    }

    private void loadAnimation() {
        if (sampleType == 9) {
            lottieView.setImageAssetsFolder("lottie/transform/change_age/images");
            lottieView.setAnimation("lottie/transform/change_age/data.json");
        } else if (sampleType == 10) {
            lottieView.setImageAssetsFolder("lottie/transform/cartoon/images");
            lottieView.setAnimation("lottie/transform/cartoon/data.json");
        }

        lottieView.playAnimation();
    }

    private void onTryClick() {
        if (closeCallback != null) {
            closeCallback.close();
        }

        dismiss();
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        super.onDismiss(dialog);

        // Null-checked because lottieView stays null until initViews runs.
        if (lottieView != null) {
            lottieView.cancelAnimation();
            lottieView.clearAnimation();
        }
    }

    public void showSample(FragmentManager fm, int sampleType) {
        this.sampleType = sampleType;
        super.showDialog(fm);
    }

    public void setCloseCallback(Releasable closeCallback) {
        this.closeCallback = closeCallback;
    }
}
