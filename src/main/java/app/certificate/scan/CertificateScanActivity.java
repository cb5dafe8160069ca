/*
 * Lets the user photograph an ID card or bank card with an in-app camera, or pick one from the
 * album, and sends the image to a remote OCR endpoint. A camera shot is first cropped to the
 * on-screen mask rectangle and saved as a JPEG. Both camera and album images then go through
 * compressImage, then checkQuotaThenProcess for the access token, then passImageFile, which picks
 * recognizeIdCard or recognizeBankCard. certificateType is shared state: the intent and the radio
 * group set it, and it is read at dispatch and handed to the result screen. A successful
 * recognition stores the parsed data in KeyValueStore, opens CertificateScanResultActivity and
 * finishes this screen.
 */
package app.certificate.scan;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import app.dialog.tip.CertificateResultPreviewDialog;
import app.dialog.AlbumPermissionDialog;
import cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.loading.DetectLoadingDialog;
import api.error.IdentifyException;
import app.model.ocr.IdCardInfo;
import app.core.identify.ui.widget.capture.IdCardMaskView;
import app.core.identify.ui.widget.capture.CameraPreviewView;
import app.common.pub.activity.base.BaseToolbarActivity;

import app.history.AccessTokenManager;
import app.history.IdentifyManager2;
import app.history.ImagePicker;

import request.AdLoader;
import app.ocr.parse.IdCardParser;

import app.callback2.RequestCallback;
import app.callback2.SimpleCallback;

import app.media.Base64Encoder;
import app.media.FileHelper;
import app.media.ImageLoader;
import app.media.KeyValueStore;

import compress.ImageTransform;

import app.util4.Callback2;

import metadata.annotations.NotNull;

import ocr.camera.CameraControl;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 证件扫描页面
 * 包括自定义相机以及识别功能
 */
public class CertificateScanActivity extends BaseToolbarActivity {
    /**
     * Used as the log tag for the crop and rename log lines.
     */
    private static final String className = CertificateScanActivity.class.getSimpleName();
    /**
     * 100 selects the ID card path and 101 the bank card path, matching the two radio buttons. It
     * is read when passImageFile runs, not when the photo is taken.
     */
    private int certificateType = 100;

    private CameraPreviewView cameraView;
    private ImageView lightButton;
    private ImageView albumButton;
    private ImageView takePhotoButton;
    private RadioGroup radioGroup;
    private RadioButton idCardRadio;
    private RadioButton bankCardRadio;
    private AlbumPermissionDialog permissionDialog;
    private ImageView backButton;
    private IdCardMaskView maskView;

    /**
     * Set from the "isDailyTool" intent extra, default false; when true, the bank card option is
     * hidden in bindViews.
     */
    private boolean isDailyTool;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // Reads the extras before bindViews, because bindViews already needs isDailyTool to hide
        // the bank card radio.
        if (getIntent() != null) {
            certificateType = getIntent().getIntExtra("certificate_type", 100);
            isDailyTool = getIntent().getBooleanExtra("isDailyTool", false);
        }
        // Views must be bound before listeners reference them. init runs last, so when its
        // setChecked changes the radio state the group listener sees it and applies the mask and
        // quota check for the starting type.
        bindViews();
        setupListeners();
        init();
    }

    /**
     * Any type other than 100 or 101 leaves the radios as the layout defines them.
     */
    private void init() {
        if (certificateType == 100) {
            idCardRadio.setChecked(true);
        } else if (certificateType == 101) {
            bankCardRadio.setChecked(true);
        }
    }


    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        // Registered right after cameraView is found. The callback reads maskView only when a
        // picture arrives, by which time bindViews has set it.
        setupCameraCallback();

        takePhotoButton = findViewById(R.id.take_photo_button);
        lightButton = findViewById(R.id.light_button);
        albumButton = findViewById(R.id.album_button);

        radioGroup = findViewById(R.id.rg_group);
        idCardRadio = findViewById(R.id.rb_id_card);
        bankCardRadio = findViewById(R.id.rb_bank_card);

        backButton = findViewById(R.id.iv_back);

        maskView = findViewById(R.id.maskView);

        // Only the radio button is hidden; certificateType itself is not changed here.
        if (isDailyTool) {
            //隐藏银行卡识别
            bankCardRadio.setVisibility(View.GONE);
        }
    }

    private void setupCameraCallback() {
        cameraView.setTakePictureCallBack(new CameraControl.TakePictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int rotation) {
                // Captured frames are cropped only while the mask overlay is visible; otherwise
                // the bitmap is dropped. The rotation argument is not used.
                if (maskView.getVisibility() == View.VISIBLE) {
                    //相机区域可见
                    CertificateScanActivity.this.onPictureTaken(bitmap);
                }
            }
        });
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(lightButton, this::toggleFlash);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePhotoButton, this::onTakePhotoClick);
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);

        // Maps the checked radio to a certificate type, then checks today's free quota for that
        // type before changing the mask.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == idCardRadio.getId()) {
                certificateType = 100;
            } else if (checkedId == bankCardRadio.getId()) {
                certificateType = 101;
            }


            // Quota is asked per type, so the ID card and bank card limits are independent.
            boolean hasFreeQuota = IdentifyManager2.getInstance().hasFreeQuota(certificateType);
            if (hasFreeQuota) {
                if (certificateType == 100) {
                    // Mask type 1 goes with the ID card and 11 with the bank card; IdCardMaskView
                    // interprets these values.
                    maskView.setMaskType(1);
                } else if (certificateType == 101) {
                    maskView.setMaskType(11);
                }
                //首次显示预览弹框
                showFirstTimePreview(certificateType);
            } else {
                //免费使用次数用完
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_use_today_number_has_reached_its_limit));

                // When the quota is used up the other radio gets checked, which runs this listener
                // again for that type. For example, bank card (101) exhausted checks the ID card
                // radio, and the listener then re-checks quota for 100.
                if (certificateType == 101) {
                    idCardRadio.setChecked(true);
                } else if (certificateType == 100) {
                    bankCardRadio.setChecked(true);

                }
            }
        });
    }

    private void onBackClicked() {
        finish();
    }

    private void onTakePhotoClick() {
        // The photo comes back through the TakePictureCallback set in setupCameraCallback, not as
        // a return value.
        this.cameraView.takePicture();
    }

    /**
     * 拍照
     */
    private void onPictureTaken(Bitmap bitmap) {
        cropBitmapToMask(bitmap);
    }

    private void onAlbumClick() {
        // On API 33 and above only READ_MEDIA_IMAGES is checked; older versions check the STORAGE
        // group. If granted the picker opens directly, otherwise the explanation dialog is shown
        // first.
        if (PermissionUtils.isGranted(Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : PermissionConstants.getPermissions("STORAGE"))) {
            ImagePicker.getInstance().pickImageFromActivity(this);
        } else {
            showPermissionDialog();
        }
    }


    /**
     * Created lazily and reused, so repeated show and dismiss calls act on the same fragment.
     */
    private DetectLoadingDialog loadingDialog;

    /**
     * 显示加载对话框
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new DetectLoadingDialog();
        }

        // Skips showing once the fragment manager is destroyed, and the isAdded check stops the
        // same fragment from being added twice.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                loadingDialog.show(getSupportFragmentManager(), "detectLoading");
            }
        }
    }


    /**
     * 关闭加载对话框
     */
    private void dismissLoadingDialog() {
        // Does nothing when the dialog was never created or is not attached, so error paths can
        // call it without tracking state.
        if (loadingDialog != null) {
            if (loadingDialog.isAdded()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //相册选取图片
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK && data != null) {
                Uri originalUri = data.getData();
                String imagePath = originalUri.getPath();

                // If the Uri cannot be turned into a File nothing further happens, and no loading
                // dialog has been shown yet.
                File file = UriUtils.uri2File(originalUri);
                if (file != null) {
                    compressImage(file);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the camera preview while the activity is in the background; onResume restarts it.
        // The null check covers calls made before bindViews has run.
        CameraPreviewView camera = cameraView;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraPreviewView camera = cameraView;
        if (camera != null) {
            camera.startPreview();
        }
    }

    /**
     * 压缩图片
     */
    private void compressImage(File originalFile) {
        // The dialog shown here stays up through compression, the token check and the API call. It
        // is closed on a compression error, a token error, a missing file or an API response.
        showLoadingDialog();
        String createFilePath = getFilesDir().getAbsolutePath();

        // Makes sure the app's private files directory exists before it is used as the compression
        // output folder.
        if (!FileUtils.isFileExists(createFilePath)) {
            FileUtils.createOrExistsDir(createFilePath);
        }

        ImageLoader.load(this, originalFile,
                createFilePath,
                new ImageLoader.LoadCallback() {
                    @Override
                    public void onLoaded(File file) {
                        // A null result is ignored; only a non-null file continues to the token
                        // check.
                        if (file != null) {
                            Log.e("TAG", "compressFile--->" + file.getAbsolutePath());

                            checkQuotaThenProcess(file);
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                    }
                },
                new ImageTransform() {
                    @Override
                    public String transformName(String pathOrUrl) {
                        Log.e(className, "rename--->" + pathOrUrl);
                        // Every compressed output is named pic.jpg, so each new compression
                        // overwrites the previous one in the files directory.
                        return "pic.jpg";
                    }
                });
    }

    /**
     * 检查token
     */
    private void checkQuotaThenProcess(File file) {
        //检查token
        AccessTokenManager accessTokenManager = AccessTokenManager.getInstance();
        // A new token is fetched only when the current one is expired. If the fetch fails, only
        // the loading dialog is closed and no message is shown.
        if (accessTokenManager.isTokenExpired(1)) {
            accessTokenManager.fetchAccessToken(1, new SimpleCallback() {
                @Override
                public void success() {
                    //token有效
                    passImageFile(file);
                }

                @Override
                public void error() {
                    dismissLoadingDialog();
                }
            });
        } else {
            //token有效
            passImageFile(file);
        }
    }

    /**
     * IDCard 识别
     *
     * @param file 文件
     */
    private void recognizeIdCard(File file) {
        // Catches IOException from reading the file and from URL encoding; the request is then
        // never sent.
        try {
            IdCardParser idCardConfig = new IdCardParser("front");

            // -1 marks "never stored", so the first-use timestamp is written once and never
            // overwritten.
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME",-1) == -1) {
                //首次使用身份证扫描功能
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }

            //使用次数累加
            int oldUse = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
            // decodeInt returns 0 for a missing key, so the first scan stores 1. The counter grows
            // before the request, so failed requests are counted too.
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", ++oldUse);

            // The bytes are Base64-encoded and then URL-encoded, so characters such as '+', '/'
            // and '=' survive inside the form-encoded body.
            byte[] imgBytes = FileHelper.readBytes(file.getAbsolutePath());

            String img = URLEncoder.encode(Base64Encoder.encode(imgBytes),
                    String.valueOf("UTF-8"));
            // The request body is form-encoded and always asks for the front side of the card.
            String param = "image=" + img + "&id_card_side=front";

            //调用api
            IdentifyManager2.getInstance().executeApiCall("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", param, idCardConfig, new RequestCallback<IdCardInfo>() {

                @Override
                public void onSuccess(IdCardInfo data) {

                    dismissLoadingDialog();

                    // A response with zero recognized words counts as no result. Both branches
                    // finish the activity.
                    if (data != null && data.getWordsResultNumber() > 0) {
                        //存储识别结果到本地
                        KeyValueStore.getInstance().put("IDENTIFY_ID_CARD_DATA", data);

                        //跳转至识别结果界面
                        Intent intentResult = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                        intentResult.putExtra("certificateType", certificateType);
                        startActivity(intentResult);

                        finish();
                    } else {
                        ToastUtils.showShort("无识别结果");
                        finish();
                    }
                }

                @Override
                public void onFailure(IdentifyException e) {
                    dismissLoadingDialog();

                    // A null exception still gets a generic failure toast.
                    if (e != null) {
                        ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }

                    // Every failure closes this screen, so the user returns to the previous one
                    // instead of retrying here.
                    finish();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 银行卡识别
     */
    private void recognizeBankCard(File file) {
        try {
            // This instance is passed to executeApiCall as the handler for the bank card response.
            AdLoader bankCardConfig = new AdLoader();

            if (MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME",-1) == -1) {
                //首次使用银行卡扫描功能
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }

            //使用次数累加
            int oldUse = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", ++oldUse);

            byte[] imgBytes = FileHelper.readBytes(file.getAbsolutePath());

            String img = URLEncoder.encode(Base64Encoder.encode(imgBytes),
                    String.valueOf("UTF-8"));
            // Unlike the ID card request, no side parameter is sent.
            String param = "image=" + img;

            //调用api
            IdentifyManager2.getInstance().executeApiCall("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard", param, bankCardConfig, new RequestCallback<BankCardInfo>() {
                @Override
                public void onSuccess(BankCardInfo data) {
                    dismissLoadingDialog();

                    // With null data the loading dialog is closed, but the activity stays open and
                    // no message is shown.
                    if (data != null) {
                        //存储识别结果到本地
                        KeyValueStore.getInstance().put("IDENTIFY_BANK_CARD_DATA", data);

                        //跳转至识别结果界面
                        Intent intentResult = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                        intentResult.putExtra("certificateType", certificateType);
                        startActivity(intentResult);

                        finish();
                    }

                }

                @Override
                public void onFailure(IdentifyException e) {
                    dismissLoadingDialog();

                    if (e != null) {
                        ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }

                    finish();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 闪光灯
     */
    private void toggleFlash() {
        // Switches between mode 0 and mode 1; any mode other than 0 goes to 0.
        if (cameraView.getFlashMode() == 0) {
            cameraView.setFlashMode(1);
        } else {
            cameraView.setFlashMode(0);
        }
        // The icon is refreshed from the mode read back from cameraView, not from the value that
        // was just requested.
        updateFlashIcon();
    }

    /**
     * 刷新闪光灯图标
     */
    private void updateFlashIcon() {
        // Mode 1 shows the "light on" icon; every other mode shows the off icon.
        if (cameraView.getFlashMode() == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
            //开启闪光灯
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }


    private void showPermissionDialog() {
        // The dialog is reused, but its callback is set again on every call before it is shown.
        if (permissionDialog == null) {
            permissionDialog = new AlbumPermissionDialog();
        }

        permissionDialog.setCallback(new Callback2() {
            @Override
            public void onResult(boolean success) {
                // The picker opens only when the dialog reports success; otherwise nothing
                // happens.
                if (success) {
                    ImagePicker.getInstance().pickImageFromActivity(CertificateScanActivity.this);
                }
            }
        });

        if (!getSupportFragmentManager().isDestroyed()) {
            if (!permissionDialog.isAdded()) {
                permissionDialog.show(getSupportFragmentManager());
            }
        }
    }


    /**
     * Created lazily on the first preview and reused after that.
     */
    private CertificateResultPreviewDialog previewFragment;

    private boolean pendingFlag;
    private int defaultType = 100;


    /**
     * The flag for each type is cleared right after it is read, so the preview opens at most once
     * per type while the stored value lasts. Types other than 100 and 101 never show it.
     */
    private void showFirstTimePreview(int type) {
        boolean isFirst = false;
        if (type == 100) {
            //身份证首次点击
            isFirst = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);

        } else if (type == 101) {
            //银行卡首次点击
            isFirst = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }

        //首次才显示预览
        if (isFirst) {
            if (previewFragment == null) {
                previewFragment = new CertificateResultPreviewDialog();
            }
            // Same guards as the other dialogs: no show on a destroyed manager and no second add.
            if (!getSupportFragmentManager().isDestroyed()) {
                if (!previewFragment.isAdded()) {
                    previewFragment.showWithType(getSupportFragmentManager(), "preview", type);
                }
            }
        }
    }


    private Handler handler = new Handler();

    /**
     * Maps the mask rectangle from view coordinates onto the captured bitmap, crops it, saves it
     * as a JPEG and sends that file into the compression path.
     */
    private void cropBitmapToMask(Bitmap bitmap) {

        if (bitmap == null) {
            return;
        }

        // maskRect is in the mask view's own pixels. A null rect returns silently, and so does a
        // null bitmap.
        Rect maskRect = maskView.getRect();
        int newMaskViewWidth = maskView.getWidth();
        int newMaskViewHeight = maskView.getHeight();

        if (maskRect == null) {
            return;
        }

        //计算图像在裁剪后 各个边的占比
        int left = (int) (bitmap.getWidth() * (1.0f * maskRect.left / newMaskViewWidth));
        int top = (int) (bitmap.getHeight() * (1.0f * maskRect.top / newMaskViewHeight));
        int right = (int) (bitmap.getWidth() * (1.0f * maskRect.right / newMaskViewWidth));
        int bottom = (int) (bitmap.getHeight() * (1.0f * maskRect.bottom / newMaskViewHeight));

        Rect cropRect = new Rect(left, top, right, bottom);
        Log.e(className, "cropRect--->" + cropRect);
        Log.e(className, "cropWidth:" + cropRect.width() + ",cropHeight:" + cropRect.height());

        // The crop starts at (left, top), with its size taken from the scaled rectangle.
        Bitmap cropBitmap = Bitmap.createBitmap(bitmap, left, top, cropRect.width(), cropRect.height());

        // The crop is written to the file returned by FileHelper.getPicFile, and the next line
        // compresses that same file.
        boolean imageResult = ImageUtils.save(cropBitmap, FileHelper.getPicFile(this), Bitmap.CompressFormat.JPEG);

        compressImage(FileHelper.getPicFile(this));
    }

    /**
     * 传递压缩过的文件
     */
    private void passImageFile(File processFile) {
        // A null file gets a "picture does not exist" toast and closes the loading dialog.
        if (processFile == null) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_pic_not_exist));
            dismissLoadingDialog();
            return;
        }
        //区分类型
        if (certificateType == 100) {
            recognizeIdCard(processFile);
        } else if (certificateType == 101) {
            recognizeBankCard(processFile);
        }
    }
}
