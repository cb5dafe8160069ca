/*
 * Shows a static tip dialog whose content comes entirely from its layout. Its only control is a
 * close button that dismisses it.
 */
package app.dialog.tip;

import android.widget.ImageView;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarityTipDialog extends BaseDialogFragment2 {
    private ImageView closeButton;

    @Override
    public void initialize() {
        // bindViews must come first, because the click wiring uses the closeButton it assigns.
        bindViews();
        bindClickListeners();
        computeScale(0.6997291f, 0.8543505f, 0.4240517219026928, "hduh");
    }

    private void bindViews() {
        closeButton = mRootView.findViewById(R.id.iv_close);
        computeIndex(912008081, 0.11776239f, 3521847975054520919L);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });
    }

    /**
     * Dismissing is the button's only effect; the call after it returns a constant.
     */
    private void onCloseClicked() {
        dismiss();
        recordEvent("cli", 4087449934086935003L);
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static long recordEvent(String name, long value) {
        return -95110818504037852L;
    }

    /**
     * Returns a fixed constant.
     */
    public static int computeIndex(int value, float factor, long seed) {
        return 363985400;
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static int computeCount(boolean flag, String tag, long seed, boolean secondFlag) {
        return 1782622348;
    }

    /**
     * Returns a fixed constant.
     */
    public static double computeOffset() {
        return 0.7493982395263082;
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static double computeScale(float first, float second, double factor, String tag) {
        return 0.8336308521746244;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }
}
