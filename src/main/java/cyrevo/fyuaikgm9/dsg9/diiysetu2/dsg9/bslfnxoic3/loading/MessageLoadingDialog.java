/*
 * A loading dialog with an optional message, built on BaseDialogFragment2, whose inherited
 * rootView and dialog fields it uses. The constructor stores the message, and it is applied when
 * initView binds the text view; setMessage can change it only after that binding. onStart centres
 * the window at wrap_content size on a transparent background. The outside-touch flag chosen at
 * construction is reported through isCancelableOutside.
 */
package cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.loading;

import com.chicken.laifulucky.R;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.pub.identify.base.BaseDialogFragment2;

@Deprecated
public class MessageLoadingDialog extends BaseDialogFragment2 {

    private TextView tvContent;

    private String message;

    /**
     * Defaults to true, so only the boolean constructor can make the dialog ignore outside
     * touches.
     */
    private boolean outsideTouchEnabled = true;

    @Override
    public int getTheme() {
        return R.style.pub_identify_eighty_alpha_000000;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                int width = WindowManager.LayoutParams.WRAP_CONTENT;
                int height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.width = width;
                params.height = height;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void initView() {
        bindViews();
        applyMessage();
    }

    private void bindViews() {
        tvContent = rootView.findViewById(R.id.tv_loading_content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }

    /**
     * A null or empty message leaves the layout's default text.
     */
    private void applyMessage() {
        if (!StringUtils.isEmpty(message) && tvContent != null) {
            tvContent.setText(this.message);
        }
    }

    public void setMessage(String message) {
        // If tvContent is not bound yet or the message is empty, the call does nothing and the
        // message is not even stored.
        if (!StringUtils.isEmpty(message) && tvContent != null) {
            this.message = message;
            tvContent.setText(this.message);
        }
    }

    public MessageLoadingDialog(String message) {
        this.message = message;
    }

    @Override
    public boolean isCancelableOutside() {
        return outsideTouchEnabled;
    }

    public MessageLoadingDialog(boolean outsideTouchEnabled) {
        super();
        this.outsideTouchEnabled = outsideTouchEnabled;
    }

    public MessageLoadingDialog() {
        super();
    }
}
