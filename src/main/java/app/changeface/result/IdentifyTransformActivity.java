/*
 * Runs a camera screen for two face transforms, an age change (type 9) and a cartoon style (type
 * 10), picked by a launch extra and by a radio group that both write the identifyType field. A
 * photo comes either from the camera preview, saved as a JPEG in the cache's transform folder, or
 * from a picked gallery image, and both go through handlePictureFile, which may first show an ad
 * tip, and then compressPicture. The compressed file is sent from a background thread as a Base64
 * JSON body in a signed request, and a second signed call fetches the result URL, which opens the
 * result page. Two selection states hold the horizontal item list for each type, and
 * updateCurrentSelection swaps the adapter between them.
 */
package app.changeface.result;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ui.permission.dialog.StoragePermissionDialog;
import app.dialog.tip.CommonAdTipDialog;
import app.ui.dialog.photo.TransformLoadingDialog;
import app.ui.dialog.photo.TransformSampleDialog;
import cyrevo.fyuaikgm9.dsg9.diiysetu2.qjxe5.adapters.TransformCameraSelectAdapter;
import app.decor.LinearSpacingDecoration;
import com.example.app.ui.widget.layoutmanager.SmoothLinearLayoutManager;
import api.error.ServiceException;
import app.model.FaceSelectItem;
import app.model.TransformFaceSelectState;
import api.response.RequestHeader;
import api.response.ResultInfo;
import api.response.AgeInfo;
import app.core.identify.ui.widget.capture.CameraPreviewView;
import app.face.core.R;
import app.common.pub.activity.base.BaseToolbarActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.response.JsonResponseParser;

import app.history.SignedRequestClient;
import app.history.VipManager;
import app.history.ImagePicker;

import app.services.RequestService;
import app.services.SdkCore;

import app.callback2.DataCallback;

import app.media.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTransformActivity extends BaseToolbarActivity {

    /**
     * 日志标签
     */
    private static final String TAG = IdentifyTransformActivity.class.getSimpleName();

    /**
     * Starts this screen with the transform type stored under the IDENTIFY_TYPE extra; initContent
     * accepts only 9 or 10 and closes the page for any other value.
     */
    public static void launch(Context context,int identifyType) {
        Intent intent = new Intent(context,IdentifyTransformActivity.class);
        intent.putExtra("IDENTIFY_TYPE",identifyType);
        context.startActivity(intent);
    }


    /**
     * 提示弹窗
     */
    private CommonAdTipDialog adTipDialog;

    /**
     * 识别类型
     * 其中9：变老变年轻 10：动画
     */
    private int identifyType;

    /**
     * 拍摄按钮
     */
    private ImageView takePicView;
    /**
     * 摄像头翻转
     */
    private ImageView switchCameraView;

    /** 相册 **/
    private ImageView albumView;

    /**
     * 标题 返回按钮
     */
    private ImageView backView;

    private TransformCameraSelectAdapter adapter;

    private SmoothLinearLayoutManager layoutManager;

    /** 相机 **/
    private CameraPreviewView cameraView;

    private TransformSampleDialog sampleTipDialog;
    private TransformLoadingDialog loadingDialog;

    /**
     * Black is returned as the toolbar theme color so the bar matches the full-screen camera
     * preview.
     */
    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    /**
     * Reads the type before any view work, because bindViews, initListeners and init all assume a
     * valid type. A missing extra gives -1, which fails the check and finishes the activity. The
     * three calls must run in this order: listeners are attached to the views that bindViews looks
     * up, and init relies on both.
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {

        if (getIntent() != null){
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE",-1);
        }
        if (identifyType != 10 &&
                identifyType != 9){
            finish();
            return;
        }

        bindViews();
        initListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_camera;
    }

    /** 控件 **/
    private RecyclerView recyclerView;
    /** 风格选择 **/
    private RadioGroup styleRadioGroup;

    /**
     * Ids paired by index with ageSampleResIds; init builds the type 10 list from these two arrays
     * and preselects index 0, id 1.
     */
    private int[] ageValues = new int[]{1,4,3,2,5};
            // 人脸素材id

    private int[] ageSampleResIds = new int[]{
            R.drawable.pub_identify_4_sample_1,
            R.drawable.pub_identify_4_sample_4,
            R.drawable.pub_identify_4_sample_3,
            R.drawable.pub_identify_4_sample_2,
            R.drawable.pub_identify_4_sample_5,

    };

    /**
     * Ids paired by index with cartoonCoverResIds; init builds the type 9 list from these two
     * arrays, formats each id into the years-old text, and preselects the last index, id 60.
     */
    private int[] cartoonValues = new int[]{
            10,20,30,40,50,60
    };

    private int[] cartoonCoverResIds = new int[]{
            R.drawable.pub_identify_4_10_years_old_cover,
            R.drawable.pub_identify_4_20_years_old_cover,
            R.drawable.pub_identify_4_30_years_old_cover,
            R.drawable.pub_identify_4_40_years_old_cover,
            R.drawable.pub_identify_4_50_years_old_cover,
            R.drawable.pub_identify_4_60_years_old_cover
    };

    /**
     * Selection state for type 10; its item list and current position are read by the adapter
     * listener, isValidPosition and updateCurrentSelection.
     */
    private TransformFaceSelectState cartoonItems;

    /**
     * Selection state for type 9; requestAge reads its current item's id as the target age.
     */
    private TransformFaceSelectState ageItems;

    /**
     * 当前请求标识
     */
    private boolean requesting = false;

    /**
     * Looks up every view that later methods use without a null check, so it must run before
     * initListeners and init.
     */
    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        recyclerView = findViewById(R.id.rv_content);
        switchCameraView = findViewById(R.id.iv_switch_camera);
        takePicView = findViewById(R.id.iv_take_pic);
        albumView = findViewById(R.id.iv_album);
        backView = findViewById(R.id.iv_back);
        styleRadioGroup = findViewById(R.id.rg_group);
    }

    /**
     * Wires the capture callback, the click handlers and the mode switch. Checking a radio button
     * overwrites identifyType, so every later step (request choice, sample page, ad tip type)
     * follows the last mode the user picked.
     */
    private void initListeners() {
        // 拍照后保存到缓存目录再处理
        cameraView.setTakePictureCallBack((bitmap, rotation) -> {
            // The capture is always written to the same pic.jpeg, so each new shot replaces the
            // previous one; handlePictureFile runs only when ImageUtils.save reports success.
            String outputDir = getCacheDir().getAbsolutePath() + "/transform";
            FileUtils.createOrExistsDir(outputDir);
            File file = new File(outputDir, "pic.jpeg");
            if (bitmap != null) {
                if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
                    handlePictureFile(file);
                }
            }
        });
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());
        QfqFunctionUtil.setClickEvent(switchCameraView, () -> onSwitchCameraViewClick());
        QfqFunctionUtil.setClickEvent(albumView, () -> onAlbumClick());
        QfqFunctionUtil.setClickEvent(takePicView, () -> onTakePicClick());
        QfqFunctionUtil.setClickEvent(cameraView, () -> onCameraViewClick());
        // Switching mode changes only identifyType and then calls updateCurrentSelection, which
        // gives the adapter the other mode's list and scrolls to that mode's saved position.
        styleRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_cartoon) {
                identifyType = 10;
            } else if (checkedId == R.id.rb_age) {
                identifyType = 9;
            }
            updateCurrentSelection();
        });
    }

    /**
     * Empties the transform cache folder first so files from an earlier visit are gone before any
     * new capture or compression writes there.
     */
    private void init(){

        clearTransformCache();

        recyclerView.setLayoutManager(layoutManager = new SmoothLinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(6),0,false));
        adapter = new TransformCameraSelectAdapter(this);
        // Moves the selection inside the current mode's list. For example, with current position 0
        // and a tap on 3, item 0 is unselected, item 3 is selected, both rows rebind with the
        // UPDATE_MODEL payload, and the position becomes 3. A tap on the current item notifies the
        // same row twice and leaves it selected.
        adapter.setListener(position -> {
            if (identifyType == 10) {
                if (cartoonItems != null && cartoonItems.getTransformFaceSelectItemBeanList() != null) {
                    int currentPosition = cartoonItems.getCurrentPosition();
                    // Both indexes are checked against the list of the current mode, so an
                    // out-of-range tap leaves the state unchanged but the list still scrolls.
                    if (isValidPosition(currentPosition) && isValidPosition(position)) {
                        FaceSelectItem currentItem = cartoonItems.getTransformFaceSelectItemBeanList().get(currentPosition);
                        currentItem.setSelect(false);
                        adapter.notifyItemChanged(currentPosition, UPDATE_MODEL);
                        FaceSelectItem selectedItem = cartoonItems.getTransformFaceSelectItemBeanList().get(position);
                        selectedItem.setSelect(true);
                        adapter.notifyItemChanged(position, UPDATE_MODEL);
                        cartoonItems.setCurrentPosition(position);
                        // In cartoon mode a tap also opens the loading dialog at once with the
                        // tapped item's id, which its callback passes to the sample result page.
                        showLoadingDialog(true, selectedItem.getId());
                    }
                }
            } else if (identifyType == 9) {
                if (ageItems != null && ageItems.getTransformFaceSelectItemBeanList() != null) {
                    int currentPosition = ageItems.getCurrentPosition();
                    if (isValidPosition(currentPosition) && isValidPosition(position)) {
                        ageItems.getTransformFaceSelectItemBeanList().get(currentPosition).setSelect(false);
                        adapter.notifyItemChanged(currentPosition, UPDATE_MODEL);
                        ageItems.getTransformFaceSelectItemBeanList().get(position).setSelect(true);
                        adapter.notifyItemChanged(position, UPDATE_MODEL);
                        ageItems.setCurrentPosition(position);
                    }
                }
            }

            if (layoutManager != null && recyclerView != null){
                // A fresh RecyclerView.State is passed only to satisfy the smooth-scroll
                // signature.
                layoutManager.smoothScrollToPosition(recyclerView,new RecyclerView.State(),position);
            }
        });

        recyclerView.setAdapter(adapter);
        cameraView.setCameraType(Camera.CameraInfo.CAMERA_FACING_FRONT);

        // If checking the radio button fires its listener here, both selection states are still
        // null, so updateCurrentSelection only scrolls to 0; the adapter gets its items from the
        // final call at the end of init.
        if (identifyType == 9) {
            styleRadioGroup.check(R.id.rb_age);
        } else if (identifyType == 10) {
            styleRadioGroup.check(R.id.rb_cartoon);
        }

        // The gallery thumbnail is loaded only when storage permission is already granted;
        // otherwise the album button keeps its default image.
        loadLatestImage();

        // The type 10 list starts at position 0, matching the one item marked selected inside the
        // loop.
        cartoonItems = new TransformFaceSelectState();
        cartoonItems.setCurrentPosition(0);
        int i = 0;
        List<FaceSelectItem> cartoonList = new ArrayList<>();
        while (i < ageValues.length){
            FaceSelectItem ageSelectItem = new FaceSelectItem();
            ageSelectItem.setCoverResId(ageSampleResIds[i]);
            ageSelectItem.setId(ageValues[i]);
            if (i == 0){
                ageSelectItem.setSelect(true);
            }
            cartoonList.add(ageSelectItem);
            i++;
        }
        cartoonItems.setTransformFaceSelectItemBeanList(cartoonList);

        ageItems = new TransformFaceSelectState();
        int j = 0;
        List<FaceSelectItem> ageList = new ArrayList<>();
        while (j < cartoonValues.length){
            FaceSelectItem ageSelectItem = new FaceSelectItem();
            ageSelectItem.setCoverResId(cartoonCoverResIds[j]);
            ageSelectItem.setId(cartoonValues[j]);
            ageSelectItem.setDesc(String.format(getString(R.string.pub_identify_which_years_old_of_you),cartoonValues[j]));
            if (j == cartoonValues.length - 1){
                ageSelectItem.setSelect(true);
            }
            ageList.add(ageSelectItem);

            j++;
        }

        // The type 9 list starts at its last index, 5, the same item the loop marked selected, so
        // position and flags agree.
        ageItems.setCurrentPosition(ageList.size() - 1);
        ageItems.setTransformFaceSelectItemBeanList(ageList);

        // Fills the adapter from the current mode now that both lists exist.
        updateCurrentSelection();
    }

    /**
     * 清除变换缓存目录
     */
    private void clearTransformCache() {
        FileUtils.deleteAllInDir(getCacheDir().getAbsolutePath() + "/transform");
    }

    /**
     * 当前Item是否有效
     * @param position 位置
     * @return 是否是有效的位置
     */
    private boolean isValidPosition(int position) {
        // Bounds are checked against the list of the current identifyType, not a fixed list, so
        // the same index can be valid in one mode and invalid in the other. For example, index 5
        // is valid in type 9 with six items but not in type 10 with five. Any other type, or a
        // missing list, gives false.
        if (identifyType == 10) {
            if (cartoonItems != null && cartoonItems.getTransformFaceSelectItemBeanList() != null) {
                if (position >= 0 && position < cartoonItems.getTransformFaceSelectItemBeanList().size()) {
                    return true;
                }
            }
        } else if (identifyType == 9) {
            if (ageItems != null && ageItems.getTransformFaceSelectItemBeanList() != null) {
                if (position >= 0 && position < ageItems.getTransformFaceSelectItemBeanList().size()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Created on first use and kept, so its callback is set only once.
     */
    private StoragePermissionDialog agreementDialog;

    private void showPrivacyDialog() {
        if (agreementDialog == null) {
            agreementDialog = new StoragePermissionDialog();
            // On consent the picker opens and the thumbnail query runs again, since permission may
            // now allow reading the gallery.
            agreementDialog.setCallback(result -> {
                if (result){
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyTransformActivity.this);
                    queryLatestGalleryImage();
                }
            });
        }
        // Shown only while the fragment manager is alive and the dialog is not already added, to
        // avoid adding it twice.
        if (!getSupportFragmentManager().isDestroyed() && !agreementDialog.isAdded()) {
            agreementDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * 更新当前选择
     */
    private void updateCurrentSelection() {
        // Starts at 0, so if the current mode has no state the list scrolls to the first item.
        int currentPosition = 0;
        if (identifyType == 10){
            if (cartoonItems != null){
                adapter.setItems(cartoonItems.getTransformFaceSelectItemBeanList());
                currentPosition = cartoonItems.getCurrentPosition();
            }
        } else if (identifyType == 9){
            if (ageItems != null){
                adapter.setItems(ageItems.getTransformFaceSelectItemBeanList());
                currentPosition = ageItems.getCurrentPosition();
            }
        }

        if (layoutManager != null && recyclerView != null){
            layoutManager.smoothScrollToPosition(recyclerView,new RecyclerView.State(),currentPosition);
        }

    }

    /**
     * 点击了相机
     */
    private void onCameraViewClick() {
        throttleTakePicture();
    }

    /**
     * 摄像头
     */
    private void onSwitchCameraViewClick() {
        if (cameraView != null) {
            cameraView.switchCamera();
        }
    }

    /**
     * 相册
     */
    private void onAlbumClick() {

        checkPermissionThenPick();

    }

    /**
     * 拍摄
     */
    private void onTakePicClick() {
        throttleTakePicture();
    }

    /**
     * 节流拍照
     */
    private void throttleTakePicture() {
        // Camera taps and the shutter button share the key take_pic, so two taps on either within
        // 800 ms trigger one capture.
        QfqFunctionUtil.throttle("take_pic", this::throttledCapture, 800L);

    }

    @SuppressLint("MissingPermission")
    private void throttledCapture() {
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * Uses sample id -1 and no immediate flag, since compression shows the dialog only as a
     * progress indicator.
     */
    private void showCompressLoadingDialog() {
        showLoadingDialog(false, -1);
    }

    /**
     * The dialog is reused, but its callback is set again on each call so it starts the sample
     * page with the latest sampleId.
     */
    private void showLoadingDialog(boolean needImmediate, int sampleId) {
        if (loadingDialog == null) {
            loadingDialog = new TransformLoadingDialog();
        }
        loadingDialog.setCallback(() ->
                ChangeFaceResultActivity.startSample(this, identifyType, sampleId));

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showLoading(getSupportFragmentManager(), needImmediate);
        }
    }

    // 图片压缩后文件
    private File pictureFile;

    /**
     * Handles only picker results with request code 4000, result -1 (Activity.RESULT_OK) and an
     * intent; the picked URI is turned into a file before the shared flow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 4000 && resultCode == -1 && data != null) {
            handlePictureFile(UriUtils.uri2File(data.getData()));
        }
    }

    /**
     * For a non-member on a device with an ad ready, the stored use counter is read. When it is a
     * multiple of three, including the default 0, it is reset to 0 and the ad tip is shown, and
     * compression starts only after the user confirms. In every other case compression starts at
     * once.
     */
    private void handlePictureFile(File file) {
        if (SdkCore.getDeviceService().isAdReady() && !VipManager.getInstance().checkVipValid()) {
            // 非会员每三次使用先展示广告提示
            int count = MMKV.defaultMMKV().decodeInt("special_effects_number_of_use", 0);
            if (count % 3 == 0) {
                MMKV.defaultMMKV().encode("special_effects_number_of_use", 0);
                if (adTipDialog == null) {
                    adTipDialog = new CommonAdTipDialog();
                }
                adTipDialog.setCallback(new CommonAdTipDialog.ResultCallback() {
                    @Override
                    public void onConfirmed(int activeType) {
                        compressPicture(file);
                    }
                });
                // If the dialog cannot be shown, the method still returns, so no compression
                // happens for this photo.
                if (!getSupportFragmentManager().isDestroyed() && !adTipDialog.isAdded()) {
                    adTipDialog.showWithType(getSupportFragmentManager(), identifyType);
                }
                return;
            }
        }
        compressPicture(file);
    }

    /**
     * Without permission the privacy dialog asks first; its callback opens the same picker on
     * consent.
     */
    private void checkPermissionThenPick() {
        if (hasStoragePermission()) {
            ImagePicker.getInstance().pickImageFromActivity(this);
        } else {
            showPrivacyDialog();
        }
    }

    /**
     * Builds the cartoon request body on an IO thread from the file bytes, for example
     * {"Image":"<base64>","RspImgType":"url"}, then sends the FaceCartoonPic action from the
     * success callback. A null file yields a null body, and the success callback then just closes
     * the loading dialog.
     */
    private void requestCartoon(File imageFile) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() throws Throwable {

                if (imageFile != null) {
                    byte[] imageBytes = FileIOUtils.readFile2BytesByChannel(imageFile);
                    byte[] imageBase64 = Base64.encode(imageBytes, Base64.DEFAULT);
                    String imageBase64Str = new String(imageBase64);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Image", imageBase64Str);
                    jsonObject.put("RspImgType", "url");
                    return jsonObject.toString();
                }

                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    String formatISO8601 = TimeUtils.getNowString();
                    // The current time string is passed with the body, and a returned header is
                    // handed with the same body to queryCartoonResult for the second call.
                    SignedRequestClient.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com", "ap-guangzhou", "FaceCartoonPic", "2020-03-04", formatISO8601, result, new RequestService.ResponseCallback<RequestHeader>() {
                        @Override
                        public void onSuccess(RequestHeader object) {
                            if (object != null) {
                                queryCartoonResult(object, result);
                            }
                        }

                        @Override
                        public Class getClazz() {
                            return RequestHeader.class;
                        }

                        @Override
                        public void onError(String errorMsg) {
                            dismissLoadingDialog();
                            if (!StringUtils.isEmpty(errorMsg)) {
                                ToastUtils.showShort(errorMsg);
                            }
                        }


                    });

                } else {
                    dismissLoadingDialog();
                }
            }
        });

    }

    /**
     * Does nothing when there is no file or no age state, so the loading dialog already shown by
     * compressPicture stays open.
     */
    private void requestAge(File imageFile) {
        if (imageFile == null || ageItems == null) {
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() throws Throwable {

                byte[] imageBase64 = Base64.encode(FileIOUtils.readFile2BytesByChannel(imageFile), Base64.DEFAULT);
                String imageBase64Str = new String(imageBase64);
                // Age 20 is used only when the saved position is not valid for the current mode;
                // otherwise the selected item's id is the age. For example, with the preselected
                // last item this gives
                // {"Image":"<base64>","AgeInfos":[{"Age":60}],"RspImgType":"url"}.
                long age = 20;

                if (isValidPosition(ageItems.getCurrentPosition())){
                    age = ageItems.getTransformFaceSelectItemBeanList().get(ageItems.getCurrentPosition()).getId();
                }

                AgeInfo ageInfo = new AgeInfo();
                ageInfo.setAge(age);

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Image", imageBase64Str);
                    AgeInfo[] ageInfos = new AgeInfo[]{ageInfo};
                    JSONArray ageInfoArrays = new JSONArray();
                    for (int i = 0; i < ageInfos.length; i++) {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("Age",ageInfos[i].getAge());
                        ageInfoArrays.put(jsonObject1);
                    }
                    jsonObject.put("AgeInfos",ageInfoArrays);
                    jsonObject.put("RspImgType", "url");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject.toString();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String result) {
                requestChangeAge(result);
            }

        });
    }

    /**
     * 发起变化年龄请求
     * @param requestBodyData 请求data
     */
    private void requestChangeAge(String requestBodyData) {
        // Sends the ChangeAgePic action with the prepared body. A returned header leads to
        // queryAgeResult, and an error closes the loading dialog and shows its message when there
        // is one.
        String formatISO8601 = TimeUtils.getNowString();

        SignedRequestClient.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com", "ap-guangzhou", "ChangeAgePic", "2020-03-04", formatISO8601, requestBodyData, new RequestService.ResponseCallback<RequestHeader>() {
            @Override
            public void onSuccess(RequestHeader data) {
                if (data != null) {
                    queryAgeResult(data, requestBodyData);
                }
            }

            @Override
            public Class<RequestHeader> getClazz() {
                return RequestHeader.class;
            }

            @Override
            public void onError(String errorMsg) {
                dismissLoadingDialog();
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
            }

        });
    }

    /**
     * Payload given to notifyItemChanged so the adapter can rebind just the selection state
     * instead of the whole row.
     */
    private final static String UPDATE_MODEL = "更新状态";

    /**
     * Second step of the age flow: uses the header from the first call and the same body to fetch
     * and parse a ResultInfo. The loading dialog is closed on both outcomes, and the result page
     * opens only when the URL is non-empty.
     */
    private void queryAgeResult(RequestHeader requestHeader, final String requestBodyParams) {
        requesting = false;

        JsonResponseParser parser = new JsonResponseParser();
        SignedRequestClient.getInstance().fetchSignedResponse(requestHeader, requestBodyParams, parser, new DataCallback<ResultInfo>() {
            @Override
            public void onSuccess(ResultInfo result) {
                dismissLoadingDialog();
                if (result != null && !StringUtils.isEmpty(result.getResultUrl())) {
                    openResultPage(result.getResultUrl());
                }
            }

            @Override
            public void onFailure(ServiceException exception) {
                dismissLoadingDialog();
                if (exception != null) {
                    ToastUtils.showShort("code:" + exception.getCode() + ",message:" + exception.getMessage());
                }
            }
        });
    }

    /**
     * Second step of the cartoon flow, the same as queryAgeResult, except that on failure the
     * toast is shown before the dialog closes.
     */
    private void queryCartoonResult(RequestHeader requestHeader, final String requestBodyParams) {
        requesting = false;

        JsonResponseParser parser = new JsonResponseParser();
        SignedRequestClient.getInstance().fetchSignedResponse(requestHeader, requestBodyParams, parser, new DataCallback<ResultInfo>() {
            @Override
            public void onSuccess(ResultInfo result) {
                dismissLoadingDialog();
                if (result != null && !StringUtils.isEmpty(result.getResultUrl())) {
                    openResultPage(result.getResultUrl());
                }
            }

            @Override
            public void onFailure(ServiceException exception) {
                if (exception != null) {
                    ToastUtils.showShort("code:" + exception.getCode() + ",message:" + exception.getMessage());
                }
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Passes the result URL, the compressed file's path (or null if none was stored) and the
     * current type to the result page.
     */
    private void openResultPage(String resultUrl) {
        ChangeFaceResultActivity.start(IdentifyTransformActivity.this, resultUrl,
                pictureFile != null ? pictureFile.getAbsolutePath() : null,
                identifyType);
    }

    /**
     * Closes the dialog only when it is added, so calls from error paths where it was never shown
     * do nothing.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 关闭页面
     */
    private void closePage() {
        finish();
    }

    /**
     * Shows the sample tip at most once per type: the flag for the current type is saved as true
     * before the dialog opens. Any type other than 9 or 10 has no key and shows nothing.
     */
    private void checkAndShowSampleTip() {
        String sampleKey = null;
        if (identifyType == 9) {
            sampleKey = "CHANGE_AGE_SAMPLE_IS_SHOW";
        } else if (identifyType == 10) {
            sampleKey = "AI_CARTOON_SAMPLE_IS_SHOW";
        }
        boolean show = false;
        if (!StringUtils.isEmpty(sampleKey)) {
            show = !MMKV.defaultMMKV().decodeBool(sampleKey, false);
        }
        if (show) {
            MMKV.defaultMMKV().encode(sampleKey, true);
            showSampleTipDialog();
        }
    }

    private void showSampleTipDialog() {
        if (sampleTipDialog == null) {
            sampleTipDialog = new TransformSampleDialog();
            // Closing the sample tip opens the loading dialog at once, with sample id 1 in cartoon
            // mode and -1 otherwise.
            sampleTipDialog.setCloseCallback(() ->
                    showLoadingDialog(true, identifyType == 10 ? 1 : -1));
        }
        if (!getSupportFragmentManager().isDestroyed() && !sampleTipDialog.isAdded()) {
            sampleTipDialog.showSample(getSupportFragmentManager(), identifyType);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Preview starts on every start and stops in onStop, so it keeps running while the
        // activity is only paused.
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
     * 加载最近的一张照片
     */
    private void loadLatestImage() {
        // Checks permission here so the thumbnail query never runs without it.
        boolean hasStoragePermission = hasStoragePermission();
        if (hasStoragePermission) {
            queryLatestGalleryImage();
        }
    }

    /**
     * On API 33 and later only READ_MEDIA_IMAGES is checked; earlier versions check the storage
     * group. An empty or null permission list counts as not granted.
     */
    private boolean hasStoragePermission() {
        String[] permissions = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
                ? new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}
                : PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        return permissions != null && permissions.length != 0 && PermissionUtils.isGranted(permissions);
    }

    /**
     * 查询手机里最新的一张照片
     */
    @SuppressLint("Range")
    private void queryLatestGalleryImage() {
        // Looks up the newest image by DATE_ADDED on an IO thread and puts it on the album button
        // on the main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                ContentResolver contentResolver = getContentResolver();
                if (contentResolver == null) {
                    return null;
                }
                Cursor cursor = null;
                String[] projection = {
                        MediaStore.Images.ImageColumns._ID,
                        MediaStore.Images.ImageColumns.DATA,
                        MediaStore.Images.ImageColumns.DISPLAY_NAME,
                        MediaStore.Images.ImageColumns.RELATIVE_PATH
                };

                // From API 26 on, the limit and sort go through query arguments; older versions
                // append limit 1 to the sort order string instead.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    Bundle queryArgs = new Bundle();
                    // 限量一条
                    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                    // 排序方式 ASC升序 DESC降序
                    queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                    queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Images.ImageColumns.DATE_ADDED});
                    cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, queryArgs, null);
                } else {
                    cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc limit 1");
                }
                String image = null;
                // Reads only the first row; every column is read, but only the DATA value, the
                // file path, is kept. No row gives null.
                if (cursor != null && cursor.moveToNext()) {
                    String[] columns = cursor.getColumnNames();
                    for (String column : columns) {
                        String value = cursor.getString(cursor.getColumnIndex(column));
                        if (column.equals(MediaStore.Images.ImageColumns.DATA)) {
                            image = value;
                        }
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                return image;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Bitmap bitmap = ImageUtils.getBitmap(result);
                    if (bitmap != null) {
                        // Padding is removed so the thumbnail fills the button; a path that fails
                        // to decode leaves the button as it was.
                        albumView.setPadding(0,0,0,0);
                        albumView.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    /**
     * 压缩图片
     * @param file 图片文件
     */
    private void compressPicture(File file) {
        // A null file returns before the loading dialog is shown.
        if (file == null) {
            return;
        }
        String outputDir = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.createOrExistsDir(outputDir);
        showCompressLoadingDialog();
        // Compresses into the transform cache folder. The output file is stored in pictureFile for
        // the result page and then routed by the current type: 9 to requestAge, 10 to
        // requestCartoon. For any other type neither request is sent. A null output or an error
        // closes the loading dialog, and an error also shows a toast.
        ImageLoader.load(IdentifyTransformActivity.this, file, outputDir, new ImageLoader.LoadCallback() {
            @Override
            public void onLoaded(File file) {
                if (file != null) {
                    pictureFile = file;
                    switch (identifyType) {
                        case 9:
                            requestAge(file);
                            break;
                        case 10:
                            requestCartoon(file);
                            break;
                    }

                } else {
                    dismissLoadingDialog();
                }

            }

            @Override
            public void error(Throwable t) {
                ToastUtils.showShort("图片压缩失败");
                dismissLoadingDialog();
            }
        }, null);
    }
}
