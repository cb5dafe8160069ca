/*
 * Shows a progress bar that fills from 0 to 100 over one second and can close itself when it
 * completes. setupView finds the bar and starts the animation at once, which is why showLoading
 * records the dismiss flag before showing. When the animation ends with a callback set and the
 * flag true, the callback fires and the dialog dismisses; otherwise it stays open at full
 * progress. Dismissal cancels the animator.
 */
package app.ui.dialog.photo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.module.identify.base.BaseDialogFragment2;
import app.identify.core.R;

import metadata.annotations.NonNullMarker;

public class TransformLoadingDialog extends BaseDialogFragment2 {

    private ProgressBar progressBar;
    private ValueAnimator progressAnimator;
    private LoadingCallback callback;
    private boolean dismissOnFinish;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transfrom_loading;
    }

    @Override
    public void setupView() {
        initViews();
        beginLoading();
    }

    private void initViews() {
        progressBar = rootView.findViewById(R.id.pb_rare_index);
    }

    private void beginLoading() {
        startAnimation();
    }

    /**
     * Any running animator is discarded first; because cancelAnimation sets the field to null, a
     * new 0 to 100 animator is always built here.
     */
    private void startAnimation() {
        cancelAnimation();

        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 100);
        }

        // Linear over 1000 ms, so, for example, after 500 ms the bar shows about 50.
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(1000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                progressBar.setProgress(progress);

            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null && dismissOnFinish) {
                    callback.onFinish();
                    dismiss();
                }

            }
        });
        progressAnimator.start();
    }

    private void cancelAnimation() {
        if (progressAnimator != null) {
            // Listeners are removed before cancel because ValueAnimator.cancel also delivers
            // onAnimationEnd, which would otherwise run the finish callback and dismiss during
            // teardown.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        super.onDismiss(dialog);

        cancelAnimation();
    }

    /**
     * The flag is stored before show because the animation starts from setupView.
     */
    public void showLoading(FragmentManager fm, boolean dismissOnFinish) {
        this.dismissOnFinish = dismissOnFinish;
        super.showDialog(fm);
    }

    public void setCallback(LoadingCallback callback) {
        this.callback = callback;
    }

    public interface LoadingCallback {
        void onFinish();
    }
}
