/*
 * Displays a fixed loading layout that has nothing to bind or update, so initView stays empty and
 * all behaviour comes from BaseDialogFragment2.
 */
package cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.identify;

import com.chicken.laifulucky.R;

import com.pub.identify.base.BaseDialogFragment2;

/**
 * 识别中加载弹窗
 */
public class IdentifyLoadingDialog extends BaseDialogFragment2 {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_loading;
    }

    @Override
    public void initView() {

    }
}
