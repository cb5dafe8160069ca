/*
 * Displays a fixed loading layout under its own theme with nothing to bind, and overrides
 * isCancelableOutside to return false so it does not allow outside-touch cancelling.
 */
package cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.loading;

import com.chicken.laifulucky.R;

import com.pub.identify.base.BaseDialogFragment2;

public class DetectLoadingDialog extends BaseDialogFragment2 {

    @Override
    public int getTheme() {
        return R.style.pub_identify_transparent_style;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean isCancelableOutside() {
        return false;
    }
}
