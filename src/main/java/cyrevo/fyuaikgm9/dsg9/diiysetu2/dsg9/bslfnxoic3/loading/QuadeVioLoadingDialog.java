/*
 * Shows a loading layout whose text view receives the constructor's content when initView binds
 * the views. The no-argument constructor or an empty content keeps the layout's own text.
 */
package cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.loading;

import com.chicken.laifulucky.R;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.pub.identify.base.BaseDialogFragment2;

public class QuadeVioLoadingDialog extends BaseDialogFragment2 {

    private TextView tvContent;
    private String content;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    public QuadeVioLoadingDialog() {
    }

    public QuadeVioLoadingDialog(String content) {
        this.content = content;
    }

    @Override
    public void initView() {
        bindViews();
    }

    private void bindViews() {
        // The content is applied only here, once, because no setter exists to change it later.
        tvContent = rootView.findViewById(R.id.tv_content);
        if (!StringUtils.isEmpty(content) && tvContent != null){
            tvContent.setText(content);
        }
    }

}
