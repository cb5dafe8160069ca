/*
 * Runs a camera screen that gathers up to ten images for text recognition from the camera or the
 * album, or replaces one existing image in place. initContent reads the launch extras, binds the
 * views, wires the click handlers and the camera callback, and then init resets the shared image
 * list unless it is replacing. Each photo is saved as a JPEG in the cache directory and appended
 * as a non-album entry, while album results are merged on an IO thread before the bottom bar is
 * refreshed. In replace mode the entry at replacePosition in ImageDataManager's list is rewritten,
 * result 9011 is set and the screen closes.
 */
package app.album;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ui.permission.dialog.StoragePermissionDialog;
import app.picture.model.PicBean;
import app.picture.model.PathItem;
import app.identify.module.ui.picture.album.AlbumSelectActivity;
import app.core.identify.ui.widget.capture.CameraPreviewView;
import com.app.identify.R;
import app.common.pub.activity.base.BaseToolbarActivity;


import manager.ImageDataManager;

import app.util5.ToastHelper;

import ocr.camera.CameraControl;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrCaptureActivity extends BaseToolbarActivity {
    private static final String TAG = OcrCaptureActivity.class.getSimpleName();
    /**
     * Upper bound on entries in selectedPathList, used by the shutter check and the album quota;
     * with 3 entries the album is opened allowing 7 more.
     */
    private static final int MAX_SELECT_COUNT = 10;

    /**
     * Mixes camera entries (isAlbum false) and album entries (isAlbum true), and only album
     * entries are reconciled against album results. It stays null in replace mode because init
     * returns before assigning it, so the replace paths read ImageDataManager's list directly.
     */
    private List<PicBean> selectedPathList;
    private ConstraintLayout mClBottom;
    /**
     * Cloned from mClBottom in findView; visibility changes made here only take effect once
     * applyTo(mClBottom) is called.
     */
    private ConstraintSet mConstraintSet;
    private TextView mTvComplete;
    private CameraPreviewView mCameraView;
    private StoragePermissionDialog mPermissionRequestDialog;

    private LinearLayout mLlFlash;
    private ImageView mIvFlash;
    private TextView mTvFlashStatus;
    private ImageView mIvAlbum;
    private ImageView mIvRetake;
    private ImageView mIvBack;

    /**
     * Rebuilt on each album launch from the file paths of the album entries in selectedPathList.
     */
    private List<String> oldImagePathList;
    private boolean isReplace = false;  //是否是 替换已存在的图片
    private int replacePosition = -1;   //替换资源的index
    /**
     * Only forwarded to OcrIdentifyActivity in doBack.
     */
    private boolean isFromDailyTool = false;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_take_pic;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff000000);
    }

    @Override
    public void initContent(@Nullable @app.nullness.MaybeNull Bundle savedInstanceState) {
        // Extras are set by the static start helpers below; a missing extra falls back to
        // multi-image mode with no replace index (-1).
        if (getIntent() != null) {
            isReplace = getIntent().getBooleanExtra("isReplace", false);
            replacePosition = getIntent().getIntExtra("replacePosition", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);

            // The widget flag only sends a statistics event and changes nothing else.
            boolean isFromAppWidget = getIntent().getBooleanExtra("fromAppWidget", false);
            if (isFromAppWidget) {
                QfqStatistics.create("touchWidgets_function").
                        params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_word)).send();
            }
        }


        // Order matters: the listeners and init use views bound by findView, and init applies the
        // ConstraintSet that findView clones.
        findView();
        onInitListener();
        init();
    }

    private void findView() {
        mIvBack = findViewById(R.id.iv_back);
        mLlFlash = findViewById(R.id.ll_flash);
        mIvFlash = findViewById(R.id.iv_flash);
        mTvFlashStatus = findViewById(R.id.tv_flash_status);
        mCameraView = findViewById(R.id.camera_view);
        mIvAlbum = findViewById(R.id.iv_album);
        mIvRetake = findViewById(R.id.take_photo_button);
        mTvComplete = findViewById(R.id.tv_complete);
        mClBottom = findViewById(R.id.cl_bottom);

        // Snapshot of the bottom bar's constraints; each later applyTo reapplies this snapshot
        // with the changed visibility.
        mConstraintSet = new ConstraintSet();
        mConstraintSet.clone(mClBottom);
    }

    private void onInitListener() {
        setCallBack();

        QfqFunctionUtil.setClickEvent(mIvBack, this::finishMySelf);

        QfqFunctionUtil.setClickEvent(mLlFlash, this::clickFlash);

        QfqFunctionUtil.setClickEvent(mIvAlbum, this::onAlbum);

        QfqFunctionUtil.setClickEvent(mIvRetake, this::clickImager);

        QfqFunctionUtil.setClickEvent(mTvComplete, this::doBack);
    }

    private void init() {
        // The complete button starts hidden and is shown once at least one image has been added.
        mConstraintSet.setVisibility(mTvComplete.getId(), View.INVISIBLE);
        mConstraintSet.applyTo(mClBottom);
        // Replace mode keeps the shared list and the temp directory intact, because the entry
        // being replaced may point at a file saved there.
        if (isReplace) {
            return;
        }
        // Same directory that createTempImageFile writes to; emptying it drops earlier photos
        // before the shared list is cleared.
        String tempImagePatch = getCacheDir() + "/" + "temp" + "/OCR";
        if (FileUtils.isFileExists(tempImagePatch)) {
            FileUtils.deleteAllInDir(tempImagePatch);
        }
        ImageDataManager.getInstance().clear();
        selectedPathList = ImageDataManager.getInstance().getImageList();
    }

    private void finishMySelf() {
        finish();
    }

    private void onAlbum() {
        checkPermission();
    }

    private void checkPermission() {
        String[] permissions;
        // From Android 13 (TIRAMISU) onward, image access needs READ_MEDIA_IMAGES; older versions
        // use the library's storage permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (PermissionUtils.isGranted(permissions)) {
            goToAlbum();
        } else {
            requestPermission();
        }
    }

    private void requestPermission() {
        // One dialog instance is reused, but its callback is replaced on every request.
        if (mPermissionRequestDialog == null) {
            mPermissionRequestDialog = new StoragePermissionDialog();
        }
        mPermissionRequestDialog.setCallback(new StoragePermissionDialog.Callback2() {
            @Override
            public void onResult(boolean isOk) {
                if (isOk) {
                    goToAlbum();
                }
            }
        });
        // Skips showing while the fragment manager is destroyed or while this dialog is already
        // added.
        if (!getSupportFragmentManager().isDestroyed() && !mPermissionRequestDialog.isAdded()) {
            mPermissionRequestDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void goToAlbum() {
        if (isReplace) {//只选择一张,就是替换
            // Replace mode asks for exactly one image and passes no preselected paths.
            AlbumSelectActivity.start(this, 1, true, null);
        } else {
            if (oldImagePathList == null) {
                oldImagePathList = new ArrayList<>();
            }
            // Only album entries are passed as preselected paths; camera shots are left out.
            oldImagePathList.clear();
            for (PicBean path : selectedPathList) {
                if (path.isAlbum()) {
                    oldImagePathList.add(path.getFilePath());
                }
            }
            // The quota counts camera entries as well: 4 photos plus 2 album images give 10 - 6 =
            // 4, passed together with those 2 album paths.
            AlbumSelectActivity.start(this, MAX_SELECT_COUNT - selectedPathList.size(), false, oldImagePathList);
        }
    }

    private void clickFlash() {
        if (mCameraView != null) {
            // flash mode: 0 = off, 1 = on
            if (mCameraView.getFlashMode() == 0) {
                mCameraView.setFlashMode(1);
            } else {
                mCameraView.setFlashMode(0);
            }
            // The icon and label follow the mode read back from the view, not the value that was
            // just requested.
            if (mCameraView.getFlashMode() == 1) {
                mIvFlash.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
                mTvFlashStatus.setText(getResources().getString(R.string.pub_identify_open));
            } else {
                mIvFlash.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
                mTvFlashStatus.setText(getResources().getString(R.string.pub_identify_close));
            }
        }
    }

    private void clickImager() {
        if (!isReplace) {
            // The shutter is blocked at ten entries in multi mode; replace mode always allows a
            // shot because it overwrites an entry.
            if (selectedPathList.size() >= MAX_SELECT_COUNT) {
                ToastHelper.showToast(getResources().getString(R.string.pub_identify_upload_pic_max_tip));
                return;
            }
        }
        if (mCameraView != null) {
            mCameraView.takePicture();
        }
    }

    private void setCallBack() {
        if (mCameraView != null) {
            mCameraView.setTakePictureCallBack(new CameraControl.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int sensorDegree) {
                    // A null bitmap is ignored, with no file and no toast.
                    if (bitmap != null) {
                        // Each shot gets a new file named from the current time in milliseconds,
                        // and the result of ImageUtils.save is not checked.
                        File file = createTempImageFile();
                        android.graphics.Bitmap.CompressFormat format = android.graphics.Bitmap.CompressFormat.JPEG;
                        ImageUtils.save(bitmap, file, format);

                        ToastHelper.showToast(getResources().getString(R.string.pub_identify_take_success));
                        // A replacement only happens when replacePosition lies within the list;
                        // with -1 or an index past the end, the photo is saved but the screen
                        // stays open.
                        if (isReplace) {
                            List<PicBean> pathList = ImageDataManager.getInstance().getImageList();
                            if (pathList != null && replacePosition >= 0) {
                                if (replacePosition < pathList.size()) {
                                    PicBean replaceBean = pathList.get(replacePosition);
                                    // Clearing the cached bitmap and resetting the rect keeps no
                                    // data from the previous image on the entry.
                                    replaceBean.setBitmap(null);
                                    replaceBean.setFilePath(file.getAbsolutePath());
                                    replaceBean.setAlbum(false);
                                    replaceBean.resetRectF();
                                    // The caller of startForReplace, which used request code 9010,
                                    // receives 9011 as the result code.
                                    setResult(9011);
                                    finish();
                                }
                            }
                        } else {
                            selectedPathList.add(new PicBean(file.getAbsolutePath(), false));  //添加到预选列表
                            // For example, the third photo formats pub_identify_complete_count
                            // with 3 and makes the button visible.
                            mTvComplete.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), selectedPathList.size()));
                            mConstraintSet.setVisibility(mTvComplete.getId(), View.VISIBLE);
                            mConstraintSet.applyTo(mClBottom);
                        }
                    }
                }
            });
        }
    }

    public static void start(Context context) {
        // A null context is ignored silently, in this helper and in the three below.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, OcrCaptureActivity.class));
    }

    public static void startForReplace(Activity activity, int position) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, OcrCaptureActivity.class);
        intent.putExtra("isReplace", true);
        intent.putExtra("replacePosition", position);
        // Started for result so the caller can be told through 9011 that the entry changed.
        activity.startActivityForResult(intent, 9010);
    }

    public static void startFromAppWidget(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrCaptureActivity.class);
        intent.putExtra("fromAppWidget", true);
        context.startActivity(intent);
    }

    public static void startFromDailyTool(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrCaptureActivity.class);
        intent.putExtra("isFromDailyTool", true);
        context.startActivity(intent);
    }


    private File createTempImageFile() {
        String tempImagePatch = getCacheDir().getAbsolutePath() + "/" + "temp" + "/OCR";
        // Recreates the directory if init or an earlier run removed it.
        FileUtils.createOrExistsDir(tempImagePatch);
        return new File(tempImagePatch + "/", System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The camera starts on every start and is stopped in onStop, so a pause without a stop
        // does not open it twice.
        if (mCameraView != null) {
            mCameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mCameraView != null) {
            mCameraView.stopPreview();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @app.nullness.MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9000 with result code 9001 and non-null data is handled. If the extra
        // is missing, handleAlbumData receives null and removes every album entry.
        if (requestCode == 9000 && resultCode == 9001 && data != null) {
            List<PathItem> albumData = (List<PathItem>) data.getSerializableExtra("selectAlbumData");
            // List updates run on an IO thread; onSuccess then refreshes the bottom bar or
            // finishes.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    if (isReplace) {
                        List<PicBean> pathList = ImageDataManager.getInstance().getImageList();
                        // Replacing from the album takes only the first returned path. An empty
                        // result leaves the entry unchanged, but onSuccess still sets 9011 and
                        // finishes.
                        if (albumData != null && albumData.size() > 0 && pathList != null && replacePosition >= 0) {
                            if (replacePosition < pathList.size()) {
                                PicBean replaceBean = pathList.get(replacePosition);
                                replaceBean.setBitmap(null);
                                replaceBean.setAlbum(true);
                                replaceBean.resetRectF();
                                replaceBean.setFilePath(albumData.get(0).getPath());
                            }
                        }
                    } else {
                        handleAlbumData(albumData);  //处理数据
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    if (isReplace) {
                        setResult(9011);
                        finish();
                    } else {
                        // An empty list hides the button and restores the plain label; otherwise
                        // the label shows the current count.
                        if (selectedPathList.isEmpty()) {
                            mConstraintSet.setVisibility(mTvComplete.getId(), View.INVISIBLE);
                            mTvComplete.setText(getResources().getString(R.string.pub_identify_complete));
                        } else {
                            mConstraintSet.setVisibility(mTvComplete.getId(), View.VISIBLE);
                            mTvComplete.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), selectedPathList.size()));
                        }
                        mConstraintSet.applyTo(mClBottom);
                    }
                }
            });
        }
    }

    /**
     * Makes the album entries of selectedPathList match albumData, while camera entries stay and
     * existing entries keep their order. Example: [camera A, album X, album Y] with result [Y, Z]
     * first gains Z to give [A, X, Y, Z], then X is dropped, giving [A, Y, Z]. Empty paths are
     * never added.
     */
    private void handleAlbumData(List<PathItem> albumData) {
        if (albumData != null && albumData.size() > 0) {
            List<PicBean> waitAddAlbumData = new ArrayList<>();
            for (PathItem album : albumData) {
                String path = album.getPath();
                boolean isContain = false;
                // Only album entries count as already present, so a camera entry with the same
                // path does not block the add.
                for (PicBean yunBean : selectedPathList) {
                    if (!yunBean.isAlbum()) {
                        continue;
                    }
                    String yunPath = yunBean.getFilePath();
                    if (StringUtils.isEmpty(path) || StringUtils.isEmpty(yunPath)) {
                        continue;
                    }
                    if (path.equals(yunPath)) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    if (!StringUtils.isEmpty(path)) {
                        waitAddAlbumData.add(new PicBean(path, true));
                    }
                }
            }

            // New entries are appended after the existing ones, in albumData order.
            selectedPathList.addAll(waitAddAlbumData);

            // Removal goes through the iterator so the list can shrink during the traversal.
            for (Iterator<PicBean> iterator = selectedPathList.iterator(); iterator.hasNext(); ) {
                PicBean yunBean = iterator.next();
                // Camera shots are never removed here.
                if (!yunBean.isAlbum()) {
                    continue;
                }
                String yunPath = yunBean.getFilePath();
                boolean isContain = false;
                for (PathItem album : albumData) {
                    String path = album.getPath();
                    // An album entry with an empty path never matches, so it is removed.
                    if (!StringUtils.isEmpty(yunPath) && !StringUtils.isEmpty(path)) {
                        if (yunPath.equals(path)) {
                            isContain = true;
                        }
                    }
                }
                if (!isContain) {
                    iterator.remove();
                }
            }
        } else {
            // 没有 所以 将 所有的相册处理 掉
            for (Iterator<PicBean> iterator = selectedPathList.iterator(); iterator.hasNext(); ) {
                PicBean yunBean = iterator.next();
                if (yunBean.isAlbum()) {
                    iterator.remove();
                }
            }
        }
    }

    private void doBack() {
        // With nothing selected the press is ignored and the screen stays open.
        if (selectedPathList.isEmpty()) {
            return;
        }
        // Only the daily-tool flag is passed along, after which this screen closes.
        OcrIdentifyActivity.startFromActivity(this, isFromDailyTool);
        finish();
    }

}
