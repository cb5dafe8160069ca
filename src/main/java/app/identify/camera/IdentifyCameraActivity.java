/*
 * Runs a photo-identification screen: the user picks a category from a top radio row (3, 4, 5 or 6
 * in identifyType), takes a photo or picks one from the album, crops it, and gets a result screen.
 * A confirmed crop flows through retakePicture, saveCurrentImage, compressPicture,
 * checkAdAndIdentify and identify; each step starts the next from its success callback. A
 * successful result is stored in KeyValueStore under a key for its type before
 * CommonResultActivity is started. The shared fields identifyType, processing and languageIndex
 * tie the steps together, and the processing flag stops a second submission until a callback
 * clears it.
 */
package app.identify.camera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dialog.AlbumPermissionDialog;
import app.history.AccessTokenManager;
import app.history.ImagePicker;
import app.history.IdentifyManager2;
import app.ocr.parse.ColorLocationParser;
import app.ocr.parse.ObjectRecognitionParser;
import app.ocr.parse.ResponseParser;
import app.ocr.parse.SearchResultParser;
import app.services.SdkCore;
import app.ad.ActivityConfig;
import app.callback2.RequestCallback;
import app.callback2.SimpleCallback;
import app.ui.popup2.LanguagePicker;
import app.util4.Callback2;
import app.media.FileHelper;
import app.media.ImageLoader;
import app.media.KeyValueStore;
import app.model.LanguageItem;
import app.model.ocr.BaseResult;
import app.model.ocr.CarResult;
import app.model.ocr.FruitResultBean;
import app.model.ocr.PlantAndFruitResult;
import api.error.IdentifyException;
import ads.api.AdCallbackHelper;
import ads.api.AdListeners;
import compress.ImageTransform;
import meta.MaybeNull;
import ocr.camera.CameraControl;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.crop.view.CropView;
import app.crop.view.CropView2;
import app.core.identify.ui.widget.capture.CameraPreviewView;
import app.tools.identify.R;
import app.scanner.base.widget.text.AdTipTextView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import app.identify.core.module.core.result.CommonResultActivity;

/**
 * 识别相机页面
 */
public class IdentifyCameraActivity extends BaseToolbarActivity {

    private static final String className = IdentifyCameraActivity.class.getSimpleName();
    private RadioGroup typeRadioGroup;
    private HorizontalScrollView horizontalScrollView;
    private ImageView backButton, lightButton, takePhotoButton, displayImageView, arrowImage;
    private CameraPreviewView cameraView;
    private AdTipTextView watchAdTipView;
    private CropView cropView;
    private CropView2 overlayView;
    private TextView languageTypeText, guideStepOneText;
    private LinearLayout languageTypeLayout;
    private ConstraintLayout takePictureContainer, bottomLayout, cropContainer;

    private ConstraintSet bottomConstraintSet;
    private LanguagePicker languagePopup;
    /**
     * Target file that saveCurrentImage writes the cropped JPEG into and compressPicture reads
     * back; it is assigned in init, so nothing may save before initContent has run.
     */
    private File tempImageFile;
    private Handler handler = new Handler();
    /**
     * Position of the selected entry in languageItems. It is kept in range because each item's
     * type equals its list position, and resetCameraView puts it back to 0.
     */
    private int languageIndex = 0;
    /**
     * Toggled on each tap of the language layout and cleared by the popup's dismiss callback, so
     * the next tap opens the popup again instead of closing it.
     */
    private boolean languageExpanded;
    private List<LanguageItem> languageItems;
    /**
     * Order matters: initLanguageItems gives each code its array position as type, and position 0
     * is the one selected by default and after every reset.
     */
    private String[] languages = new String[]{"CHN_ENG",
            "ENG",
            "POR",
            "FRE",
            "GER",
            "ITA",
            "SPA",
            "RUS",
            "JAP",
            "KOR"};

    /**
     * Sent inverted as isShowSaveFunction, so results opened from the daily tool entry hide the
     * save function.
     */
    private boolean fromDailyTool = false;
    /**
     * Set to true when the intent source is "shortcut" or "appWidget"; it is never set back to
     * false within the instance.
     */
    private boolean fromWidget;

    //要显示的类型
    private int[] typeIds;

    /**
     * Created on the first denied album tap and then reused, so its callback is attached only
     * once.
     */
    private AlbumPermissionDialog albumPermissionDialog;


    /**
     * The order is required: the extras must be read before anything checks identifyType, the
     * views must be bound before they are used, and the radio button is checked before the change
     * listener exists, so that first check fires no listener and init updates the guide text
     * instead.
     */
    @Override
    public void initContent(@Nullable @MaybeNull Bundle savedInstanceState) {
        readIntentExtras();
        //不接收翻译
        if (identifyType == -1 || identifyType == 2) {
            // An identifyType of -1 means the intent carried no IDENTIFY_TYPE (or the widget
            // bundle had none). Type 2 has no parser in identify, so the screen closes before any
            // view is bound.
            finish();
            return;
        }
        bindViews();
        setupVisibleTypes();
        // Calls check() while no change listener is registered yet, so this selection does not run
        // the listener's guide and constraint updates.
        restoreTypeSelection();
        setupListeners();
        init();
    }

    //重置识别类型
    private int identifyType = -1;

    /**
     * Builds languageItems before anything can call resetCameraView, which indexes into that list.
     */
    private void init() {
        initLanguageItems();
        tempImageFile = FileHelper.getPicFile(this);
        updateGuideText();
    }


    /**
     * 单次对象识别
     */
    private <T extends BaseResult> void identify() {
        ResponseParser responseParser = null;
        if (identifyType == 3) {
            //果蔬识别
            responseParser = new SearchResultParser();
        } else if (identifyType == 4 || identifyType == 5) {
            //植物识别
            //动物识别
            ObjectRecognitionParser parser = new ObjectRecognitionParser();
            responseParser = parser;
        } else if (identifyType == 6) {
            //车型识别
            responseParser = new ColorLocationParser();
        }
        // Reached for any identifyType other than 3 to 6. The processing flag is cleared here so a
        // later confirm can try again, but the loading shown by saveCurrentImage is not hidden on
        // this path.
        if (responseParser == null) {
            ToastUtils.showShort("未知识别类型");
            processing = false;
            return;
        }
        // The request reads the image path from FileHelper.getPicFile, the same source init used
        // for tempImageFile, so it sends whatever the save and compress steps left at that path.
        IdentifyManager2.getInstance().requestImageClassify(identifyType, FileHelper.getPicFile(this).
                getAbsolutePath(), responseParser, new RequestCallback<T>() {
            @Override
            public void onSuccess(T result) {
                boolean haveData = false;
                if (identifyType == 3) {
                    //果蔬识别
                    if(result instanceof FruitResultBean){
                        FruitResultBean fruitResultBean = (FruitResultBean)result;
                        // A count of zero or less is treated as no match; only a positive count
                        // stores the bean.
                        if(fruitResultBean.getResult_num() <= 0){
                            ToastUtils.showShort("未识别到任何果蔬");
                        }else{
                            KeyValueStore.getInstance().put("IDENTIFY_FRUIT_DATA",
                                    (FruitResultBean) result);
                            haveData = true;
                        }
                    }

                } else if (identifyType == 4 || identifyType == 5) {
                    //植物or动物识别
                    if(result instanceof PlantAndFruitResult){
                        PlantAndFruitResult plantAndFruitResult = (PlantAndFruitResult)result;
                        // A null list and an empty list are treated the same way: a toast naming
                        // plant or animal, depending on the type.
                        if (plantAndFruitResult.getResult() != null && plantAndFruitResult.getResult().size() > 0){
                            if(identifyType == 4){
                                KeyValueStore.getInstance().put("IDENTIFY_PLANT_DATA",
                                        plantAndFruitResult);
                            }else if(identifyType == 5){
                                KeyValueStore.getInstance().put("IDENTIFY_ANIMAL_DATA",
                                        (PlantAndFruitResult) result);
                            }
                            haveData = true;
                        } else{
                            ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : "动物"));
                            haveData = false;
                        }
                    }

                } else if (identifyType == 6) {
                    //车型识别
                    if(result instanceof CarResult){
                        CarResult carResult = (CarResult)result;
                        if (carResult.getResult() != null && carResult.getResult().size() > 0){
                            KeyValueStore.getInstance().put("IDENTIFY_CAR_DATA",
                                    carResult);
                            haveData = true;
                        } else{
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }

                }
                // The data is stored in KeyValueStore before the result activity starts; the
                // intent carries only the type and the save flag.
                if (haveData) {
                    // 展示识别结果
                    showResult();
                    Intent intent = new Intent(IdentifyCameraActivity.this, CommonResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    intent.putExtra("isShowSaveFunction", !fromDailyTool);
                    startActivity(intent);
                }
                // Runs whether or not data was found, so the screen returns to the live camera
                // layout and the language selection is reset after every successful response.
                processing = false;
                hideLoading();
                resetCameraView();
            }

            @Override
            public void onFailure(IdentifyException errorResult) {
                // Shows the server code and message when an exception object is supplied. Unlike
                // the success path, this does not call resetCameraView, so the crop layout stays
                // up for another try.
                if (errorResult != null) {
                    ToastUtils.showShort("errorCode:" + errorResult.getError_code()
                            + ",errorMessage:" + errorResult.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                processing = false;
                hideLoading();
            }
        });

    }

    /**
     * Shows the album permission explanation dialog; when its callback reports success it opens
     * the picker.
     */
    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new AlbumPermissionDialog();
            albumPermissionDialog.setCallback(new Callback2() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        // 跳转相册
                        ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                    }

                }
            });
        }
        // Skips showing when the fragment manager is already destroyed or the dialog is already
        // added, which avoids a state exception and a duplicate dialog on repeated taps.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * 滚动使选中的类型项可见
     */
    private void scheduleScrollToChecked() {
        // Posted so it runs after the pending layout pass, when getX and getWidth of the checked
        // button hold real values.
        typeRadioGroup.post(() -> scrollSelectedIntoView());
    }

    /**
     * Each checked id maps to one identifyType; an id not listed leaves the type unchanged but
     * still rescrolls and refreshes the guide and bottom constraints.
     */
    private void setupListeners() {
        // 监听顶部RadioGroup的选择改变事件，根据选择的类型更新识别类型
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rb_fruit) {
                    identifyType = 3;
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                } else if (checkedId == R.id.rb_car) {
                    identifyType = 6;
                }
                scheduleScrollToChecked();
                updateGuideText();
                applyBottomConstraints();
            }
        });
        // The back button sends a "clickback" statistic before finishing the activity.
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
    }

    /**
     * 拍照按钮埋点
     */
    private void reportPhotoStatistics() {
        // Every statistic helper in this class looks up a title for the current type first and
        // sends nothing when that title is empty.
        String shortBtnTitle = IdentifyManager2.getInstance().
                getFunctionTitle(this, identifyType);
        if (!StringUtils.isEmpty(shortBtnTitle)) {
            QfqStatistics.create("scan_use_function").
                    params("use_function_category", shortBtnTitle).
                    params("use_function_desc", "photograph").
                    send();
        }
    }

    /**
     * 点击返回按钮
     */
    private void onBackClicked() {
        String shortBtnTitle = IdentifyManager2.getInstance().
                getFunctionTitle(this, identifyType);
        if (!StringUtils.isEmpty(shortBtnTitle)) {
            QfqStatistics.create("scan_use_function").
                    params("use_function_category", shortBtnTitle).
                    params("use_function_desc", "clickback").
                    send();
        }
        finish();
    }


    /**
     * 重置到CameraView布局
     */
    private void resetCameraView() {
        // Refreshes the flash icon from the camera's current mode without changing the mode, then
        // shows the capture controls and hides the crop layer.
        updateFlashButton();
        // 显示CameraView布局和返回按钮
        backButton.setVisibility(View.VISIBLE);

        horizontalScrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        //处理Pop
        if (languagePopup != null) {
            languagePopup.dismissPopup();
        }
        // The old item must be deselected before languageIndex changes, or it would stay marked
        // selected next to item 0.
        languageItems.get(languageIndex).setSelect(false);
        languageTypeText.setText(getResources().getString(R.string.pub_identify_default_language));
        languageIndex = 0;
        languageItems.get(languageIndex).setSelect(true);
    }

    /**
     * 隐藏拍照和裁剪布局
     */
    private void hideAllContainers() {
        //去掉闪光灯
        cameraView.setFlashMode(0);
        // Turns the flash off first, then hides the back button, the type row and both the capture
        // and crop layers.
        updateFlashButton();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * 展示裁剪界面
     */
    private void showCropView() {
        //去掉闪光灯
        cameraView.setFlashMode(0);
        // The flash icon is refreshed right after forcing mode 0, so the icon and the camera
        // agree.
        updateFlashButton();

        // 隐藏CameraView布局和返回按钮
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);

        takePictureContainer.setVisibility(View.INVISIBLE);
        // 显示CropView布局

        cropContainer.setVisibility(View.VISIBLE);
        // cropContainer switches only between VISIBLE and INVISIBLE in this class, never GONE, so
        // the overlay keeps a measured size here to size its frame.
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        // 重绘覆盖视图
        overlayView.invalidate();

        //判断是否是翻译
        if (identifyType == 2) {
            // The language chooser is only for type 2; for every other type it is hidden.
            if (languageTypeLayout != null){
                languageTypeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (languageTypeLayout != null){
                languageTypeLayout.setVisibility(View.GONE);
            }
        }

    }


    /**
     * CameraView回调
     */
    private void setupCameraCallback() {
        // Registers the capture callback: each captured bitmap goes into cropView, and the screen
        // switches to the crop layer.
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int degree) {
                    //进入裁剪布局
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setBitmap(bitmap);
                    showCropView();
                }
            });
        }
    }

    /**
     * On API 33 and later the picker needs READ_MEDIA_IMAGES; older levels use the storage group.
     * If the permission is granted the picker opens, otherwise the explanation dialog appears.
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String[] permissions;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 及以上，用 READ_MEDIA_IMAGES
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }

            // A null or empty permission array makes the tap do nothing.
            if (permissions != null && permissions.length > 0) {
                boolean isGranted = PermissionUtils.isGranted(permissions);
                if (isGranted) {
                    // 跳转相册
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                } else {
                    // 这里显示提示框
                    showAlbumPermissionTips();
                }
            }
        }
    };

    /**
     * Switches flash between modes 0 and 1; any mode other than 0 counts as on and switches to 0.
     */
    private View.OnClickListener lightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashButton();
        }
    };

    /**
     * The captured picture arrives asynchronously in the callback registered by
     * setupCameraCallback, not in this method.
     */
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //拍照埋点
            reportPhotoStatistics();
            cameraView.takePicture();
        }
    };

    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tap rotates the crop image by another 90 degrees.
            cropView.rotate(90);
        }
    };

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //重拍按钮埋点
            String shortBtnTitle = IdentifyManager2.getInstance().
                    getFunctionTitle(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(shortBtnTitle)) {
                QfqStatistics.create("scan_use_function").
                        params("use_function_category", shortBtnTitle).
                        params("use_function_desc", "chongPai").
                        send();
            }
            // Clears the crop bitmap before returning to the camera so the old image does not stay
            // in the crop view.
            cropView.setBitmap(null);
            resetCameraView();
        }
    };
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //完成按钮埋点
            String shortBtnTitle = IdentifyManager2.getInstance().
                    getFunctionTitle(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(shortBtnTitle)) {
                QfqStatistics.create("scan_use_function").
                        params("use_function_category", shortBtnTitle).
                        params("use_function_desc", "complete").
                        send();
            }

            // The crop uses the overlay's frame rectangle, which the user positioned in the crop
            // layer.
            Rect visibleRect = overlayView.getFrameRect();
            //裁剪
            Bitmap croppedBitmap = cropView.getCroppedBitmap(visibleRect);
            // The cropped bitmap is put on displayImageView because saveCurrentImage later reads
            // it back from there as a BitmapDrawable.
            displayImageView.setImageBitmap(croppedBitmap);
            //识别裁剪后的图片
            retakePicture();
        }
    };
    private View.OnClickListener clearImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //选项图片
            displayImageView.setImageBitmap(null);
            // Clears the displayed image and returns to the camera layout.
            resetCameraView();
        }
    };

    /**
     * 显示查看结果广告，广告结束后保存图片；
     * 没有广告服务时直接保存图片
     */
    private void showViewResultAd() {
        if (SdkCore.getAdService() != null) {
            ActivityConfig config = new ActivityConfig(this);
            config.setDescription("view_results_interaction");
            showLoading();
            SdkCore.getAdService().showInterstitialAd(config, new AdListeners.SplashListener() {


                @Override
                public void onComplete(boolean isSkip) {
                    // Saving starts only from onComplete; skip, click, error and response events
                    // are just passed to AdCallbackHelper.
                    saveCurrentImage();

                }

                @Override
                public void onSkip() {
                    // Here "this" is the listener object, not the activity; the same holds for the
                    // helper calls below.
                    AdCallbackHelper.onSkip(this);

                }

                @Override
                public void onAdShow() {
                    hideLoading();
                }

                @Override
                public void onAdClicked() {
                    AdCallbackHelper.onAdClicked(this);
                }

                @Override
                public void onError(int i, String s) {
                    AdCallbackHelper.onAdError(this, i, s);
                }

                @Override
                public void onResponse(boolean b, String s) {
                    AdCallbackHelper.onResponse(this, b, s);
                }
            });

        } else {
            saveCurrentImage();
        }
    }

    /**
     * 关闭闪光灯并识别图片
     */
    private void retakePicture() {
        //去掉闪光灯
        cameraView.setFlashMode(0);
        // Turns the flash off and refreshes its icon before starting the save and identify chain.
        updateFlashButton();

        //识别图片
        saveCurrentImage();
    }

    /**
     * 压缩图片
     */
    private void compressPicture() {
        // Loads tempImageFile into the app's files directory; identification starts only when a
        // non-null output file is returned.
        ImageLoader.load(this, tempImageFile, getFilesDir().getAbsolutePath(),
                new ImageLoader.LoadCallback() {
                    @Override
                    public void onLoaded(File out) {
                        if (out != null){
                            //调用识别接口
                            checkAdAndIdentify();
                        }

                    }

                    @Override
                    public void error(Throwable err) {
                        // The processing flag is cleared on a compression error so the user can
                        // confirm again.
                        processing = false;
                        Resources resources = getResources();
                        String pub_identify_compress_pic_fail = resources.
                                getString(R.string.pub_identify_compress_pic_fail);
                        ToastUtils.showShort(getResources().
                                getString(R.string.pub_identify_compress_pic_fail));
                        hideLoading();
                    }
                }, new ImageTransform() {
                    @Override
                    public String transformName(String name) {
                        // Every output is named pic.jpg, whatever the source file's name.
                        return "pic.jpg";
                    }

                });
    }


    private View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            languageExpanded = !languageExpanded;


            if (languageExpanded) {
                if (languagePopup == null) {
                    // Created once with the application context and reused afterwards; its
                    // listener updates the selection and resets languageExpanded when the popup
                    // closes.
                    languagePopup = new LanguagePicker(getApplicationContext());
                    languagePopup.setListener(new LanguagePicker.SelectListener() {
                        @Override
                        public void onLanguageSelected(LanguageItem image) {
                            if (image != null) {
                                languageItems.get(languageIndex).setSelect(false);
                                // getType equals the item's list position (set in
                                // initLanguageItems), so for example picking "ENG" moves
                                // languageIndex from 0 to 1.
                                languageIndex = image.getType();
                                languageItems.get(languageIndex).setSelect(true);
                                languageTypeText.setText(image.getCNName());
                            }
                        }

                        @Override
                        public void dismiss() {
                            languageExpanded = false;
                        }
                    });
                }

                // The popup is anchored to the language layout and uses that layout's measured
                // width.
                languagePopup.show(languageTypeLayout, languageItems, languageTypeLayout.getMeasuredWidth());
            } else {
                if (languagePopup != null) {
                    languagePopup.dismissPopup();
                }
            }
        }
    };


    /**
     * 闪光灯显示状态
     */
    private void updateFlashButton() {
        // Only mode 1 shows the "on" icon; every other mode shows "off".
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * 加载多语言列表
     */
    private void initLanguageItems() {
        // Clearing first lets the list be rebuilt without doubling; with ten codes it always ends
        // with ten items, types 0 to 9, and only item 0 selected.
        if (languageItems == null) {
            languageItems = new ArrayList<>();
        }
        languageItems.clear();
        for (int i = 0; i < languages.length; i++) {
            LanguageItem languageItem = new LanguageItem();
            if (i == 0) {
                languageItem.setSelect(true);
            }
            languageItem.setValue(languages[i]);
            languageItem.setType(i);
            languageItems.add(languageItem);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4000 with RESULT_OK loads the picked image into the crop layer. Code 3000 checks
        // the album permission again and opens the picker only if it is now granted. Code 30001
        // restarts the preview once camera permission is granted.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                // 这里将图片展示在页面
                Uri uri = data.getData();
                // The returned Uri is turned into a file path because ImageUtils.getBitmap is
                // given a path here.
                String realPath = getRealPathFromUri(uri);
                Bitmap bitmap = ImageUtils.getBitmap(realPath);
                cropView.setBitmap(bitmap);
                showCropView();
            }
        }else if(requestCode == 3000){
            // 后续再执行打开相册的操作
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)){
                    ImagePicker.getInstance().pickImageFromActivity(this);

                }
            }else{
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))){
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        }else if(requestCode == 3000){
            //保存图片
            if (resultCode == 3001) {
                saveCurrentImage();
            }
        }else if(requestCode == 30001){
            if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.CAMERA))){
                if (cameraView != null){
                    cameraView.startPreview();
                }
            }
        }
    }

    /**
     * Queries the content resolver for the Uri. If the query throws or returns a null cursor, it
     * falls back to the Uri's own path. Otherwise it reads the DATA column of the first row, and
     * any failure there returns null. The cursor is always closed in the finally block.
     */
    private String getRealPathFromUri(Uri contentUri) {
        String result = null;
        Cursor cursor = null;
        try {
            cursor = this.getContentResolver().query(contentUri, null, null,
                    null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                result = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return result;
    }


    @Override
    public void onCreate(@Nullable @MaybeNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sdkInt = Build.VERSION.SDK_INT;
        // Android 8.x 上不锁定竖屏
        if (sdkInt > 25 && sdkInt < 28) {
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void onDestroy() {
        // Sets IdentifyManager2's shared loading value to true before the activity is torn down.
        IdentifyManager2.getInstance().loading.setValue(true);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent must be stored first, because readIntentExtras reads the extras through
        // getIntent.
        setIntent(intent);  // 更新 Intent
        readIntentExtras();
        resetCameraView();
        // The change listener is registered by now, so a check that changes the selection also
        // runs the guide and constraint updates; the explicit calls that follow cover a selection
        // that did not change.
        restoreTypeSelection();
        applyBottomConstraints();
        updateGuideText();
        // After this reset, getIntent returns null, so a later readIntentExtras call keeps the
        // current field values. A reused instance does not finish on type -1 or 2 the way
        // initContent does.
        setIntent(null);  // 清理 Intent
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // Stopping the preview here pairs with onStart restarting it, so the camera is
            // released while the screen is not visible.
            cameraView.stopPreview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 800 only the first grant result is checked; a granted camera permission
        // starts the preview, and anything else shows a toast.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //权限通过后开启预览
                if (cameraView != null){
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        //开启预览
        if (cameraView != null){
            cameraView.startPreview();
        }
    }

    //查看结果后，页面处于loading状态
    private boolean processing;

    //当前显示的识别类型对应的toast text
    private void showGuideText() {
        // Each type from 2 to 6 has its own guide string; any other type leaves the previous text
        // in place.
        String texts = null;
        int i = identifyType;
        if (i == 2) {
            //翻译
            texts = getResources().getString(R.string.pub_identify_guide_step_one_word);
        } else if (i == 3) {
            //果蔬
            texts = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
        } else if (i == 4) {
            //植物
            texts = getResources().getString(R.string.pub_identify_guide_step_one_plant);
        } else if (i == 5) {
            //动物
            texts = getResources().getString(R.string.pub_identify_guide_step_one_animal);
        } else if (i == 6) {
            //车型
            texts = getResources().getString(R.string.pub_identify_guide_step_one_car);
        }

        if (!StringUtils.isEmpty(texts)) {
            guideStepOneText.setText(texts);
        }
    }

    /**
     * 保存当前图片，成功后压缩
     */
    private void saveCurrentImage() {
        // Loading is shown before the processing check, so a repeated confirm still shows the
        // loader even though no new work starts.
        showLoading();
        if (processing) return;
        processing = true;

        // The bitmap is JPEG-encoded on an IO thread; only a true result continues to compression.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                //保存图片
                BitmapDrawable bitmapDrawable = (BitmapDrawable) displayImageView.getDrawable();
                Bitmap bitmap = bitmapDrawable.getBitmap();
                return ImageUtils.save(bitmap, tempImageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    compressPicture();
                } else {
                    //保存图片不成功
                    ToastUtils.showShort("识别失败");
                }
            }
        });
    }

    /**
     * 展示结果埋点
     */
    private void showResult() {
        String shortBtnTitle = IdentifyManager2.getInstance().
                getFunctionTitle(this, identifyType);
        if (!StringUtils.isEmpty(shortBtnTitle)) {
            QfqStatistics.create("scan_use_function").
                    params("use_function_category", shortBtnTitle).
                    params("use_function_desc", "showResult").
                    send();
        }
    }

    /**
     * 按需获取凭证后发起识别
     */
    private void checkAdAndIdentify() {
        // Token kind 2 is refreshed only when expired, and identification runs once the token is
        // valid. A fetch error hides loading and clears processing without identifying.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new SimpleCallback() {
                @Override
                public void success() {
                    identify();
                }

                @Override
                public void error() {
                    hideLoading();
                    processing = false;
                }
            });
        } else {
            identify();
        }
    }

    /**
     * 根据激励广告服务状态显示或隐藏看广告提示
     */
    private void applyBottomConstraints() {
        // The visibility is written into the ConstraintSet, not directly on the view, because
        // applyTo applies the set's visibility values to the children.
        if (SdkCore.getDeviceService() != null && SdkCore.getDeviceService().isEnabled()) {
            bottomConstraintSet.setVisibility(watchAdTipView.getId(), View.VISIBLE);
        } else {
            bottomConstraintSet.setVisibility(watchAdTipView.getId(), View.GONE);
        }
        bottomConstraintSet.applyTo(bottomLayout);
    }

    /**
     * 更新指南文本是否显示
     */
    private void updateGuideText() {
        // Uses a per-type MMKV key; a key that was never written reads as true, so the guide shows
        // until something stores false. An empty key hides the guide.
        String guideKey = IdentifyManager2.getInstance().getGuideKey(identifyType);
        boolean showGuide = false;
        if (!StringUtils.isEmpty(guideKey)) {
            MMKV mmkv = MMKV.defaultMMKV();
            showGuide = mmkv.decodeBool(guideKey, true);
        }
        if (showGuide) {
            guideStepOneText.setVisibility(View.VISIBLE);
            showGuideText();
        } else {
            guideStepOneText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 读取Intent相关数据
     */
    private void readIntentExtras() {
        // 从Intent中获取识别类型和是否来自每日工具
        if (getIntent() != null) {
            // A missing IDENTIFY_TYPE becomes -1, which initContent treats as a reason to close
            // the screen.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            fromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            //入口来源
            String from = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(from)) {
                switch (from) {
                    case "shortcut":
                        fromWidget = true;
                        break;
                    case "appWidget":
                        fromWidget = true;
                        // For the "appWidget" source, the type inside dataBundle replaces the
                        // top-level IDENTIFY_TYPE. A widget statistic is sent only for types 4 and
                        // 5, the ones given a display name.
                        Bundle bundle = getIntent().getBundleExtra("dataBundle");
                        if (bundle != null) {
                            identifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                            String widgetName = null;
                            switch (identifyType) {
                                case 4:
                                    //植物识别
                                    widgetName = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5:
                                    widgetName = getResources().getString(R.string.pub_identify_animal);
                                    break;
                            }
                            if (!StringUtils.isEmpty(widgetName)){
                                QfqStatistics.create("touchWidgets_function").
                                        params("touchWidgets_function_type", widgetName).
                                        send();
                            }
                        }
                        break;
                }
            }
        }

    }

    /**
     * The capture callback is registered right after the camera view is found. Crop controls are
     * looked up inside cropContainer, and the guide text inside the capture container. The
     * constraint set is cloned from the bottom layout last, because applyBottomConstraints needs
     * both that set and the ad tip view.
     */
    private void bindViews() {
        typeRadioGroup = findViewById(R.id.rg_parent);
        horizontalScrollView = findViewById(R.id.horizontal_scroll_view);
        backButton = findViewById(R.id.iv_back);
        takePictureContainer = findViewById(R.id.take_picture_container);
        // 绑定CameraView控件
        cameraView = findViewById(R.id.camera_view);
        setupCameraCallback();
        //闪光灯
        lightButton = findViewById(R.id.light_button);
        lightButton.setOnClickListener(lightClickListener);
        // 绑定拍照按钮控件
        takePhotoButton = findViewById(R.id.take_photo_button);
        // 绑定相册按钮控件
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        //拍照
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        // 绑定显示图片视图
        displayImageView = findViewById(R.id.display_image_view);
        //旋转
        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);

        //裁剪布局
        cropView = findViewById(R.id.crop_view);
        cropContainer = findViewById(R.id.crop_container);
        overlayView = findViewById(R.id.overlay_view);
        //识别按钮
        View confirmButton = cropContainer.findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(confirmClickListener);
        // 绑定取消按钮控件
        View cancelButton = cropContainer.findViewById(R.id.ll_cancel);
        cancelButton.setOnClickListener(cancelClickListener);
        languageTypeText = cropContainer.findViewById(R.id.tv_language_type);
        //arrow
        arrowImage = cropContainer.findViewById(R.id.iv_arrow);
        //语言类型切换
        languageTypeLayout = cropContainer.findViewById(R.id.ll_language_type);
        languageTypeLayout.setOnClickListener(languageClickListener);
        //引导文案
        guideStepOneText = takePictureContainer.findViewById(R.id.tv_guide_step_one);
        //看广告提示
        watchAdTipView = findViewById(R.id.tv_watch_ad_tip);
        //找到底部约束布局
        bottomLayout = findViewById(R.id.cl_bottom);
        //创建约束集合
        bottomConstraintSet = new ConstraintSet();
        //复制底部布局的约束
        bottomConstraintSet.clone(bottomLayout);
        //重新设置bottomLayout的约束关系
        applyBottomConstraints();

    }

    /**
     * Checks the radio button for identifyType 3 to 6; any other type leaves the current check as
     * it is, but the row is still scrolled.
     */
    private void restoreTypeSelection() {
        // 根据识别类型恢复RadioGroup的选择状态
        if (identifyType == 3) {
            typeRadioGroup.check(R.id.rb_fruit);
        } else if (identifyType == 4) {
            typeRadioGroup.check(R.id.rb_plant);
        } else if (identifyType == 5) {
            typeRadioGroup.check(R.id.rb_animal);
        } else if (identifyType == 6) {
            typeRadioGroup.check(R.id.rb_car);
        }
        scheduleScrollToChecked();
    }

    /**
     * Scrolls the row so the checked button shows: if its right edge is left of the screen width,
     * it scrolls to 0, otherwise to the button's left. For example, x=900 and width 200 on a
     * 1080-pixel screen gives right=1100, so the row scrolls to 900.
     */
    private void scrollSelectedIntoView() {
        // With nothing checked the id is -1, no view is found, and nothing scrolls.
        View selectedChild = findViewById(typeRadioGroup.getCheckedRadioButtonId());
        if (selectedChild != null) {
            int childLeft = (int) selectedChild.getX();
            int childRight = childLeft + selectedChild.getWidth();
            int parentRight = ScreenUtils.getScreenWidth();
            int scrollToX = childRight < parentRight ? 0 : childLeft;
            if (horizontalScrollView != null) {
                horizontalScrollView.smoothScrollTo(scrollToX, (int) horizontalScrollView.getY());
            }
        }
    }

    //根据指定类型选择要展示的子项
    private void setupVisibleTypes() {
        // Without a typeIds extra, the default list from IdentifyManager2 is used.
        if (typeIds == null) {
            typeIds = IdentifyManager2.DEFAULT_TYPE_IDS;
        }
        RadioGroup radioGroup = typeRadioGroup;
        // Only makes listed buttons visible; buttons not listed keep the visibility from the
        // layout, and values other than 3 to 6 are ignored.
        for (int i : typeIds) {
            if (i == 3) {
                radioGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (i == 4) {
                radioGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (i == 5) {
                radioGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (i == 6) {
                radioGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int getLayoutId() {
        // Layout inflated by the base toolbar activity for this screen.
        return R.layout.pub_identify_4_activity_identify_camera;
    }


    public boolean shouldShowAd() {
        // Returns false, so this screen reports that it shows no ad.
        return false;
    }

    @Override
    public int getThemeColor() {
        // Returns 0 as the theme color for the base activity.
        return 0;
    }

}
