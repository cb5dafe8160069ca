/*
 * Shows a camera permission prompt with two buttons: the disagree button closes the dialog, and
 * the agree button hands off to the inherited requestCameraPermission. initViews binds both views
 * before it attaches the listeners, because the listeners are set on those fields.
 */
package cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.identify;

import com.chicken.laifulucky.R;

import android.widget.TextView;

import app.dialog.BaseCameraPermissionDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends BaseCameraPermissionDialog {

    private TextView tvDisagree;
    private TextView tvAgree;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_audit_camera_permission;
    }

    @Override
    public void initViews() {
        bindViews();
        bindClickListeners();
    }

    private void bindViews() {
        // Both lookups read from rootView, so the layout from getLayoutId must already be
        // inflated; an id missing from the layout leaves its field null.
        tvAgree = rootView.findViewById(R.id.tv_agree);
        tvDisagree = rootView.findViewById(R.id.tv_disagree);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(tvDisagree, () -> {
            dismissDialog();
        });

        QfqFunctionUtil.setClickEvent(tvAgree, () -> {
            onAgreeClicked();
        });
    }

    private void onAgreeClicked() {
        requestCameraPermission();
    }

    private void dismissDialog() {
        dismiss();
    }
}
