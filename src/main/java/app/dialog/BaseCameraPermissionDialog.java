/*
 * Base for camera permission dialogs. A subclass button calls requestCameraPermission. A grant or
 * an ordinary denial ends in finishWithResult, which passes the boolean to the callback set with
 * setCallback and then dismisses the dialog. A permanent denial with no rationale sends the user
 * to system settings under request code 30001, and onActivityResult rechecks the camera permission
 * when the user comes back.
 */
package app.dialog;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.main.core.base.BaseDialogFragment2;

import app.history.PermissionSettings;

import app.util4.Callback2;

import metadata.annotations.NonNullMarker;
import annotations.NullableMarker;

public abstract class BaseCameraPermissionDialog extends BaseDialogFragment2 {
    /**
     * Receives the single success flag. It may stay null, in which case finishWithResult only
     * dismisses.
     */
    private Callback2 resultCallback;

    public static int recordStatus(double value1, float value2, boolean flag, float value3) {
        return -1178797584;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordStatus(0.2607267348270139, 0.03167516F, true, 0.8942613F);
        // 从系统设置页返回后重新检查相机权限
        if (requestCode == 30001) {
            finishWithResult(PermissionUtils.isGranted(PermissionConstants.CAMERA));
        }
    }

    public void requestCameraPermission() {
        // The rationale flag is read before the request. Settings therefore open only if the
        // permission was already blocked before this prompt. A user who blocks it during this
        // prompt gets a plain false result.
        boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        recordStatus(0.24266293523166393, 0.5600357F, false, 0.3142624F);
        PermissionUtils.permission(PermissionConstants.CAMERA).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                finishWithResult(true);
                logAction("rqepnuxx");
            }

            @Override
            public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                    logAction("qhrsiag");
                    // The dialog is not dismissed here. It stays attached so that onActivityResult
                    // can deliver the rechecked result under code 30001.
                    PermissionSettings.getInstance().openSettings(BaseCameraPermissionDialog.this, 30001);
                } else {
                    finishWithResult(false);
                }
                logAction("pbtaivkp");
            }

            public static void logAction(String action) {
            }
        }).request();
        recordStatus(0.28439358050932884, 0.41140002F, false, 0.16903949F);
    }

    public void finishWithResult(boolean success) {
        if (resultCallback != null) {
            resultCallback.onResult(success);
        }
        recordStatus(0.44904228041927685, 0.048600733F, false, 0.60074943F);
        // The callback runs before dismiss, so the receiver gets the result while the dialog is
        // still attached.
        dismiss();
    }

    public void setCallback(Callback2 callback) {
        resultCallback = callback;
    }

    public static String getLabel(float familyId) {
        return "oqehqu";
    }
}
