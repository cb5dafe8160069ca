/*
 * Starts camera capture or gallery picking for an Activity or Fragment, asking for camera or
 * image-read permission first. When that permission is refused permanently, it sends the user to
 * the settings screen. One shared instance keeps the last photo target file and whether a
 * permission rationale could be shown before the latest request. Results arrive in the caller's
 * onActivityResult: request code 4001 for capture, whose image is at getImageFile, and 4000 for
 * picks.
 */
package app.history;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.util.List;

public class ImagePicker {

    /**
     * Recorded just before each permission request. shouldShowRequestPermissionRationale is false
     * both before a first request and after a permanent refusal. A denial therefore opens settings
     * only when this was false, so a user who could have seen the rationale is not redirected at
     * once.
     */
    private boolean rationaleShown;

    /**
     * Target of the latest takePhoto. It is replaced by each capture or by setImageFile, and the
     * caller reads it back once the capture result arrives.
     */
    private File imageFile;

    private ImagePicker() {
    }

    private static class InstanceHolder {
        private static ImagePicker INSTANCE = new ImagePicker();

        public static ImagePicker getInstance() {
            return INSTANCE;
        }
    }

    public static ImagePicker getInstance() {
        return InstanceHolder.getInstance();
    }


    public boolean isRationale() {
        return rationaleShown;
    }


    public File getImageFile() {
        return imageFile;
    }

    /**
     * Photos go in a tmpImg folder under the app's internal files directory, named by the current
     * time in milliseconds. Nothing happens if getFilesDir returns null.
     */
    public void takePhoto(Activity activity) {

        if (activity.getFilesDir() != null) {
            String filePath = activity.getFilesDir().getAbsolutePath() + File.separator + "tmpImg";
            if (!FileUtils.isDir(filePath)) {
                FileUtils.createOrExistsDir(filePath);
            }
            imageFile = FileUtils.getFileByPath(filePath + File.separator + System.currentTimeMillis() + ".jpg");
            Uri uri;
            // The authority is the package name plus ".fileprovider", which must match a
            // FileProvider declared in the manifest, or getUriForFile throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Android 7.0 及以上通过 FileProvider 提供文件 Uri
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", imageFile);
            } else {
                uri = Uri.fromFile(imageFile);
            }
            Intent intent = IntentUtils.getCaptureIntent(uri);
            // Request code 4001 marks the capture result. The caller then reads the photo from
            // getImageFile, not from the returned Intent.
            activity.startActivityForResult(intent, 4001);
        }
    }

    private Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }

    // 选择图片的方法
    public void pickImageFromFragment(Fragment fragment) {
        fragment.startActivityForResult(createPickIntent(), 4000);
    }


    public void pickImageFromActivity(Activity activity) {
        activity.startActivityForResult(createPickIntent(), 4000);
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    /**
     * If camera permission is already granted, capture starts at once. Otherwise the rationale
     * flag is recorded, the request runs, and capture starts from onGranted.
     */
    public void requestCameraAndTakePhoto(Activity activity) {
        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            takePhoto(activity);
        } else {
            rationaleShown = false;
            rationaleShown = activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            PermissionUtils.permission(PermissionConstants.CAMERA)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            takePhoto(activity);
                        }
                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            // Settings open with request code 30001 only for a permanent denial
                            // when no rationale was showable before the request. An ordinary
                            // denial does nothing.
                            if (permissionsDeniedForever.size()>0&&!rationaleShown){
                                // 永久拒绝
                                PermissionSettings.getInstance().openSettings(activity, 30001);
                            }
                        }
                    })
                    .request();
        }
    }

    /**
     * 请求存储权限并挑选图片
     */
    public void requestStorageAndPickImage(final Activity activity, Fragment fragment) {
        // The activity takes precedence over the fragment throughout. With both null, no rationale
        // is recorded and nothing is launched.
        String[] permission = null;
        // Android 13及以上使用新的权限模型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            if (activity != null) {
                this.rationaleShown = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            } else if (fragment != null) {
                this.rationaleShown = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            // Below Android 13 the whole storage group is requested, but the rationale is checked
            // for READ_EXTERNAL_STORAGE alone.
            permission = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            if (activity != null) {
                this.rationaleShown = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (fragment != null) {
                this.rationaleShown = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (permission != null && permission.length > 0) {
            if (PermissionUtils.isGranted(permission)) {
                if (activity != null) {
                    pickImageFromActivity(activity);
                } else if (fragment != null) {
                    pickImageFromFragment(fragment);
                }
            } else {
                PermissionUtils.permission(permission)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionsGranted) {
                                if (activity != null) {
                                    pickImageFromActivity(activity);
                                } else if (fragment != null) {
                                    pickImageFromFragment(fragment);
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                // Follows the same permanent-denial rule as the camera path,
                                // opening settings with request code 3000 from either the activity
                                // or the fragment.
                                if (permissionsDeniedForever.size() > 0 && !rationaleShown) {
                                    // 永久拒绝
                                    if (activity != null) {
                                        PermissionSettings.getInstance().openSettings(activity, 3000);
                                    } else if (fragment != null) {
                                        PermissionSettings.getInstance().openSettings(fragment, 3000);
                                    }
                                }
                            }
                        }).request();
            }
        }
    }
}
