package cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.identify;

import com.pub.identify.base.BaseDialogFragment2;
import com.pub.identify.R2;

/**
 * 识别中加载弹窗
 */
public class IdentifyLoadingDialog extends BaseDialogFragment2 {

    @Override
    public int getLayoutId() {
        return R2.layout.pub_identify_4_dialog_fragment_identify_loading;
    }

    /**
     * Layout only; nothing to bind.
     */
    @Override
    public void initView() {

    }
}
