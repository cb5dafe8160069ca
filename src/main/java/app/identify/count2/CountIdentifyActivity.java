/*
 * Drives a camera screen for counting objects: a live preview, a horizontal list of four count
 * types, and a sample image card. The chosen count type is stored in MMKV under "COUNT_TYPE",
 * restored in init, and rewritten whenever another type is picked, which also swaps the sample
 * card's image. A camera shot, a gallery image, or the sample image saved to a file are each sent
 * to CountCropActivity with the current count type id and a sample flag. initContent runs
 * initViews before bindListeners and init, because both use the views and the ConstraintSet cloned
 * there. The activity joins the event bus on create, leaves it on destroy, and re-reads the sample
 * card's visibility when a close-sample event arrives.
 */
package app.identify.count2;

import com.chicken.laifulucky.R;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.identify.count.SelectCountTypeDialog;
import ui.permission.dialog.StoragePermissionDialog;
import app.ui.countselect.CountTypeAdapter;
import app.decor.LinearSpacingDecoration;
import app.ui.countsample.CountSampleView;
import com.example.app.ui.widget.layoutmanager.SmoothLinearLayoutManager;
import app.model.resource.ResourceItem;
import app.core.identify.ui.widget.capture.CameraPreviewView;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.history.ObjectCounter;
import app.history.ImagePicker;

import org.greenrobot.eventbus.ThreadMode;

import event.MessageEvent;


import org.greenrobot.eventbus.Subscribe;
import bus.EventBusHelper;

import app.media.FileHelper;

import ocr.camera.CameraControl;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数
 */

public class CountIdentifyActivity extends BaseToolbarActivity {

    private static final String TAG = CountIdentifyActivity.class.getSimpleName();
    private LinearLayout albumLayout;
    private LinearLayout historyLayout;
    private RecyclerView recyclerView;
    private CountSampleView countSampleView;
    private ImageView backButton;
    private ImageView flashButton;
    private ImageView takeButton;
    private CameraPreviewView cameraView;
    private View contentView;
    private ConstraintLayout parentLayout;
    /**
     * Holds a copy of parentLayout's constraints, cloned in initViews. The sample view's
     * visibility and translationX are edited here and then applied back, so each applyTo also
     * carries every earlier edit.
     */
    private ConstraintSet constraintSet;
    private StoragePermissionDialog storagePermissionDialog;
    private File picFile;
    private CountTypeAdapter countTypeAdapter;
    /**
     * Holds one ResourceItem per array position, rebuilt by init; after init exactly the item at
     * selectedIndex has inUse set.
     */
    private List<ResourceItem> countTypes;
    /**
     * countTypeIds, nameResIds and sampleResIds are parallel arrays read with the same index in
     * init, so they must keep equal lengths and matching order.
     */
    private int[] countTypeIds;
    private int[] nameResIds;
    private int[] sampleResIds;
    /**
     * Holds the id of the active count type; it is sent to the crop screen and used to look up the
     * sample's visibility key.
     */
    private int countTypeId;
    private SelectCountTypeDialog selectCountTypeDialog;
    private long startTime;
    /**
     * Holds the position in countTypes of the selected type.
     */
    private int selectedIndex;
    private SmoothLinearLayoutManager layoutManager;

    {
        // Instance initializer: fills the three arrays before any lifecycle method runs.
        countTypeIds = new int[]{1201, 1202, 1203, 1204};
        nameResIds = new int[]{
                R.string.pub_identify_count_rebar,
                R.string.pub_identify_count_bamboo_stick,
                R.string.pub_identify_count_legumes,
                R.string.pub_identify_count_rice_dumplings};
        sampleResIds = new int[]{
                R.drawable.pub_identify_4_sample_rebar,
                R.drawable.pub_identify_4_count_bamboo_stick_sample,
                R.drawable.pub_identify_4_count_legumes_sample,
                R.drawable.pub_identify_4_count_rice_dumpling_sample
        };
        // -1 means no match yet; init uses it to detect a stored id that fits no entry.
        selectedIndex = -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initContent(@Nullable @annotations.NullableMarker Bundle savedInstanceState) {
        // On API 23 and above, content is drawn behind the status bar and dark status bar icons
        // are requested to suit the white theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The check stops the activity from being registered a second time if initContent runs
        // again.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        // Order matters: views must be found and constraintSet cloned before listeners and init
        // touch them.
        initViews();
        bindListeners();
        init();
    }

    private void init() {
        picFile = FileHelper.getPicFile(this);
        layoutManager = new SmoothLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Adds an 8dp gap between items of the horizontal list.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(8), 0, false));
        countTypeAdapter = new CountTypeAdapter(this);
        countTypeAdapter.setItemClickListener(new CountTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap on the already selected item does nothing, so there is no redundant save
                // or sample reset.
                if (selectedIndex == position) {
                    return;
                }

                if (countTypeAdapter != null) {
                    // Clears the old selection and marks the new one, notifying each position with
                    // a payload rather than rebinding the whole list.
                    ResourceItem oldItem = countTypes.get(selectedIndex);
                    oldItem.setInUse(false);
                    countTypeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    selectedIndex = position;
                    ResourceItem resourceItem = countTypes.get(selectedIndex);
                    resourceItem.setInUse(true);
                    countTypeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    countTypeId = resourceItem.getCountTypeId();
                    // Persists the choice so the next launch reopens on the same type.
                    MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);
                    refreshSample(resourceItem.getResId());
                }

                if (layoutManager != null && recyclerView != null) {
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
                }
            }
        });
        recyclerView.setAdapter(countTypeAdapter);

        // Falls back to countTypeIds[0] when nothing is stored. Example: on first launch 1201 is
        // read, the loop matches index 0, and that item starts selected.
        countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", countTypeIds[0]);
        int selectResId = 0;
        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }
        countTypes.clear();
        for (int i = 0; i < countTypeIds.length; i++) {
            ResourceItem resourceItem = new ResourceItem();
            resourceItem.setCountTypeId(countTypeIds[i]);
            resourceItem.setName(getResources().getString(nameResIds[i]));
            resourceItem.setResId(sampleResIds[i]);
            boolean inUse = countTypeId == countTypeIds[i];
            if (inUse) {
                selectResId = sampleResIds[i];
                selectedIndex = i;
            }
            resourceItem.setInUse(inUse);
            countTypes.add(resourceItem);
        }
        // A stored id that matches none of the four ids leaves selectedIndex at -1; the first
        // entry is then selected and its id overwrites the stored value.
        if (selectedIndex == -1) {
            selectedIndex = 0;
            selectResId = sampleResIds[0];
            countTypes.get(0).setInUse(true);
            MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[0]);
        }

        countTypeAdapter.setCountTypes(countTypes);
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), selectedIndex);
        }
        // Runs after countTypeId is settled, because refreshSample's visibility check reads it.
        refreshSample(selectResId);
    }

    private void bindListeners() {
        setTakePictureCallback();
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(flashButton, this::onFlashClick);
        QfqFunctionUtil.setClickEvent(takeButton, this::onTakePhotoClick);
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraClick);
        QfqFunctionUtil.setClickEvent(albumLayout, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(historyLayout, this::onHistoryClick);
        // The sample card reports closing, taps on its image and the end of its animation through
        // this listener.
        countSampleView.setListener(new CountSampleView.Listener() {
            @Override
            public void close() {
                // Hides the card by setting it GONE in constraintSet and applying that to the
                // layout.
                if (constraintSet != null) {
                    constraintSet.setVisibility(countSampleView.getId(), View.GONE);
                    constraintSet.applyTo(parentLayout);
                }
            }

            @Override
            public void onSampleClicked() {
                // Plays the card's animation, then writes the sample drawable as a JPEG named
                // "<millis>_sample.jpg" under filesDir/countTmpImg. The crop screen opens with
                // isSample true only if the save returns true.
                countSampleView.playAnimation();
                if (countSampleView.getResId() != 0) {
                    Bitmap bitmap = ImageUtils.getBitmap(countSampleView.getResId());
                    if (bitmap != null) {
                        String absolutePath = CountIdentifyActivity.this.getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg";
                        boolean result = ImageUtils.save(bitmap, absolutePath, Bitmap.CompressFormat.JPEG);
                        if (result) {
                            startCountActivity(absolutePath, countTypeId, true);
                        }
                    }
                }
            }

            @Override
            public void onAnimationFinished() {
                // Stores the animation's end offset in constraintSet, so later applyTo calls keep
                // the card where the animation left it instead of restoring an older translation.
                constraintSet.setTranslationX(countSampleView.getId(), countSampleView.getDiff());
                constraintSet.applyTo(parentLayout);
            }
        });
    }

    /**
     * Shows the given sample image, resets the card, puts its translation back to 0, then sets
     * visibility from the flag stored for the current type.
     */
    private void refreshSample(int resId) {
        this.countSampleView.setSampleImg(resId);
        countSampleView.reset();
        constraintSet.setTranslationX(countSampleView.getId(), 0);
        constraintSet.applyTo(parentLayout);
        updateCountSampleVisibility();
    }

    private void onCameraClick() {
        // Any tap on the preview plays the card's animation, the same call the other buttons make
        // through hideCountSample.
        hideCountSample();
    }

    private void onHistoryClick() {
        // Sends a statistics event tagged "historyBtn" before opening the history screen.
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "historyBtn")
                .send();
        hideCountSample();
        Intent intent = new Intent(this, app.scanner.feature.ui.feature.identify.count.HistoryActivity.class);
        startActivity(intent);
    }

    private void onAlbumClick() {
        hideCountSample();
        String[] permissions;
        // Android 13 and later use READ_MEDIA_IMAGES; earlier versions use the storage permission
        // group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        // Stops here if there are no permissions to check.
        if (permissions == null || permissions.length <= 0) {
            return;
        }
        // Opens the picker at once when permission is held; otherwise the permission dialog is
        // shown first.
        if (PermissionUtils.isGranted(permissions)) {
            ImagePicker.getInstance().pickImageFromActivity(this);
        } else {
            showAlbumPermissionDialog();
        }
    }

    private void showAlbumPermissionDialog() {
        // Creates the dialog once and reuses it; its callback opens the picker only when the
        // result is true.
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog();
            storagePermissionDialog.setCallback(new StoragePermissionDialog.Callback2() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        ImagePicker.getInstance().pickImageFromActivity(CountIdentifyActivity.this);
                    }
                }
            });
        }
        // Skips showing the dialog if the fragment manager is destroyed or the dialog is already
        // added, for example after repeated taps.
        if (getSupportFragmentManager().isDestroyed() || storagePermissionDialog.isAdded()) {
            return;
        }
        storagePermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
    }

    private void hideCountSample() {
        if (countSampleView != null) {
            // Plays the card's animation when the card exists.
            countSampleView.playAnimation();
        }
    }

    private void onTakePhotoClick() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "paiZhao")
                .send();
        // Records when the shutter was pressed.
        startTime = System.currentTimeMillis();
        String startLog = "startTime--->" + startTime;
        hideCountSample();
        // The captured image arrives in the callback registered by setTakePictureCallback.
        cameraView.takePicture();
    }

    private void onFlashClick() {
        toggleFlash();
        hideCountSample();
    }

    private void onBackClick() {
        finish();
    }

    private void initViews() {
        contentView = findViewById(android.R.id.content);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        flashButton = findViewById(R.id.iv_flash);
        takeButton = findViewById(R.id.iv_take_btn);
        countSampleView = findViewById(R.id.count_sample_view);
        albumLayout = findViewById(R.id.ll_album);
        historyLayout = findViewById(R.id.ll_history);
        recyclerView = findViewById(R.id.rv_content);
        // constraintSet can only be cloned after parentLayout has been found.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void updateCountSampleVisibility() {
        // Each count type has its own sample key. The flag defaults to true, so the card shows
        // until the flag is set to false. An empty key leaves visibility unchanged, and failures
        // while applying are printed rather than thrown.
        String key = ObjectCounter.getInstance().getSampleName(countTypeId);
        if (!StringUtils.isEmpty(key)) {
            boolean isVisible = MMKV.defaultMMKV().decodeBool(key, true);
            try {
                if (isVisible) {
                    constraintSet.setVisibility(countSampleView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(countSampleView.getId(), View.GONE);
                }
                constraintSet.applyTo(parentLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // flash mode 0 is off, 1 is on
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            // Sets the button icon from the mode read back from the camera view, not from the
            // value just requested.
            if (cameraView.getFlashMode() == 1) {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }

    private void setTakePictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int imageRotation) {
                    if (bitmap != null) {
                        // Writes the bitmap as a JPEG to the file from FileHelper.getPicFile and
                        // passes that file's path with isSample false.
                        ImageUtils.save(bitmap, FileHelper.getPicFile(CountIdentifyActivity.this), Bitmap.CompressFormat.JPEG);
                        startCountActivity(FileHelper.getPicFile(CountIdentifyActivity.this).getAbsolutePath(), countTypeId, false);
                    }
                }
            });
        }
    }

    /**
     * The crop screen receives the image path, the sample flag and the count type id under the
     * keys "filePath", "isSample" and "countTypeId".
     */
    private void startCountActivity(String path, int countTypeId, boolean isSample) {
        Intent intent = new Intent(CountIdentifyActivity.this, CountCropActivity.class);
        intent.putExtra("filePath", path);
        intent.putExtra("isSample", isSample);
        intent.putExtra("countTypeId", countTypeId);
        CountIdentifyActivity.this.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @annotations.NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 4000 with RESULT_OK. The returned URI is turned into a File,
        // and nothing happens when that conversion gives null.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                //选择图片回调
                Uri uri = data.getData();
                uri.getPath();
                File file = UriUtils.uri2File(uri);
                if (file != null) {//文件选择成功
                    startCountActivity(file.getAbsolutePath(), countTypeId, false);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the event bus, mirroring the registration in initContent.
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent theMsg) {
        // Reacts only to the "CLOSE_COUNT_SAMPLE_VIEW" action, on the main thread because it
        // changes views; it re-reads the stored flag for the current type.
        if (theMsg != null && !StringUtils.isEmpty(theMsg.action) && theMsg.action.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
            updateCountSampleVisibility();
        }
    }

    @Override
    public void onPause() {
        // Stops the preview while the screen is not in front.
        super.onPause();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the preview each time the screen returns to the front.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

}
