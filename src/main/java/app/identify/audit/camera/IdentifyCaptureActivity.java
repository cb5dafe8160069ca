/*
 * Runs a capture-to-recognition screen. A photo from the camera preview or an image from the album
 * is loaded into a crop view. Confirming crops it to the overlay frame, saves it as a JPEG and
 * compresses it. If the token manager reports an expired token, a new one is fetched first. A
 * history row is then inserted and the image is sent for classification; the best match opens the
 * result screen. The flow is a chain of asynchronous callbacks, and the shared outputFile carries
 * the image from one step to the next.
 */
package app.identify.audit.camera;

import com.chicken.laifulucky.R;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.dialog.AlbumPermissionDialog;
import api.error.IdentifyException;
import app.model.ocr.BaiduGeneralResult;
import app.model.ocr.GeneralData;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.crop.view.CropView;
import app.crop.view.CropView2;
import app.core.identify.ui.widget.capture.CameraPreviewView;

import app.history.HistoryDbManager;
import app.history.ImagePicker;
import app.history.AccessTokenManager;
import app.history.IdentifyManager2;
import app.ocr.parse.SortedResultParser;
import app.dao.IdentifyRecordDao;
import app.util4.Callback2;
import app.callback2.RequestCallback;
import app.callback2.ObjectCallback;
import app.callback2.SimpleCallback;
import app.callback2.CallbackUtil;
import app.media.FileHelper;
import app.media.ImageLoader;
import compress.ImageTransform;
import ocr.camera.CameraControl;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyCaptureActivity extends BaseToolbarActivity {

    private ConstraintSet constraintSet;

    private ImageView backButton;

    private ConstraintLayout takePictureContainer;

    private ConstraintLayout cropContainer;

    private ImageView lightButton;

    private CameraPreviewView cameraView;

    private ImageView displayImageView;

    private CropView cropView;

    private CropView2 overlayView;

    private ImageView takePhotoButton;

    private TextView confirmTextView;

    /**
     * Destination of the saved crop, set in init. Its path is what gets sent for classification
     * and stored on the result.
     */
    private File outputFile;

    private Handler handler = new Handler();

    /**
     * Created lazily on the first denied album tap, then reused for later taps.
     */
    private AlbumPermissionDialog albumPermissionDialog;

    private boolean captureEnabled;

    /**
     * On Android 13 and later only READ_MEDIA_IMAGES is checked; earlier versions check the
     * storage group. If the permission list comes back null or empty, the tap does nothing.
     */
    private View.OnClickListener albumClickListener = (v) -> {
        String[] required;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            required = new String[]{
                Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            required = PermissionConstants.getPermissions("STORAGE");
        }
        if (required != null && required.length > 0) {
            if (PermissionUtils.isGranted(required)) {
                ImagePicker.getInstance().pickImageFromActivity(IdentifyCaptureActivity.this);
            } else {
                showAlbumPermissionDialog();
            }
        }
    };

    /**
     * Flash mode toggles between 0 and 1: any mode other than 0 switches to 0, and 0 switches to
     * 1. The icon is then refreshed to match.
     */
    private View.OnClickListener flashClickListener = (v) -> {
        if (cameraView.getFlashMode() == 0) {
            cameraView.setFlashMode(1);
        } else {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
    };

    private View.OnClickListener takePhotoClickListener = (v) -> {
        if (cameraView != null) {
            cameraView.takePicture();
        }
    };

    /**
     * Clearing the crop source before going back keeps a stale image from showing on the next
     * crop.
     */
    private View.OnClickListener cancelClickListener = (v) -> {
        cropView.setFilePath(null);
        showCameraView();
    };

    /**
     * Crops the crop view's bitmap to the overlay's frame and shows it in the display view.
     * resetCaptureState then saves that drawable, so the bitmap must be set before the call.
     */
    private View.OnClickListener confirmClickListener = (v) -> {
        Rect cropRect = overlayView.getFrameRect();
        Bitmap cropped = cropView.getCroppedBitmap(cropRect);
        displayImageView.setImageBitmap(cropped);
        resetCaptureState();
    };

    /**
     * Each tap turns the crop view's image a further 90 degrees.
     */
    private View.OnClickListener rotateClickListener = (v) -> {
        if (cropView != null) {
            cropView.rotate(90);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_audit_scan_camera;
    }

        public boolean isFullScreen() {
        return false;
    }

        public int getThemeMode() {
        return 0;
    }

    /**
     * Order matters: views must be found before listeners are bound to them, and init uses
     * confirmTextView, which initViews sets.
     */
    @Override
    public void initContent(@Nullable @annotations.Nullable Bundle savedInstanceState) {
        initViews();
        bindListeners();
        init();
    }

    private void initViews() {
        takePictureContainer = (ConstraintLayout) findViewById(R.id.take_picture_container);
        cropContainer = (ConstraintLayout) findViewById(R.id.crop_container);
        lightButton = (ImageView) findViewById(R.id.light_button);
        cameraView = (CameraPreviewView) findViewById(R.id.camera_view);
        displayImageView = (ImageView) findViewById(R.id.display_image_view);
        cropView = (CropView) findViewById(R.id.crop_view);
        overlayView = (CropView2) findViewById(R.id.overlay_view);
        takePhotoButton = (ImageView) findViewById(R.id.take_photo_button);
        backButton = (ImageView) findViewById(R.id.iv_back);
        // Looked up inside the crop container, so it is the confirm label of the crop controls.
        confirmTextView = cropContainer.findViewById(R.id.tv_confirm);

        constraintSet = new ConstraintSet();
        constraintSet.clone(takePictureContainer);
    }

    private void bindListeners() {
        setupCameraCallback();

        lightButton.setOnClickListener(flashClickListener);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        if (cropContainer != null) {
            cropContainer.findViewById(R.id.ll_language_type).setVisibility(View.GONE);
            cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
            cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
            cropContainer.findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        }
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
    }

    private void closeActivity() {
        finish();
    }

    /**
     * outputFile is set here once, so every later save in this activity overwrites the same file.
     */
    private void init() {
        if (confirmTextView != null) {
            confirmTextView.setText(getResources().getString(R.string.pub_identify_start_identify));
        }
        outputFile = FileHelper.getPicFile(this);
    }

    /**
     * Turns the flash off and refreshes the icon before the save-and-recognize chain begins.
     */
    private void resetCaptureState() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        saveDisplayedBitmap();
    }

    /**
     * The loading indicator shown here is hidden later by the compression error path or by the
     * classification callbacks. Saving runs on an IO thread, and the result comes back through
     * onSuccess.
     */
    private void saveDisplayedBitmap() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                // Casts to BitmapDrawable, so the display view must hold a bitmap, as set by the
                // confirm listener.
                BitmapDrawable drawable = (BitmapDrawable) displayImageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                return ImageUtils.save(bitmap, outputFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(@Nullable Boolean result) {
                // A null or false save result shows a failure toast; only true moves on to
                // compression.
                if (result != null && result.booleanValue()) {
                    compressImage();
                } else {
                    ToastUtils.showShort("识别失败");
                }
            }
        });
    }

    /**
     * Compresses outputFile into the app's files directory. The transform names the output pic.jpg
     * whatever the source name, so each run replaces the last compressed file.
     */
    private void compressImage() {
        ImageLoader.load(this, outputFile, getFilesDir().getAbsolutePath(), new ImageLoader.LoadCallback() {
            @Override
            public void onLoaded(File compressedFile) {
                // A null compressed file ends the chain here without a message.
                if (compressedFile != null) {
                    String absolutePath = "压缩后的图片路径:" + compressedFile.getAbsolutePath();
                    checkAccessAndRecognize();
                }
            }

            @Override
            public void error(Throwable t) {
                String string =
                    getResources().getString(R.string.pub_identify_compress_pic_fail);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                hideLoading();
            }
        }, new ImageTransform() {
            @Override
            public String transformName(String oldName) {
                return "pic.jpg";
            }
        });
    }

    /**
     * Writes the history record first and sends the classification request from its callback. The
     * request uses type 13, the path of outputFile and a SortedResultParser.
     */
    private void recognizeImage() {
        insertHistoryRecord(new ObjectCallback() {
            @Override
            public void result(@Nullable Object data) {
                IdentifyManager2.getInstance()
                    .requestImageClassify(13, outputFile.getAbsolutePath(), new SortedResultParser(),
                        new RequestCallback<BaiduGeneralResult>() {
                            @Override
                            public void onSuccess(BaiduGeneralResult dataResult) {
                                hideLoading();
                                // A null result, or one with no top match, gives a no-result
                                // toast. Otherwise the top match is forwarded.
                                if (dataResult == null || dataResult.getMaxData() == null) {
                                    ToastUtils.showShort("未识别到任何结果");
                                } else {
                                    String resultText = "dataResult--->" + dataResult.toString();
                                    GeneralData maxData = dataResult.getMaxData();
                                    // Attaches the local image path so the result screen can find
                                    // the picture that was recognized.
                                    maxData.setOriginFilePath(outputFile.getAbsolutePath());
                                    startResultActivity(maxData);
                                }
                            }

                            @Override
                            public void onFailure(IdentifyException errorResult) {
                                hideLoading();
                                if (errorResult != null) {
                                    // Error code and message are both logged and shown in a toast.
                                    // A null exception falls back to the generic failure toast.
                                    Log.e("TAG", "errorCode:" + errorResult.getError_code() + ",errorMsg:" + errorResult.getError_msg());
                                    ToastUtils.showShort("errorCode:" + errorResult.getError_code() + ",errorMsg:" + errorResult.getError_msg());
                                } else {
                                    ToastUtils.showShort("识别失败");
                                }
                            }
                        });
            }
        });
    }

    /**
     * The callback gets null after both success and failure. Classification therefore goes ahead
     * even if the history insert throws.
     */
    private void insertHistoryRecord(ObjectCallback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                IdentifyRecordDao recordDao = new IdentifyRecordDao();
                // Each record is stored with type 2 and the current time in milliseconds.
                recordDao.setType(2);
                recordDao.setRecordTime(TimeUtils.getNowMills());
                HistoryDbManager.getInstance().getRecordTimeDao().insert(recordDao);
                return null;
            }

            @Override
            public void onFail(Throwable t) {
                // Keeps the base failure handling before continuing the chain.
                super.onFail(t);
                if (callback != null) {
                    callback.result(null);
                }
            }

            @Override
            public void onSuccess(@Nullable Boolean result) {
                if (callback != null) {
                    callback.result(null);
                }
            }
        });
    }

    // Fetches the access token first when the manager reports it is needed
    private void checkAccessAndRecognize() {
        // Both calls use key 2. With a valid token, recognition starts at once; otherwise it
        // starts only after a successful fetch.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new SimpleCallback() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    // On a failed fetch, recognition does not start. This callback object is
                    // passed to CallbackUtil.registerCallback.
                    CallbackUtil.registerCallback(this);
                }
            });
        } else {
            recognizeImage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4000 is the image picker's result. When it returns RESULT_OK, the picked URI is
        // resolved to a file path and loaded into the crop view.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                Uri imgPath = data.getData();
                cropView.setFilePath(getRealPathFromUri(imgPath));
                showCropView();
            }
        } else if (requestCode == 3000) {
            // Request 3000 checks the permission again and opens the picker only if it is now
            // granted; otherwise nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyCaptureActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyCaptureActivity.this);
                }
            }
        }
    }

    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int orientation) {
                    // A null bitmap is ignored, and the camera view stays on screen.
                    if (bitmap != null) {
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        cropView.setBitmap(bitmap);
                        showCropView();
                    }
                }
            });
        }
    }

    private void showAlbumPermissionDialog() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new AlbumPermissionDialog();
            albumPermissionDialog.setCallback(new Callback2() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        ImagePicker.getInstance().pickImageFromActivity(IdentifyCaptureActivity.this);
                    }
                }
            });
        }
        // Showing the dialog is skipped once the fragment manager is destroyed or the dialog is
        // already added. This avoids a state exception or a second copy on quick repeated taps.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    /**
     * Passes the top match under the extra key "resultData". The capture screen then finishes, so
     * going back does not return to it.
     */
    private void startResultActivity(GeneralData data) {
        Intent intent = new Intent(this, AuditScanResultActivity.class);
        intent.putExtra("resultData", data);
        startActivity(intent);
        finish();
    }

    /**
     * Brings back the camera view and back button and hides the crop controls. The flash mode is
     * left unchanged; only its icon is refreshed.
     */
    private void showCameraView() {
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Turns the flash off while cropping and swaps the visible containers. It then resets the
     * overlay frame to the view's measured size, so the overlay should already be laid out.
     * invalidate redraws the new frame.
     */
    private void showCropView() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    /**
     * Only mode 1 shows the lit icon; every other mode shows the off icon.
     */
    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * Resolves a picked URI to a file path. If the query throws or returns null, it falls back to
     * uri.getPath(). Otherwise it reads the DATA column of the first row; an error there leaves
     * the result null. The cursor is closed in finally on both the success and error paths.
     */
    private String getRealPathFromUri(Uri uri) {
        String path = null;
        ContentResolver contentResolver = this.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }


    /**
     * Starts the preview each time the screen becomes visible, paired with the stop in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    /**
     * Stops the preview whenever the screen leaves view, for example while the picker or result
     * screen is open.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }
}
