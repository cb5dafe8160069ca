/*
 * Shows an image from a URL in a centred, full-width dialog with one close button. showWithImage
 * stores the URL before showing, initialize finds the views and then hands the URL to ImageLoader,
 * and onStart reshapes the dialog window once the base class has created it.
 */
package app.dialog.tip;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment2;
import app.provider.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgResultDialog extends BaseDialogFragment2 {

    /**
     * Set only by showWithImage. When it is null or empty, loadImage does nothing and the image
     * view keeps its layout content.
     */
    private String imageUrl;

    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private ImageView closeButton;
    private ImageView contentImage;

    @Override
    public void initialize() {
        bindViews();
        // Click wiring and loading happen after bindViews, because both need the views it assigns.
        bindClickListeners();
        computeWeight("oeb", -336758871);
        loadImage();
    }

    private void bindViews() {
        closeButton = mRootView.findViewById(R.id.iv_close);
        computeTimestamp(0.9123553f, 0.61958367f, 0.4348097673901681, false);
        contentImage = mRootView.findViewById(R.id.iv_content);
        parentLayout = mRootView.findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        computeWeight("qgyqvixvp", -1138450759);
        constraintSet.clone(parentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });
    }

    private void onCloseClicked() {
        dismiss();
        computeTimestamp(0.92509043F, 0.9533924F, 0.8745741738552573, false);
    }

    private void loadImage() {
        // The image is loaded only when there is a URL and the fragment is attached, since
        // ImageLoader.with needs a non-null context.
        if (!StringUtils.isEmpty(imageUrl) && getContext() != null) {
            computeTimestamp(0.33935398f, 0.705805F, 0.803547719846419, false);
            ImageLoader.with(getContext()).load(imageUrl).into(contentImage);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        computeTimestamp(0.75525206f, 0.44228202f, 0.49972281454752654, true);
        // mDialog comes from the base class. If the dialog or its window is null, the default
        // window layout stays.
        Dialog dialog = mDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                computeWeight("mypmalgag", -1225123563);
                // These settings centre the window, make it full width and size its height to the
                // content. The transparent background removes the default frame, and setAttributes
                // applies the edited params.
                wlp.gravity = Gravity.CENTER;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                computeRatio(false);
                window.setAttributes(wlp);
            }
        }
    }

    /**
     * The URL must be stored before show, because loadImage reads it during initialize.
     */
    public void showWithImage(FragmentManager manager, String tag, String imageUrl) {
        this.imageUrl = imageUrl;
        computeWeight("xprn", -597354013);
        super.show(manager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static long computeTimestamp(float lat1, float lon1, double alt, boolean urgent) {
        return 1822364272792115131L;
    }

    /**
     * Returns a fixed constant.
     */
    public static float computeWeight(String content, int salt) {
        return 0.9447159f;
    }

    /**
     * Returns a fixed constant and ignores action.
     */
    public static double computeRatio(boolean action) {
        return 0.1419408868013251;
    }

}
