/*
 * An activity that takes a photo from the camera preview or picks one from the album, then sends
 * it for classification as type 5 or 4. Either source goes to compressAndUpload, which writes a
 * processed copy into a private folder and stores it in picFile. checkQuotaThenUpload then makes
 * sure an access token is current, and uploadImage submits the file. On success the result is
 * stored in KeyValueStore and AuditResultActivity is opened. The radio group changes identifyType
 * and flashes a tip icon for two seconds, and an EventBus subscription closes the screen on a
 * given action.
 */
package app.identify.audit.camera;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import com.pub.module.R;
import app.model.ocr.BaseResult;
import api.error.IdentifyException;
import cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.identify.IdentifyLoadingDialog;
import app.dialog.AlbumPermissionDialog;
import app.core.identify.ui.widget.capture.CameraPreviewView;
import app.common.pub.activity.base.BaseToolbarActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.history.AccessTokenManager;
import app.history.HistoryDbManager;
import app.history.IdentifyManager2;
import app.history.ImagePicker;

import app.ocr.parse.BaikeResultParser;

import event.MessageEvent;

import app.callback2.CallbackUtil;
import app.callback2.RequestCallback;
import app.callback2.SimpleCallback;

import bus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import app.media.ImageLoader;
import app.media.KeyValueStore;

import compress.ImageTransform;

import ocr.camera.CameraControl;

import app.util4.Callback2;

import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 稽核平台图片识别 <br/>
 * 识别类型: <br/>
 * 1.动物：5 <br/>
 * 2.植物：4
 */
public class IdentifyAuditCameraActivity extends BaseToolbarActivity {

    private static final String TAG = IdentifyAuditCameraActivity.class.getSimpleName();

    /**
     * Created lazily in showLoading and reused for every upload; dismissLoading only acts on it
     * once it has been added.
     */
    private IdentifyLoadingDialog loadingFragment;
    private AlbumPermissionDialog tipFragment;
    private CameraPreviewView cameraView;
    private ImageView tipView;
    private ImageView closeView;
    private ImageView albumView;
    private ImageView takePicView;
    private RadioGroup typeGroup;

    /*--------------------------------业务相关-------------------------------*/
    private File picFile; //最终图片文件
    /**
     * Set in initContent under the app's internal files directory. Both the raw camera capture and
     * the processed output are written here.
     */
    private String saveDir; //文件保存目录

    /**
     * 识别类型：5 动物，4 植物
     */
    private int identifyType = -1;
    /**
     * One Timer is created on first use and reused. hideTipTask holds only the most recently
     * scheduled hide, so a newer tip can cancel it.
     */
    private Timer hideTimer;
    private TimerTask hideTipTask;

    /**
     * A null context is ignored. The type travels in the "IDENTIFY_TYPE" extra, which initContent
     * reads back.
     */
    public static void start(Context context, int identifyType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, IdentifyAuditCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // The isRegistered guard stops a second registration if initContent runs again. The
        // matching unregister is in onDestroy.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }

        //获取从外部传入的参数
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // Any other value, including the -1 used when the extra is missing, closes the screen
        // before views are bound. The rest of the class can therefore rely on the type being 5 or
        // 4.
        if (identifyType != 5 &&
                identifyType != 4) {
            finish();
            return;
        }

        //文件保存目录
        saveDir = getFilesDir().getAbsolutePath() + "/audit/identify";
        if (!FileUtils.isFileExists(saveDir)) {
            FileUtils.createOrExistsDir(saveDir);
        }

        // initViews must come first because the other two use the fields it sets. Because
        // bindListeners runs before init, the check() in init goes through the change listener,
        // which sets the type and shows the tip when the selection changes.
        initViews();
        bindListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_camera;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    private void init() {
        switch (identifyType) {
            case 5:
                typeGroup.check(R.id.rb_animal);
                break;
            case 4:
                typeGroup.check(R.id.rb_plant);
                break;
        }
    }

    private void initViews() {
        closeView = findViewById(R.id.iv_close);
        tipView = findViewById(R.id.iv_tip);
        cameraView = findViewById(R.id.camera_view);
        typeGroup = findViewById(R.id.rg_group);
        takePicView = findViewById(R.id.iv_take_pic);
        albumView = findViewById(R.id.iv_album);
        // The capture callback is attached here, before onStart begins the preview.
        cameraView.setTakePictureCallBack(pictureCallback);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onBackClick());

        QfqFunctionUtil.setClickEvent(albumView, () -> pickFromAlbum());

        QfqFunctionUtil.setClickEvent(takePicView, () -> takePicture());

        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Maps the checked button back to a type code. Later quota checks and uploads read
                // identifyType, so they follow the latest choice.
                if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                    tipView.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                }
                showTipThenHide();
            }
        });
    }

    /**
     * 获取图片结果回调
     */
    private CameraControl.TakePictureCallback pictureCallback = new CameraControl.TakePictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap, int orientation) {
            // Recreates the folder in case it was removed after initContent.
            FileUtils.createOrExistsDir(saveDir); //确保文件夹存在
            // The fixed name means each capture overwrites the last. transformName recognises this
            // exact path and gives the processed output a timestamped name instead.
            File file = new File(saveDir + "/pic.jpeg");

            // If saving fails nothing else happens: no loading dialog and no upload.
            boolean saved = ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
            if (saved) {
                compressAndUpload(file.getAbsolutePath());
            }
        }
    };

    /**
     * The daily limit is checked for the currently selected type before any capture.
     */
    private void takePicture() {
        //识别次数已达上限
        if (isQuotaExceeded()) {
            return;
        }

        if (cameraView == null) {
            return;
        }

        cameraView.takePicture();
    }

    private void pickFromAlbum() {
        //识别次数已达上限
        if (isQuotaExceeded()) {
            return;
        }

        // Once permission is held, the picker opens, and the chosen image comes back through
        // onActivityResult.
        requestStoragePermission();
    }

    private void onBackClick() {
        finish();
    }

    /**
     * 判断识别次数是否已达上限
     */
    private boolean isQuotaExceeded() {
        // The count is checked per identifyType. When the limit is reached, a centred toast
        // explains it and the caller aborts.
        if (HistoryDbManager.getInstance().isIdentifyCountReached(identifyType)) {
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("今日次数已使用完毕，明日再来吧~");
            return true;
        }

        return false;
    }

    /**
     * Shared entry for camera and album images. A missing file returns before the loading dialog
     * appears. Once shown, the dialog is dismissed on a processing error or in the upload
     * callbacks.
     */
    private void compressAndUpload(String realPath) {
        if (!FileUtils.isFileExists(realPath)) {
            return;
        }

        File rawFile = FileUtils.getFileByPath(realPath);
        showLoading();
        ImageLoader.load(this, rawFile, saveDir, new ImageLoader.LoadCallback() {
            @Override
            public void onLoaded(File file) {
                picFile = file;
                // If ImageLoader hands back the input file itself, the file is copied into saveDir
                // under the same name and picFile points to the copy. If the copy fails, picFile
                // stays on the original.
                if (file.getAbsolutePath().equals(rawFile.getAbsolutePath())) {
                    File newFile = new File(saveDir + "/" + rawFile.getName());
                    boolean copy = FileUtils.copy(rawFile, newFile);
                    if (copy) {
                        picFile = newFile;
                    }
                }

                checkQuotaThenUpload();
            }

            @Override
            public void error(Throwable throwable) {
                ToastUtils.showShort("压缩失败");
                dismissLoading();

                Log.e(TAG, "--->" + throwable.getMessage());
            }
        }, new ImageTransform() {
            @Override
            public String transformName(String originalFilePath) {
                // Names the output file. The camera temp file becomes "pic_" plus a
                // yyyy_MM_dd_HH_mm_ss timestamp plus ".jpeg". An album file keeps its own name. If
                // the source has disappeared, the name is the current epoch milliseconds plus
                // ".jpeg".
                if (FileUtils.isFileExists(rawFile)) {
                    //临时文件重命名
                    if (rawFile.getAbsolutePath().equals(saveDir + "/pic.jpeg")) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                        String now = TimeUtils.getNowString(sdf);
                        return "pic_" + now + ".jpeg";
                    } else {
                        return rawFile.getName();
                    }
                } else {
                    return TimeUtils.getNowMills() + ".jpeg";
                }
            }
        });
    }

    /**
     * 检查是否过期、上传图片
     */
    private void checkQuotaThenUpload() {
        // Token kind 2 is checked first. If it has expired, the upload only runs from the success
        // branch after a new token is fetched.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new SimpleCallback() {
                @Override
                public void success() {
                    uploadImage();
                }

                @Override
                public void error() {
                    // On failure no upload is made; the callback object itself is handed to
                    // CallbackUtil.registerCallback.
                    CallbackUtil.registerCallback(this);
                }
            });
        } else {
            uploadImage();
        }
    }

    /**
     * 获取指定类型图片识别结果
     */
    private <T extends BaseResult> void uploadImage() {
        // picFile is only set by the ImageLoader callback, so nothing is sent if processing never
        // completed.
        if (picFile == null) {
            return;
        }

        BaikeResultParser parser = new BaikeResultParser();

        // Sends the selected type and the processed file's path, with parser passed to the
        // request.
        IdentifyManager2.getInstance().requestImageClassify(identifyType, picFile.getAbsolutePath(),
                parser, new RequestCallback<T>() {
                    @Override
                    public void onSuccess(T result) {
                        // The result goes into KeyValueStore under "AUDIT_IDENTIFY_IMG_DATA". The
                        // result screen is started with only the file path and the type.
                        KeyValueStore.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", result);
                        AuditResultActivity.start(IdentifyAuditCameraActivity.this, picFile.getAbsolutePath(), identifyType);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(IdentifyException error) {
                        // Shows the server's error code and message when an exception is supplied,
                        // and a generic string resource otherwise.
                        if (error != null) {
                            ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                        }
                        dismissLoading();
                    }
                });
    }

    /**
     * 动态申请内存存储权限
     */
    private void requestStoragePermission() {
        String[] permissions = null;
        // Android 13 (API 33, TIRAMISU) and later ask for READ_MEDIA_IMAGES. Older versions use
        // the library's STORAGE permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        // A null or empty permission list does nothing: no picker and no dialog.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                ImagePicker.getInstance().pickImageFromActivity(this);
            } else {
                showTipDialog();//动态申请
            }
        }
    }

    /**
     * 存储权限申请提示
     */
    private void showTipDialog() {
        // The dialog instance is reused, but its callback is replaced on each call. The picker
        // opens only when every permission was granted.
        if (tipFragment == null) {
            tipFragment = new AlbumPermissionDialog();
        }
        tipFragment.setCallback(new Callback2() {
            @Override
            public void onResult(boolean areAllGranted) {
                if (areAllGranted) {
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyAuditCameraActivity.this);
                }
            }
        });

        // Skips showing when the fragment manager is destroyed or the dialog is already added, so
        // repeated taps do not stack dialogs.
        if (!getSupportFragmentManager().isDestroyed() && !tipFragment.isAdded()) {
            tipFragment.show(getSupportFragmentManager());
        }
    }

    /**
     * 选择图片回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with code 4000 is handled. The returned URI is turned into a
        // file path before processing.
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            String photoPath = getRealPathFromUri(data.getData());
            compressAndUpload(photoPath);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }

    /**
     * Runs on the main thread. Events with other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events with a null or empty action are dropped before the string compare.
        if (event == null || StringUtils.isEmpty(event.action)) {
            return;
        }

        //退出到首页
        if (event.action.equals("IDENTIFY_AUDIT_TO_INDEX")) {
            finish();
        }
    }

    /**
     * The preview is started in onStart and stopped in onStop, so it only runs while the activity
     * is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    /**
     * Queries the URI with all columns and reads the first row's MediaStore DATA column. If the
     * query throws or returns null, the URI's own path is used. If reading the row fails, null is
     * returned to the caller.
     */
    private String getRealPathFromUri(Uri contentUri) {
        // Used only to name the column to read. The query itself passes a null projection.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(contentUri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            String res = null;
            try {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(proj[0]);
                res = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
            return res;
        }
    }

    /**
     * 显示加载动画
     */
    public void showLoading() {
        // The isDestroyed and isAdded guards keep a second upload from showing the dialog twice.
        if (loadingFragment == null) {
            loadingFragment = new IdentifyLoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingFragment.isAdded()) {
            loadingFragment.show(getSupportFragmentManager());
        }
    }

    /**
     * 与showLoading()配对使用
     */
    private void dismissLoading() {
        // When the dialog is not showing, this does nothing, so both success and failure paths can
        // call it freely.
        if (loadingFragment != null && loadingFragment.isAdded()) {
            loadingFragment.dismiss();
        }
    }

    /**
     * 显示提示icon，过两秒自动消失
     */
    private void showTipThenHide() {
        // Cancelling the pending hide restarts the two-second window. For example, switching at 0
        // s and again at 1.5 s hides the icon at about 3.5 s.
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }

        switch (identifyType) {
            case 5:
                tipView.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                break;
            case 4:
                tipView.setImageResource(R.drawable.pub_identify_4_plant_tip_icon_2);
                break;
        }

        tipView.setVisibility(View.VISIBLE);

        if (hideTimer == null) {
            hideTimer = new Timer();
        }

        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the visibility change is
                // posted to the UI thread.
                ThreadUtils.runOnUiThread(() -> hideTip());
            }

            private void hideTip() {
                tipView.setVisibility(View.INVISIBLE);
            }
        };

        // The icon becomes invisible 2000 ms after the latest call.
        hideTimer.schedule(hideTipTask, 2000);
    }
}
