/*
 * Asks for microphone access through the shared permission tip dialog and reports the outcome
 * through notifyResultAndDismiss. A refusal in the denied-forever list, when no rationale was
 * available before the prompt, opens the app settings page under request code 6000. On return,
 * onActivityResult reports whether access is now granted.
 */
package app.permission.dialog;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.obnevia.app.R;

import app.history.PermissionSettings;

import metadata.annotations.NotNull;

public class MicrophonePermissionDialog extends PermissionTipDialog {
    @Override
    public void requestPermission() {
        requestMicrophonePermission();
    }

    private void requestMicrophonePermission() {
        // The rationale check uses RECORD_AUDIO, while the request and the later check pass the
        // group name "MICROPHONE" to PermissionUtils.
        boolean isRational = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
        PermissionUtils.permission("MICROPHONE").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                notifyResultAndDismiss(true);
            }

            @Override
            public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                if (permissionsDeniedForever.size() > 0 && !isRational) {
                    // Denied permanently: send the user to the settings screen and check again on return
                    PermissionSettings.getInstance().openSettings(MicrophonePermissionDialog.this, 6000);
                } else {
                    notifyResultAndDismiss(false);
                }
            }
        }).request();
    }

    @Override
    public String getTipMessage() {
        return getString(R.string.pub_identify_microphone_permission_tip);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code is ignored here, so only a return from the settings page under
        // 6000 closes the dialog.
        switch (requestCode) {
            case 6000: {
                notifyResultAndDismiss(PermissionUtils.isGranted("MICROPHONE"));
            }
            break;
        }
    }

    @Override
    public void setupView() {
    }
}
