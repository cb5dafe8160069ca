/*
 * Shows a loading indicator with a transparent-style theme; it wires no views and nothing in it
 * dismisses itself, so whoever shows it must close it.
 */
package app.ui.dialog.photo;

import app.module.identify.base.BaseDialogFragment2;
import app.identify.core.R;

public class DetectionLoadingDialog extends BaseDialogFragment2 {
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    @Override
    public int getTheme() {
        return R.style.pub_identify_transparent_style;
    }

    @Override
    public void setupView() {

    }
}
