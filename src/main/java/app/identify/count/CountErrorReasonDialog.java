/*
 * Shows a count-error reason panel from a fixed layout. Its close icon and OK button both just
 * dismiss it, and nothing is reported back to a caller.
 */
package app.identify.count;

import android.widget.ImageView;
import android.widget.TextView;

import app.module.identify.base.BaseDialogFragment2;
import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/*记数错误原因*/
public class CountErrorReasonDialog extends BaseDialogFragment2{

    private ImageView closeButton;
    private TextView okButton;


    private void bindViews(){
        closeButton =  rootView.findViewById(R.id.iv_close);
        okButton = rootView.findViewById(R.id.tv_ok);
    }

    private void bindClicks(){
        QfqFunctionUtil.setClickEvent(closeButton, ()->{
            onCloseClick();
        });

        QfqFunctionUtil.setClickEvent(okButton, ()->{
            onOkClick();
        });
    }

    /**
     * OK and close behave identically: both end in dismiss with no callback.
     */
    private void onOkClick(){
        dismiss();
    }

    private void onCloseClick(){
        dismiss();
    }

    @Override
    public void setupViews() {
        bindViews();
        bindClicks();

        // onEnter is called last, after the view fields are bound; its body is empty.
        onEnter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    private void onEnter(){

    }
}
