/*
 * Shows a centered, non-cancelable dialog that asks for storage or media-image permission and
 * hands a granted/denied result to a Callback2 before closing. The grant button runs
 * requestStoragePermission, which asks through PermissionUtils. A plain grant or denial is
 * reported at once. A permanent denial with no rationale opens a settings screen, and
 * onActivityResult re-checks the permission when the user comes back. The cancel button reports
 * false. setCallback must be called before the dialog is shown for any result to reach a listener.
 */
package ui.permission.dialog;

import android.Manifest;

import com.chicken.laifulucky.R;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;


import app.internal.StringDecryptor;

import metadata.annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 存储权限申请弹窗 Fragment
 */
public class StoragePermissionDialog extends DialogFragment {

    /**
     * Set in onCreateDialog and read by onStart and dismiss, so it is null until the fragment has
     * built its dialog.
     */
    public Dialog dialog = null;
    private TextView grantButton, cancelButton;
    public View contentView;
    private Callback2 callback;
    /**
     * Request code for the settings screen launch; onActivityResult ignores results carrying any
     * other code.
     */
    private final int REQUEST_CODE = 2000;
    private String settingsTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getTheme() {
        return R.style.pub_main_eighty_alpha_000000;
    }

    public interface Callback2 {
        void onResult(boolean granted);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notifyResultAndDismiss(PermissionUtils.isGranted(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            } else {
                notifyResultAndDismiss(PermissionUtils.isGranted(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Turning off both cancel paths (touch outside and the back key) leaves the two buttons
        // and the permission flow as the only ways to close the dialog.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.pub_main_dialog_fragment_storage_permission, container, false);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.gravity = Gravity.CENTER;
                // Width is the screen width minus 60dp, centered. For example, a 1080px screen at
                // density 3 gives 1080 - 180 = 900px, which leaves 30dp on each side. The
                // transparent window background lets the layout draw its own shape.
                windowParams.width = (int) (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60));
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(windowParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        grantButton = view.findViewById(R.id.tv_granted);
        cancelButton = view.findViewById(R.id.tv_cancel);
        // Clicks go through QfqFunctionUtil.setClickEvent rather than a plain listener.
        QfqFunctionUtil.setClickEvent(grantButton, () -> onGrantClicked());
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClicked());
    }

    private void onGrantClicked() {
        requestStoragePermission();
    }

    private void onCancelClicked() {
        notifyResultAndDismiss(false);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids an exception when showing after the host's state is
        // saved, and executePendingTransactions attaches the fragment before show returns.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    public void setCallback(Callback2 listener) {
        callback = listener;
    }

    public void showDialog(FragmentManager manager) {
        // The simple class name serves as the fragment tag.
        show(manager, getClass().getSimpleName());
    }

    public void notifyResultAndDismiss(boolean granted) {
        // The callback runs before the dialog closes; with no callback set, the result is dropped
        // but the dialog still dismisses.
        if (callback != null) {
            callback.onResult(granted);
        }
        dismiss();
    }

    public void requestStoragePermission() {
        String[] permissions;
        boolean shouldShow;
        // On Android 13 and later it requests READ_MEDIA_IMAGES; on earlier versions it takes a
        // permission group from PermissionConstants. The rationale flag is read before the request
        // so onDenied can tell a never-explained permanent denial apart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            shouldShow = shouldShowRequestPermissionRationale(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            permissions = PermissionConstants.getPermissions(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            shouldShow = shouldShowRequestPermissionRationale(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // If the group yields no permissions, nothing is requested, no result is reported and the
        // dialog stays open.
        if (permissions != null && permissions.length > 0) {
            final boolean showRationale = shouldShow;
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNullMarker List<String> granted) {
                    notifyResultAndDismiss(true);
                }

                @Override
                public void onDenied(@NonNull @NonNullMarker List<String> deniedForever, @NonNull @NonNullMarker List<String> denied) {
                    // The settings screen is opened only when some permission is denied forever
                    // and no rationale was due. Every other denial reports false. If no settings
                    // intent can be built, because the context is null, nothing is reported.
                    if (deniedForever.size() > 0 && !showRationale) {
                        Intent settingsIntent = buildSettingsIntent(getContext());
                        if (settingsIntent != null) {
                            startActivityForResult(settingsIntent, REQUEST_CODE);
                        }
                    } else {
                        notifyResultAndDismiss(false);
                    }
                }
            }).request();
        }
    }

    /**
     * Tries a manufacturer-specific intent first when Build.MANUFACTURER matches a fixed name
     * (ignoring case). If that does not resolve, it falls back to an intent whose data is a fixed
     * prefix plus the package name, and then to a plain action intent, which is returned without a
     * resolution check. It returns null only for a null context.
     */
    private Intent buildSettingsIntent(Context context) {
        if (context == null) return null;
        Intent intent = null;
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setClassName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
        }
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setData(Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return intent;
    }
}
