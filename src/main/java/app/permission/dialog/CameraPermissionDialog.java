/*
 * Shows a camera permission prompt. Once the layout's views are looked up, the grant button starts
 * the inherited camera request and the cancel button ends the dialog with a false result; the tip
 * text is filled from a string resource.
 */
package app.permission.dialog;

import android.widget.TextView;

import app.dialog.BaseCameraPermissionDialog;
import com.obnevia.app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends BaseCameraPermissionDialog {
    private TextView grantedButton;
    private TextView cancelButton;
    private TextView tipText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    @Override
    public void setupView() {
        // findViews must run first, because the click binding and the tip text both read the
        // fields it fills; any other order would hand them null views.
        findViews();
        bindClickEvents();
        showTipText();
    }

    private void findViews() {
        grantedButton = rootView.findViewById(R.id.tv_granted);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        tipText=rootView.findViewById(R.id.tv_permission_tip);
    }

    private void showTipText() {
        tipText.setText(getString(R.string.pub_identify_camera_permission_tip));
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(grantedButton,this::onGrantedClicked);
        QfqFunctionUtil.setClickEvent(cancelButton,this::onCancelClicked);
    }

    private void onGrantedClicked(){
        requestCameraPermission();
    }

    private void onCancelClicked(){
        finishWithResult(false);
    }
}
