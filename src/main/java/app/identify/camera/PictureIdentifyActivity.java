/*
 * Runs an image identification screen: the user picks an identification type, takes a photo or
 * picks one from the album, crops it, and the cropped image is saved, compressed and sent for
 * classification. Launch extras set the current type and the allowed type ids; initContent then
 * binds views, wires listeners and builds the horizontal type list. Camera and album images both
 * go through the crop view. Confirming the crop stores the bitmap in displayImageView, and the
 * save, compress, token and request steps run as a chain of callbacks that ends by opening the
 * result screen. Camera preview follows onStart and onStop.
 */
package app.identify.camera;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import metadata.annotations.NotNull;
import app.callback2.RequestCallback;
import app.callback2.SimpleCallback;
import com.scanner.module.R;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.crop.view.CropView;
import app.crop.view.CropView2;
import app.core.identify.ui.widget.capture.CameraPreviewView;
import api.error.IdentifyException;
import app.model.IdentifyTypeItem;
import app.model.ocr.BaseResult;
import app.model.ocr.CarResult;
import app.model.ocr.SearchResult;
import app.identify.adapter.IdentifyImgTypeAdapter;
import app.dialog.tip.CommonAdTipDialog;
import app.dialog.AlbumPermissionDialog;
import app.decor.LinearSpacingDecoration;
import com.example.app.ui.widget.layoutmanager.SmoothLinearLayoutManager;
import compress.ImageTransform;
import ocr.camera.CameraControl;
import app.util4.Callback2;
import app.history.AccessTokenManager;
import app.history.IdentifyManager2;
import app.history.ImagePicker;
import app.history.VipManager;
import app.ocr.parse.BaikeResultParser;
import app.ocr.parse.ColorLocationParser;
import app.ocr.parse.ResponseParser;
import app.services.SdkCore;
import app.media.FileHelper;
import app.media.ImageLoader;
import app.media.KeyValueStore;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图像识别页，包含类型选择、相机、裁剪以及导航到识别结果页的逻辑
 */

public class PictureIdentifyActivity extends BaseToolbarActivity {

    private static final String TAG = PictureIdentifyActivity.class.getSimpleName();
    private ConstraintLayout parentLayout;
    private ImageView backButton;
    private CameraPreviewView cameraView;
    private ImageView displayImageView;
    private ImageView flashButton;
    private ImageView albumButton;
    private ImageView takePicButton;
    private RecyclerView typeRecyclerView;
    private SmoothLinearLayoutManager typeLayoutManager;
    private ConstraintLayout tipLayout;
    private ImageView typeTipIcon;
    private TextView typeTipText;
    private ConstraintLayout cropContainer;
    private LinearLayout languageTypeLayout;
    private CropView cropView;
    private CropView2 overlayView;
    private LinearLayout cancelLayout;
    private LinearLayout rotateLayout;
    private TextView confirmText;

    private ConstraintLayout bottomLayout;
    private IdentifyImgTypeAdapter typeAdapter;

    /**
     * Entries shown in the type picker: the subset of the four built-in types whose ids appear in
     * typeIds, kept in built-in order; selectedIndex indexes into this list.
     */
    private List<IdentifyTypeItem> typeList;
    /**
     * 当前识别类型
     * 6 -车
     * 4 -植物
     * 3 -果蔬
     * 5 -动物
     */

    private int identifyType = -1;

    /**
     * Allowed type ids from the launch intent, or IdentifyManager2.DEFAULT_TYPE_IDS when the
     * intent carries none.
     */
    private int[] typeIds;

    /**
     * -1 means no entry is selected; updateTypeSelection finishes the activity if it is still -1
     * after searching the list.
     */
    private int selectedIndex = -1;

    /**
     * onActivityResult treats a result with this request code as an album pick and loads the
     * returned image into the crop view.
     */
    private static final int REQUEST_CODE_CHOOSE = 4000;

    /**
     * A result with this request code re-checks the album permission and opens the picker only if
     * it is now granted.
     */
    private static final int REQUEST_CODE_PREMISSION = 3000;
    /**
     * Destination of the JPEG written in saveImageAndRecognize and the source file handed to the
     * compression step.
     */
    private File imageFile;

    /**
     * Set to true when the launch intent's source extra is shortcut or appWidget.
     */
    private boolean fromWidgetOrShortcut;
    /**
     * Both sets are cloned from the inflated layouts in bindViews; the visibility changes are
     * applied through parentConstraints.applyTo, so the clone must exist before any tip or crop
     * area is shown.
     */
    private ConstraintSet bottomConstraints;
    private ConstraintSet parentConstraints;

    /**
     * Created lazily on the first tip and reused; each tip schedules one hide task on it.
     */
    private Timer timer;
    /**
     * Holds the pending hide task so that a newer tip can cancel it before scheduling its own.
     */
    private TimerTask hideTipTask;

    /**
     * Created on first use and reused, so its callback is attached only once.
     */
    private AlbumPermissionDialog albumPermissionDialog;

    private CommonAdTipDialog typeDialog;


    /**
     * 类型列表的图标资源 ID（与 {@link #typeNameResIds} 顺序对应）
     */
    private final int[] typeIconResIds = {
            R.drawable.pub_identify_4_animal_icon,
            R.drawable.pub_identify_4_fruit_icon,
            R.drawable.pub_identify_4_plant_icon,
            R.drawable.pub_identify_4_car_icon
    };

    /**
     * 类型列表的名称资源 ID（与 {@link #typeIconResIds} 顺序对应）
     */
    private final int[] typeNameResIds = {
            R.string.pub_identify_animal,
            R.string.pub_identify_fruit,
            R.string.pub_identify_plant,
            R.string.pub_identify_car
    };

    /**
     * 默认支持的类型 ID
     */
    private final int[] defaultTypeIds = {
            5,
            3,
            4,
            6
    };

        public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_img;
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // The light status bar flag needs API 23, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //全屏布局并设置状态栏的字体色
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        handleIntent();
        if (identifyType == -1) {
            finish();
            return;
        }
        bindViews();
        setListeners();
        init();
    }

    /**
     * 处理Intent中携带的数据
     */
    private void handleIntent() {
        // onNewIntent clears the intent with setIntent(null) after handling it, so getIntent can
        // return null here and nothing is read in that case.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing extra leaves -1, which makes initContent finish the activity.
        identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        typeIds = getIntent().getIntArrayExtra("typeIds");
        String source = getIntent().getStringExtra("source");
        if (StringUtils.isEmpty(source)) {
            return;
        }
        switch (source) {
            case "shortcut":
                //从快捷方式进入
                fromWidgetOrShortcut = true;
                break;
            case "appWidget":
                //从小部件进入
                fromWidgetOrShortcut = true;
                // For a widget launch, the type in dataBundle replaces the top-level extra; if the
                // bundle is missing, the earlier value stays.
                Bundle bundle = getIntent().getBundleExtra("dataBundle");
                if (bundle != null) {
                    identifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                    String name = null;
                    // Only types 4 and 5 map to a name, so the widget statistics event is sent for
                    // those two types and for no others.
                    switch (identifyType) {
                        case 4:
                            name = getResources().getString(R.string.pub_identify_plant);
                            break;
                        case 5:
                            name = getResources().getString(R.string.pub_identify_animal);
                            break;
                    }
                    if (!StringUtils.isEmpty(name)) {
                        QfqStatistics.create("touchWidgets_function")
                                .params("touchWidgets_function_type", name)
                                .send();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 控件绑定
     */
    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        flashButton = findViewById(R.id.iv_flash);
        albumButton = findViewById(R.id.iv_album);
        takePicButton = findViewById(R.id.iv_take_pic);
        typeRecyclerView = findViewById(R.id.rv_identify_type);
        tipLayout = findViewById(R.id.cl_tip);
        typeTipIcon = findViewById(R.id.iv_type_tip_icon);
        typeTipText = findViewById(R.id.tv_type_tip);
        cropContainer = findViewById(R.id.crop_container);
        languageTypeLayout = findViewById(R.id.ll_language_type);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        cancelLayout = findViewById(R.id.ll_cancel);
        rotateLayout = findViewById(R.id.ll_rotate);
        confirmText = findViewById(R.id.tv_confirm);
        displayImageView = findViewById(R.id.display_image_view);

        // The language selector in this layout is hidden on this screen.
        languageTypeLayout.setVisibility(View.GONE);
        bottomLayout = findViewById(R.id.cl_bottom);
        // Each set snapshots the layout's current constraints; later calls change only visibility
        // in the snapshot and then reapply the whole set.
        bottomConstraints = new ConstraintSet();
        bottomConstraints.clone(bottomLayout);

        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);
    }


    private void init() {
        //初始化图片文件存放路径
        imageFile = FileHelper.getPicFile(this);
        initTypeList();
    }

    /**
     * 初始化类型列表数据，根据入参typeIds决定显示哪些类型
     */
    private void initTypeList() {
        // The list object is reused, and clearing it stops entries from a previous build from
        // being duplicated.
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        typeList.clear();
        typeLayoutManager = new SmoothLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        typeRecyclerView.setLayoutManager(typeLayoutManager);
        //添加item间隔
        typeRecyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(30), 0, false));

        if (typeIds == null) {
            typeIds = IdentifyManager2.DEFAULT_TYPE_IDS;
        }
        // Finishes when neither the intent nor IdentifyManager2 supplies any ids.
        if (typeIds == null) {
            finish();
            return;
        }
        List<IdentifyTypeItem> allTypeList = new ArrayList<>();
        // The three parallel arrays are read by the same index, so index 0 gives id 5 with the
        // animal name and animal icon.
        for (int i = 0; i < defaultTypeIds.length; i++) {
            IdentifyTypeItem identifyTypeItem = new IdentifyTypeItem();
            identifyTypeItem.setTypeId(defaultTypeIds[i]);
            identifyTypeItem.setTypeName(getString(typeNameResIds[i]));
            identifyTypeItem.setTypeIconResId(typeIconResIds[i]);
            allTypeList.add(identifyTypeItem);
        }

        // Flags each built-in item whose id appears in typeIds; unknown ids match nothing, and a
        // repeated id only sets the flag again. Example: typeIds {6, 4} flags the plant and car
        // items.
        for (int typeId : typeIds) {
            for (IdentifyTypeItem typeItem : allTypeList) {
                if (typeId == typeItem.getTypeId()) {
                    typeItem.setFlag(true);
                }
            }
        }
        // Removal goes through the iterator because removing inside a for-each loop would throw
        // ConcurrentModificationException. Survivors keep the built-in order, so {6, 4} yields
        // [plant(4), car(6)].
        Iterator<IdentifyTypeItem> iterator = allTypeList.iterator();
        while (iterator.hasNext()) {
            IdentifyTypeItem typeItem = iterator.next();
            if (!typeItem.isFlag()) {
                iterator.remove();
            }
        }
        typeList.addAll(allTypeList);
        // Runs before the adapter exists, so its notify calls are skipped; it still marks the
        // matching item and can finish the activity when identifyType is not in the list.
        updateTypeSelection();
        typeAdapter = new IdentifyImgTypeAdapter(typeList);
        // The adapter reports the tapped position, which onTypeSelected uses to move the
        // selection.
        typeAdapter.setItemClickListener(index -> onTypeSelected(index));
        typeRecyclerView.setAdapter(typeAdapter);
    }

    private void setListeners() {
        setCameraCallback();
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(flashButton, this::onFlashClick);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePicButton, this::onTakePictureClick);
        QfqFunctionUtil.setClickEvent(cancelLayout, this::cancelCrop);
        QfqFunctionUtil.setClickEvent(confirmText, this::confirmCrop);
        QfqFunctionUtil.setClickEvent(rotateLayout, this::rotateImage);
    }

    private void setCameraCallback() {

        cameraView.setTakePictureCallBack(new CameraControl.TakePictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int rotateDegree) {
                // The bitmap is set first; the post delays reading the crop view matrix until
                // after the next layout pass, so the overlay receives the matrix for the new
                // image.
                cropView.setBitmap(bitmap);
                cropView.post(() -> applyOverlayMatrix());
                showCropContainer();
            }

            private void applyOverlayMatrix() {
                // Copies the crop view's current matrix into the overlay; it is skipped when
                // either is null.
                Matrix matrix = cropView.getMatrix();
                if (overlayView != null && matrix != null) {
                    overlayView.setData(matrix);
                }
            }
        });
    }

    private void onAlbumClick() {
        //请求相册权限， 执行相册后续操作
        requestAlbumPermission();
    }

    /**
     * 请求相册权限
     */
    private void requestAlbumPermission() {
        String[] permissions;
        // API 33 and above ask for READ_MEDIA_IMAGES; older versions use the STORAGE permission
        // group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //适配Android13
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            //Android13以下
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        // If no permission names come back, the click does nothing.
        if (permissions != null && permissions.length > 0) {
            // Already granted opens the picker directly; otherwise the explanation dialog runs
            // first and opens the picker only when its callback reports true.
            if (PermissionUtils.isGranted(permissions)) {
                //已经被授权，直接进入相册页面
                ImagePicker.getInstance().pickImageFromActivity(this);
            } else {
                showAlbumPermissionTips();
            }
        }
    }

    /**
     * 显示 “相册权限” 申请对话框
     */
    private void showAlbumPermissionTips() {
        if (null == albumPermissionDialog) {
            albumPermissionDialog = new AlbumPermissionDialog();
            albumPermissionDialog.setCallback(new Callback2() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        ImagePicker.getInstance().pickImageFromActivity(PictureIdentifyActivity.this);
                    }
                }
            });
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added, so
        // repeated taps do not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * 切换闪光灯开启或者闪光灯关闭，并更新按钮
     */
    private void onFlashClick() {
        if (cameraView != null) {
            // 1 is treated as on and 0 as off, matching updateFlashIcon; any mode other than 0 is
            // switched to 0.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
        }
        updateFlashIcon();
    }

    private void updateFlashIcon() {
        if (cameraView == null) {
            return;
        }
        if (cameraView.getFlashMode() == 1) {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_on);
        } else {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_off);
        }
    }

    /**
     * 点击拍照按钮事件，与上报事件
     */
    private void onTakePictureClick() {
        // The photograph event is reported even when there is no camera view to take the picture.
        reportPhotograph();
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }


    private void reportPhotograph() {
        // getFunctionTitle maps the current type to the event category; an empty title sends no
        // event.
        String function = IdentifyManager2.getInstance().getFunctionTitle(this, identifyType);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

    /**
     * 点击返回事件，并上报
     */
    private void onBackClick() {
        // Same event as the other buttons, with "clickback" as the description, sent before the
        // screen closes.
        String function = IdentifyManager2.getInstance().getFunctionTitle(this, identifyType);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }

    private void onTypeSelected(int position) {
        // Tapping the selected entry again changes nothing.
        if (selectedIndex == position) {
            return;
        }
        // The old and new positions are each refreshed with the same payload, so only those two
        // rows rebind their background.
        typeList.get(selectedIndex).setSelected(false);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        selectedIndex = position;
        typeList.get(selectedIndex).setSelected(true);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        // Changing identifyType here also changes the parser, tip text and statistics category
        // used later.
        identifyType = typeList.get(selectedIndex).getTypeId();
        if (typeLayoutManager != null && typeRecyclerView != null) {
            typeLayoutManager.smoothScrollToPosition(typeRecyclerView, new RecyclerView.State(), selectedIndex);
        }
        showTypeTip();
    }

    /**
     * 显示当前识别类型的提示信息
     */
    private void showTypeTip() {
        //重置任务
        if (hideTipTask != null) {
            // Cancelling the pending hide keeps the new tip visible for a full two seconds after
            // the latest selection.
            hideTipTask.cancel();
        }
        String typeTipStr = null;
        int iconResId = 0;
        // Maps each type id to its tip text and icon; an unknown id leaves both views showing
        // their previous content.
        switch (identifyType) {
            case 6:
                typeTipStr = getString(R.string.pub_identify_car_identify);
                iconResId = R.drawable.pub_identify_4_car_tip_icon;
                break;
            case 4:
                typeTipStr = getString(R.string.pub_identify_plant_identify);
                iconResId = R.drawable.pub_identify_4_plant_tip_icon;
                break;
            case 3:
                typeTipStr = getString(R.string.pub_identify_fruit_identify);
                iconResId = R.drawable.pub_identify_4_fruit_tip_icon;
                break;
            case 5:
                typeTipStr = getString(R.string.pub_identify_animal_identify);
                iconResId = R.drawable.pub_identify_4_animal_tip_icon;
                break;
            default:
                break;
        }

        if (!StringUtils.isEmpty(typeTipStr)) {
            typeTipText.setText(typeTipStr);
        }
        if (iconResId != 0) {
            typeTipIcon.setImageResource(iconResId);
        }

        // Shown through the cloned constraint set, so only the tip's visibility changes in the
        // reapplied layout.
        parentConstraints.setVisibility(tipLayout.getId(), View.VISIBLE);
        parentConstraints.applyTo(parentLayout);
        if (timer == null) {
            timer = new Timer();
        }
        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the hide is posted to the UI
                // thread before touching views.
                ThreadUtils.runOnUiThread(() -> {
                    parentConstraints.setVisibility(tipLayout.getId(), View.INVISIBLE);
                    parentConstraints.applyTo(parentLayout);
                });


            }

        };
        // 2 * 1000 ms, so the tip hides two seconds after the latest call.
        timer.schedule(hideTipTask, 2 * 1000);
    }


    /**
     * 展示图片裁剪区域，暂停摄像头预览
     */
    private void showCropContainer() {
        // Turns the flash off and stops the preview so the camera does not keep running behind the
        // crop area.
        if (cameraView != null) {
            cameraView.setFlashMode(0);
            cameraView.stopPreview();
        }
        updateFlashIcon();
        // Once the crop area is visible, the overlay frame is reset to the overlay's measured size
        // and redrawn.
        parentConstraints.setVisibility(cropContainer.getId(), View.VISIBLE);
        parentConstraints.applyTo(parentLayout);
        // 重置遮罩的 frame，然后触发重绘
        overlayView.resetFrame(
                overlayView.getMeasuredWidth(),
                overlayView.getMeasuredHeight()
        );
        overlayView.invalidate();
    }

    /**
     * 展示当前摄像头取到的画面，隐藏裁剪功能区域
     */
    private void showCameraPreview() {
        // Restarts the preview and hides the crop area; it is also called after a classification
        // result arrives.
        if (cameraView != null) {
            cameraView.startPreview();
        }
        updateFlashIcon();
        parentConstraints.setVisibility(cropContainer.getId(), View.INVISIBLE);
        parentConstraints.applyTo(parentLayout);
    }

    /**
     * 取消当前裁剪操作并回到相机预览
     */
    private void cancelCrop() {
        String function = IdentifyManager2.getInstance().getFunctionTitle(this, identifyType);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function)
                    .params("use_function_desc", "chongPai")
                    .send();
        }
        // Clearing the bitmap drops the previous photo before the camera view is shown again.
        cropView.setBitmap(null);
        showCameraPreview();
    }

    /**
     * 旋转裁剪框
     */
    private void rotateImage() {
        // Each tap adds 90 degrees, so four taps return the image to its starting orientation.
        cropView.rotate(90);
    }

    /**
     * 进行图片裁剪并进入识别流程
     */
    private void confirmCrop() {
        String function = IdentifyManager2.getInstance().getFunctionTitle(this, identifyType);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function)
                    .params("use_function_desc", "complete")
                    .send();
        }
        // The overlay's frame rectangle selects the region that the crop view cuts from its
        // bitmap.
        Rect frameRect = overlayView.getFrameRect();

        //拿到裁剪后的图片
        Bitmap bitmap = cropView.getCroppedBitmap(frameRect);
        // displayImageView carries the cropped bitmap to saveImageAndRecognize, which reads it
        // back from the view's drawable.
        displayImageView.setImageBitmap(bitmap);
        handlePhotoTaken();
    }

    private void handlePhotoTaken() {
        //关闭闪光灯
        if (cameraView != null) {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
        //判断是否请求服务，需要，则弹窗判断，并根据判断结果请求
        boolean supportVideo = SdkCore.getDeviceService().getVideoService();
        if (supportVideo && !VipManager.getInstance().checkVipValid()) {
            //需要弹窗的情况
            int numberOfUse = MMKV.defaultMMKV().decodeInt("pic_identify_number_of_use", 0);
            if (numberOfUse % 3 == 0) {
                //弹窗
                MMKV.defaultMMKV().encode("pic_identify_number_of_use", 0);
                showTypeDialog();
                // Returning here means recognition continues only from the dialog's confirm
                // callback.
                return;

            }
        }
        //不需要弹窗的情况
        saveImageAndRecognize();
    }

    /**
     * 展示视频会员弹窗
     */
    private void showTypeDialog() {
        if (typeDialog == null) {
            typeDialog = new CommonAdTipDialog();
        }
        // The callback is replaced on every call, so a confirm always continues with the current
        // crop.
        typeDialog.setCallback(new CommonAdTipDialog.ResultCallback() {
            @Override
            public void onConfirmed(int origin) {
                saveImageAndRecognize();
            }
        });
        //FragmentManager已销毁或弹窗已添加时不显示
        if (getSupportFragmentManager().isDestroyed() || typeDialog.isAdded()) {
            // Does not show the dialog when the fragment manager is destroyed or the dialog is
            // already added.
            return;
        }
        typeDialog.showWithType(getSupportFragmentManager(), identifyType);
    }

    /**
     * 将裁剪后的结果写入文件并发起识别
     */
    private void saveImageAndRecognize() {
        // The loading indicator is hidden later on a compression error, a token fetch error, or
        // when the request succeeds or fails.
        showLoading();
        //保存图片到文件
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // The cast relies on confirmCrop having set the drawable with setImageBitmap,
                // which wraps the bitmap in a BitmapDrawable.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                boolean save = ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
                return save;
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null or false save result shows a toast and stops the chain.
                if (result == null || !result) {
                    ToastUtils.showShort("识别失败");
                    return;
                }
                compressImage();
            }

        });

    }

    /**
     * 压缩图片
     */
    private void compressImage() {
        //调整图片
        ImageLoader.load(this, imageFile,
                getFilesDir().getAbsolutePath(),
                new ImageLoader.LoadCallback() {
                    @Override
                    public void onLoaded(File file) {
                        // A non-null output file moves the chain on to the token check.
                        if (file != null) {
                            String compressedPath = "压缩后的图片路径:" + file.getAbsolutePath();
                            checkVipThenIdentify();
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        String errorMsg = getResources().getString(R.string.pub_identify_compress_pic_fail);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                        hideLoading();
                    }
                },
                new ImageTransform() {
                    @Override
                    public String transformName(String src) {
                        return "pic.jpg";
                    }
                });
    }

    private void checkVipThenIdentify() {
        // If the type-2 token has expired, a new one is fetched first and the request is sent only
        // after it succeeds; if the fetch fails, the loading indicator is hidden.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new SimpleCallback() {
                @Override
                public void success() {
                    //验证成功后去识别
                    requestIdentify();
                }

                @Override
                public void error() {
                    //关闭加载动画
                    hideLoading();
                }
            });
        } else {
            requestIdentify();
        }

    }

    /**
     * 发起识别，并跳转到“识别结果” 页面
     */
    private <T extends BaseResult> void requestIdentify() {
        // Car identification (type 6) uses ColorLocationParser; every other type uses
        // BaikeResultParser.
        ResponseParser parser;
        if (identifyType == 6) {
            parser = new ColorLocationParser();
        } else {
            parser = new BaikeResultParser();
        }
        // Sends the image at the path from FileHelper.getPicFile together with the current type
        // and the chosen parser.
        IdentifyManager2.getInstance().requestImageClassify(identifyType, FileHelper.getPicFile(this).getAbsolutePath(), parser, new RequestCallback<T>() {
            @Override
            public void onSuccess(T response) {
                boolean shouldNavigate = false;
                // For cars, only a CarResult with a non-empty result list leads to navigation; a
                // response of another class produces neither a toast nor navigation.
                if (identifyType == 6) {
                    if (response instanceof CarResult) {
                        CarResult carResult = (CarResult) response;
                        if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                            shouldNavigate = true;
                            // The result is stored under IDENTIFY_CAR_DATA before the result
                            // activity is started.
                            KeyValueStore.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                } else {
                    if (response instanceof SearchResult) {
                        SearchResult searchResult = (SearchResult) response;
                        if (searchResult.getResult() != null && searchResult.getResult().size() > 0) {
                            //如果识别成功
                            shouldNavigate = true;
                            // Non-car results are stored under IDENTIFY_IMG_DATA before the result
                            // activity is started.
                            KeyValueStore.getInstance().put("IDENTIFY_IMG_DATA", response);
                        } else {
                            // Picks the toast noun from the type: 4 gives 植物, 5 gives 动物, and any
                            // other value gives 果蔬.
                            ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : identifyType == 5 ? "动物" : "果蔬"));
                        }
                    }
                }
                // The preview restarts whether or not a result was found; when one was, the result
                // activity is started with the type and this screen finishes.
                showCameraPreview();
                if (shouldNavigate) {
                    reportResultShown();
                    Intent intent = new Intent(PictureIdentifyActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    startActivity(intent);
                    finish();
                }
                hideLoading();
            }

            @Override
            public void onFailure(IdentifyException e) {
                if (e != null) {
                    // Shows the service error code and message; a null exception falls back to the
                    // generic request-failure string.
                    ToastUtils.showShort("errorCode:" + e.getError_code() + "," + "errorMessage:" + e.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                hideLoading();
            }
        });
    }

    /**
     * 上报结果展示埋点
     */
    private void reportResultShown() {
        String function = IdentifyManager2.getInstance().getFunctionTitle(this, identifyType);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE) {
            if (resultCode == Activity.RESULT_OK) {
                // The picked URI is turned into a file path, decoded to a bitmap, and sent through
                // the same crop flow as a camera photo.
                String path = getRealPathFromUri(data.getData());
                Bitmap bitmap = ImageUtils.getBitmap(path);
                cropView.setBitmap(bitmap);
                // The post delays the matrix sync until after layout, as in the camera callback.
                cropView.post(() -> syncOverlayMatrix());
                showCropContainer();
            }
        } else if (requestCode == REQUEST_CODE_PREMISSION) {
            // Re-checks the same permission set chosen in requestAlbumPermission and opens the
            // picker only if it is now granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //当前系统为Android13及以上
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        }
    }

    private void syncOverlayMatrix() {
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }


    /**
     * Queries the content resolver for the URI. A null cursor falls back to the URI's own path.
     * Otherwise the DATA column of the first row is read, and any exception there returns null.
     * The cursor is closed in the finally block on both the success and failure paths.
     */
    private String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(contentUri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                return cursor.getString(idx);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
            return null;
        }
    }

    @Override
    public void onDestroy() {
        // Sets IdentifyManager2's shared loading value to true before the base class tears down.
        IdentifyManager2.getInstance().loading.setValue(true);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent lets handleIntent read the new extras; the screen then returns to the camera
        // preview and the type list is reselected. Finally the intent is cleared so that a later
        // getIntent returns null.
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent();
        showCameraPreview();
        updateTypeSelection();
        setIntent(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Preview follows the visible lifecycle. It starts on start and stops on stop, so the
        // camera is not held in the background and a pause without a stop does not open it twice.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the preview whenever the screen leaves the foreground, pairing with startPreview
        // in onStart.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    private void updateTypeSelection() {
        // 强制取消上一个选中类型的选中状态并刷新
        if (selectedIndex != -1) {
            // Clears the old selection first so that at most one item stays marked.
            typeList.get(selectedIndex).setSelected(false);
            if (typeAdapter != null) {
                typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
            }
        }

        // 遍历查找与 identifyType 匹配的项
        for (int i = 0; i < typeList.size(); i++) {
            IdentifyTypeItem item = typeList.get(i);
            if (item.getTypeId() == identifyType) {
                item.setSelected(true);  // 设置当前项为选中状态
                selectedIndex = i;       // 更新 selectedIndex
                break;
            }
        }

        // 刷新当前选中项
        if (typeAdapter != null) {
            typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        }

        // 如果未找到匹配项，则结束当前Activity
        if (selectedIndex == -1) {
            // No matching item means the requested type is not offered on this screen, so the
            // activity closes.
            finish();
            return;
        }

        // 定位到当前选中类型
        if (typeLayoutManager != null && typeRecyclerView != null) {
            typeLayoutManager.smoothScrollToPosition(typeRecyclerView, new RecyclerView.State(), selectedIndex);
        }
    }
}
