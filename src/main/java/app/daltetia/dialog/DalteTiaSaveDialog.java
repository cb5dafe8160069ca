/*
 * Confirms a picture save and makes sure the media or storage read permission is granted before
 * reporting it. A tap on save calls the registered SaveCallback only once permission is held,
 * either at once, after the runtime request is granted, or after a return from system settings
 * under request code 3000. The caller must register a callback with setCallback before the tap to
 * be notified. Without a callback, the dialog still closes.
 */
package app.daltetia.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.R;
import app.module.identify.base.BaseDialogFragment2;
import app.history.PermissionSettings;
import metadata.annotations.NonNullMarker;
import metadata.annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DalteTiaSaveDialog extends BaseDialogFragment2  {

    private TextView saveText;
    private TextView cancelText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    @Override
    public void setupView() {
        findViews();
        bindClickListeners();
        onPostSetup();
    }

    private void onPostSetup() {
    }

    private void findViews() {
        saveText = rootView.findViewById(R.id.tv_save);
        cancelText = rootView.findViewById(R.id.tv_cancel);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(saveText, this::onSaveClicked);
        QfqFunctionUtil.setClickEvent(cancelText, this::onCancelClicked);
    }

    /**
     * This stays null until setCallback is called, and callbackAndDismiss checks it before use.
     */
    private SaveCallback callback;

    public interface SaveCallback {
        void onSaved();
    }

    public void setCallback(SaveCallback callback) {
        this.callback = callback;
    }

    private void onSaveClicked() {
        if (hasStoragePermission()) {
            callbackAndDismiss();
        } else {
            requestStoragePermission();
        }
    }

    private void onCancelClicked() {
        dismiss();
    }

    /**
     * This is reached on an immediate grant, a runtime grant, or a return from settings with
     * permission held.
     */
    private void callbackAndDismiss() {
        if (callback != null) {
            callback.onSaved();
        }
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The value 3000 must match the code passed to openSettings below. If permission is still
        // missing on return, the dialog stays open for another attempt.
        if (requestCode == 3000) {
            if (hasStoragePermission()) {
                callbackAndDismiss();
            }
        }
    }

    private void requestStoragePermission() {
        final String[] permissions;
        final boolean shouldShowRationale;
        // From API 33, image access uses READ_MEDIA_IMAGES. Older releases use the STORAGE group,
        // but the rationale check there looks only at WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // The rationale flag is read before the request and captured for the callback, so it
            // reflects the state before this prompt.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNullMarker List<String> granted) {
                        callbackAndDismiss();
                    }

                    @Override
                    public void onDenied(@NonNull @NonNullMarker List<String> deniedForever, @NonNull @NonNullMarker List<String> denied) {
                        // Settings are opened only when a permission is reported permanently
                        // denied and no rationale was due beforehand. A plain denial just closes
                        // the dialog without calling the callback.
                        if (deniedForever != null && deniedForever.size() > 0 && !shouldShowRationale) {
                            PermissionSettings.getInstance().openSettings(DalteTiaSaveDialog.this, 3000);
                        } else {
                            dismiss();
                        }
                    }
                }).request();
    }

    private boolean hasStoragePermission() {
        boolean hasPermission;
        if (Build.VERSION.SDK_INT >= 33) {
            hasPermission = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            hasPermission = PermissionUtils.isGranted(PermissionConstants.STORAGE);
        }
        return hasPermission;
    }

}
