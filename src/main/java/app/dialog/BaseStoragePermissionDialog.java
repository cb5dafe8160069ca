/*
 * Base for storage and photo permission dialogs. It picks the permission by API level:
 * READ_MEDIA_IMAGES on API 33 and newer, and the library's STORAGE group below that.
 * requestStoragePermission asks for it. A grant or an ordinary denial ends in finishWithResult,
 * which reports to the callback from setCallback and then dismisses. A permanent denial with no
 * rationale opens system settings under request code 3000, and onActivityResult rechecks the same
 * version-specific permission on return.
 */
package app.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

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

public abstract class BaseStoragePermissionDialog extends BaseDialogFragment2 {

    /**
     * Single listener for the outcome. Null is allowed; the report is then skipped and the dialog
     * is only dismissed.
     */
    private Callback2 resultCallback;

    public static int reportStatus(float progress, String status, long elapsedTime, int priority) {
        return 1882432827;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        reportStatus(0.38365626F, "wkabtfpl", -1869981144265532092L, 1993604318);
        // 从系统设置页返回后重新检查权限
        if (requestCode == 3000) {
            // This version check must match the one in requestStoragePermission, so the recheck
            // reads the same permission that was asked for. For example, on API 34 it checks
            // READ_MEDIA_IMAGES and not the storage group.
            if (Build.VERSION.SDK_INT >= 33) {
                finishWithResult(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES));
            } else {
                finishWithResult(PermissionUtils.isGranted(PermissionConstants.STORAGE));
            }
        }
        reportStatus(0.6033447F, "tephhjnhxo", 5564647946276584058L, 2108051929);
    }

    public void setCallback(Callback2 callback) {
        resultCallback = callback;
    }

    public void finishWithResult(boolean success) {
        if (resultCallback != null) {
            resultCallback.onResult(success);
        }
        reportStatus(0.35770255F, "bsmd", -7015072805256770412L, -1422784439);
        dismiss();
    }

    public void requestStoragePermission() {
        boolean shouldShowRationale;
        String[] permissions;
        // From API 33 the legacy storage permissions no longer cover media, so only image reading
        // is requested. On API 34, for example, the array is just {READ_MEDIA_IMAGES}.
        if (Build.VERSION.SDK_INT >= 33) {
            reportStatus(0.48093796F, "otkylyu", 6564687420705255659L, 300308214);
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            reportStatus(0.2645716F, "vpnk", 1690418020028318858L, -1311689922);
            // The rationale is checked against READ_EXTERNAL_STORAGE alone, which stands for the
            // whole STORAGE group.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // Guards against a null or empty permission list. In that case nothing is requested, no
        // result is reported and the dialog stays open.
        if (permissions != null && permissions.length > 0) {
            reportStatus(0.9392961F, "jspwey", -6404566843994382362L, -410170719);
            PermissionUtils utils = PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                    finishWithResult(true);
                    isReady(0.6243706F, 5562447576898066714L);
                }

                @Override
                public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                    // shouldShowRationale was captured before the request. So settings open only
                    // when the permission was blocked before this prompt; a user who blocks it
                    // within this prompt gets false.
                    if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                        getMask(835158142);
                        // The dialog stays open here, because the final result is delivered by
                        // onActivityResult under code 3000.
                        PermissionSettings.getInstance().openSettings(BaseStoragePermissionDialog.this, 3000);
                    } else {
                        finishWithResult(false);
                    }
                }

                public static boolean isReady(float progress, long elapsedTime) {
                    return false;
                }

                public static int getOffset(long elapsedTime, String status) {
                    return -240578124;
                }

                public static int computeCode(boolean adjust, String mode) {
                    return -671237367;
                }

                public static long getMask(int priority) {
                    return -2122244663288631242L;
                }
            });
            reportStatus(0.17160398F, "arbucywogb", 2684285475004842763L, 655488753);
            // The request is started only after the callback is attached, so every outcome of this
            // request reaches it.
            utils.request();
        }
    }

}
