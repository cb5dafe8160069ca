/*
 * Shows the results of one identification, picked by the integer type from the intent (3 to 6),
 * above the captured picture, and lets the user save them to history. init reads the result object
 * stored under the key for that type and builds one pager page per result item. Saving runs in a
 * chain: onSaveRequested, then checkStoragePermission (or the album permission dialog), then
 * saveCopiedImage on an IO thread, then recordSave, then saveToDatabase. The flags
 * requestingPermission and saved are shared across these steps, and the copied path passes between
 * them through savedImagePath. initContent has to bind views before setting listeners and loading
 * results, and the slide tip relies on the adapter that init creates.
 */
package app.identify.core.module.core.result;

import android.content.Intent;

import app.identify.camera.ImagePreviewActivity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import annotation.NullableParam;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.identify.core.R;
import app.model.ResultItem;
import app.model.ocr.CarResult;
import app.model.ocr.FruitResultBean;
import app.model.ocr.PlantAndFruitResult;
import app.identify.tip.SaveOrCopyDialogActivity;
import app.identify.tip.SaveSuccessActivity;
import app.identify.adapter.HistoryPagerAdapter;
import app.dialog.tip.SlideTipDialog;
import app.dialog.AlbumPermissionDialog;
import app.identify.ui.CommonResultFragment;
import app.guide.AppBarStateChangeListener;
import app.guide.IndicatorView;
import app.util4.Callback2;
import app.dao.ImageInfoBean;
import app.dao.Record;
import app.history.HistoryDbManager;
import app.history.IdentifyManager2;
import app.media.FileHelper;
import app.media.KeyValueStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonResultActivity extends BaseToolbarActivity {
    /**
     * -1 means the intent carried no type; initContent finishes the activity in that case. Values
     * other than 3 to 6 leave the pager without an adapter, because no case in init matches.
     */
    private int identifyType = -1;
    /**
     * Blocks re-entry while a save is in progress. It is set in onSaveRequested and cleared on
     * every failure branch and after the database write completes, so a second tap cannot start a
     * second copy.
     */
    private boolean requestingPermission = false;
    public boolean ready;
    /**
     * Becomes true only after the history record insert returns a positive id. From then on a save
     * tap just shows the "already saved" toast.
     */
    private boolean saved = false;
    private boolean fromWidget;
    /**
     * Holds only the last settled state, EXPANDED or COLLAPSED, because the listener ignores
     * intermediate states. toggleAppBar acts on this value, and it starts as EXPANDED to match the
     * initial layout.
     */
    private AppBarStateChangeListener.State appBarState = AppBarStateChangeListener.State.EXPANDED;
    /**
     * Written on the IO thread in saveCopiedImage and read on the main thread by recordSave after
     * the copy succeeds. It becomes the content of the history record.
     */
    private String savedImagePath;
    private ImageView backButton;
    private ImageView contentImage;
    private TextView saveButton;
    private TextView continuePhotoButton;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private ViewPager2 resultPager;
    private IndicatorView indicatorView;
    private HistoryPagerAdapter resultAdapter;
    private AlbumPermissionDialog albumPermissionDialog;
    private SlideTipDialog slideTipsDialog;
    /**
     * Defaults to true, can be overridden by the isShowSaveFunction extra, and is applied to the
     * save button's visibility in bindViews.
     */
    private boolean showSaveFunction = true;
    /**
     * The parsed result objects are kept after display so that recordSave can reuse the same lists
     * when saving. Animal results use the same class as plant results.
     */
    private CarResult carResult;
    private FruitResultBean fruitResult;
    private PlantAndFruitResult plantResult;
    private PlantAndFruitResult animalResult;


    private void init() {
        saveButton.setText(getResources().getString(R.string.pub_identify_save));
        switch (identifyType) {

            case 3:
                // The stored value is type-checked before the cast. A missing entry or one of
                // another class skips populateResults, which leaves the pager empty with no
                // adapter.
                Object fruitData = KeyValueStore.getInstance().get("IDENTIFY_FRUIT_DATA");
                if (fruitData instanceof FruitResultBean) {
                    this.fruitResult = (FruitResultBean) fruitData;
                    populateResults(null, fruitResult.getResult());
                }
                break;


            case 4:
                Object plantData = KeyValueStore.getInstance().get("IDENTIFY_PLANT_DATA");
                if (plantData instanceof PlantAndFruitResult) {
                    this.plantResult = (PlantAndFruitResult) plantData;
                    populateResults(null, plantResult.getResult());
                }
                break;


            case 5:
                Object animalData = KeyValueStore.getInstance().get("IDENTIFY_ANIMAL_DATA");
                if (animalData instanceof PlantAndFruitResult) {
                    this.animalResult = (PlantAndFruitResult) animalData;
                    populateResults(null, animalResult.getResult());
                }
                break;


            case 6:
                Object carData = KeyValueStore.getInstance().get("IDENTIFY_CAR_DATA");
                if (carData instanceof CarResult) {
                    this.carResult = (CarResult) carData;
                    // Only the car type passes a colour string; the other types pass null, so
                    // their fragments get no colour.
                    populateResults(carResult.getColor_result(), carResult.getResult());
                }
                break;
        }

        // 加载图片
        File picFile = FileHelper.getPicFile(getApplicationContext());
        if (picFile.exists()) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(picFile)));
                contentImage.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the current picture to <external files dir>/tmpImg/<current millis>.jpg, so each save
     * produces a new file name. Any exception inside the copy, for example a null external
     * directory, turns into a null result. onSuccess then treats a null or empty path as failure
     * and releases the save guard.
     */
    private void saveCopiedImage() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    savedImagePath =
                            getApplicationContext().getExternalFilesDir(null).getAbsolutePath()
                                    + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    // 从原路径复制到savedImagePath
                    FileUtils.copy(FileHelper.getPicFile(getApplicationContext()), new File(savedImagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return savedImagePath; // 返回savedImagePath
            }

            @Override
            public void onSuccess(String savedImagePath) {
                // The parameter shadows the field but holds the same path returned by
                // doInBackground. recordSave reads the field.
                if (!StringUtils.isEmpty(savedImagePath)) {
                    recordSave();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    requestingPermission = false;
                }
            }
        });
    }

    private void onContinuePhotoClick() {
        exitToIdentify();
    }

    /**
     * Each call replaces the adapter, then adds one fragment per result item with the type and
     * colour string. A null list gives zero pages. The indicator count is taken from the adapter
     * after the fragments are added, so for example three items give a count of 3.
     */
    private void populateResults(String carColorResult, List<ResultItem> results) {
        resultPager.setAdapter(resultAdapter = new HistoryPagerAdapter(this));
        if (results != null) {
            for (ResultItem result : results) {
                resultAdapter.addFragment(CommonResultFragment.newInstance(identifyType, result, carColorResult));
            }
        }
        indicatorView.count = resultAdapter.getItemCount();
        indicatorView.updateVisibility();
        resultPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        resultPager.setCurrentItem(0);
    }

    private void onBackClick() {
        exitToIdentify();
    }

    /**
     * Previews the original picture file, not the copy made during saving.
     */
    private void openImagePreview() {
        Intent intent = new Intent(CommonResultActivity.this, ImagePreviewActivity.class);
        intent.putExtra("filePath", FileHelper.getPicFile(CommonResultActivity.this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * Inserts the record first and uses the returned id as the link value (setImageTime) on each
     * detail row. The fields are mapped as follows: name to tag, year to thumb, score to score,
     * and baike url, image url and description to path, name and url. Empty strings are skipped,
     * so those fields keep their defaults. The car colour is written into the description of every
     * row.
     */
    private void saveToDatabase(Record currentRecord, List<ResultItem> results, String carColorResult) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                long insertId = -1L;
                try {
                    // A null record or a null history DAO leaves insertId at -1, which onSuccess
                    // reports as a failure.
                    if (currentRecord != null && HistoryDbManager.getInstance().getHistoryDao() != null) {
                        insertId = HistoryDbManager.getInstance().getHistoryDao().insertOrReplace(currentRecord);
                        // 更新详情
                        if (results != null && results.size() > 0) {
                            for (ResultItem result : results) {
                                ImageInfoBean infoBean = new ImageInfoBean();
                                infoBean.setImageTime(insertId);
                                if (!StringUtils.isEmpty(carColorResult)) {
                                    infoBean.setImageDesc(carColorResult);
                                }
                                if (!StringUtils.isEmpty(result.getName())) {
                                    infoBean.setImageTag(result.getName());
                                }

                                if (!StringUtils.isEmpty(result.getYear())) {
                                    infoBean.setImageThumb(result.getYear());
                                }
                                infoBean.setImageScore(result.getScore());
                                if (result.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(result.getBaike_info().getBaike_url())) {
                                        infoBean.setImagePath(result.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                                        infoBean.setImageName(result.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                                        infoBean.setImageUrl(result.getBaike_info().getDescription());
                                    }
                                }

                                HistoryDbManager.getInstance().getTypeDao().insertOrReplace(infoBean);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable t) {
                    // 其他错误同样返回当前已写入的 id
                }
                return insertId;
            }

            @Override
            public void onSuccess(Long insertId) {
                // Success needs a positive id. Both branches clear requestingPermission, but only
                // this one sets saved and opens the save-success screen.
                if (insertId != null && insertId > 0) {
                    requestingPermission = false;
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    openHistory();
                } else {
                    requestingPermission = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

        });
    }

    private void openSaveOrCopy(final int requestCode) {
        Intent intent = new Intent(CommonResultActivity.this, SaveOrCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", requestCode);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    /**
     * Shows the swipe hint at most once across launches. It requires more than one page and an
     * unset showSlideTip flag, and the flag is written only after the dialog is actually shown.
     * The destroyed and isAdded checks stop the dialog from being shown on a dead fragment manager
     * or shown twice.
     */
    private void showSlideTipIfNeeded() {
        if (resultAdapter != null && resultAdapter.getItemCount() > 1 &&
                !MMKV.defaultMMKV().decodeBool("showSlideTip", false)) {

            if (slideTipsDialog == null) {
                slideTipsDialog = new SlideTipDialog();
            }
            if (!getSupportFragmentManager().isDestroyed() && !slideTipsDialog.isAdded()) {
                slideTipsDialog.show(getSupportFragmentManager(), "slideTips");
                MMKV.defaultMMKV().encode("showSlideTip", true);
            }
        }
    }

    private void onSaveClick() {
        onSaveRequested();
    }

    /**
     * Back and continue-photo both take this path. It relaunches identification for the same type
     * and then closes the result screen.
     */
    private void exitToIdentify() {
        IdentifyManager2.getInstance().launchIdentify(this, identifyType);
        finish();
    }

    private void checkStoragePermission() {
        String[] permissions;
        // Android 13 and later check READ_MEDIA_IMAGES; older versions check the storage
        // permission group. If the permission is granted the copy starts at once; otherwise the
        // explanation dialog decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                saveCopiedImage();
            } else {
                showAlbumPermissionTips();
            }
        }
    }

    private void openHistory() {
        Intent intent = new Intent(CommonResultActivity.this, SaveSuccessActivity.class);
        startActivity(intent);
    }

    /**
     * Must run before setListeners and init, because both use the views looked up here.
     */
    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        saveButton = findViewById(R.id.tv_copy_save);
        continuePhotoButton = findViewById(R.id.tv_continue_photo);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);

        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = findViewById(R.id.app_bar_layout);
        resultPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);
        RelativeLayout.LayoutParams contentImageParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();

        // The image height keeps a 132:376 ratio to the screen width. For example, a 1080 px wide
        // screen gives 132 × 1080 / 376 = 379.1, which is truncated to 379 px.
        contentImageParams.height = (int) (132 * ScreenUtils.getScreenWidth() * 1.0f / 376);
        contentImage.setLayoutParams(contentImageParams);
        // 处理 statusBar
        RelativeLayout.LayoutParams backButtonParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();

        // The layout is drawn under the status bar (see initContent), so the back button is pushed
        // down by the status bar height plus 14 dp. The collapsed toolbar's minimum height is also
        // set to the status bar height.
        backButtonParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(backButtonParams);
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        // 保存按钮
        saveButton.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the history record from the type, today's date formatted as yyyy-MM-dd, and the
     * copied image path. A result list is attached only when it is non-empty; otherwise results
     * stays null and saveToDatabase writes the record without detail rows.
     */
    private void recordSave() {
        Record record = new Record();
        record.setType(identifyType);
        record.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        record.setContent(savedImagePath);
        List<ResultItem> results = null;
        String carColorResult = null;
        switch (identifyType) {

            case 3:
                if (fruitResult != null && fruitResult.getResult() != null && fruitResult.getResult().size() > 0) {
                    results = fruitResult.getResult();
                }
                break;


            case 4:
                if (plantResult != null && plantResult.getResult() != null && plantResult.getResult().size() > 0) {
                    results = plantResult.getResult();
                }
                break;


            case 5:
                if (animalResult != null && animalResult.getResult() != null && animalResult.getResult().size() > 0) {
                    results = animalResult.getResult();
                }
                break;


            case 6:
                if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                    results = carResult.getResult();
                    // The colour is taken only when the car result list is non-empty, matching the
                    // list that is saved.
                    carColorResult = carResult.getColor_result();
                }
                break;
        }

        saveToDatabase(record, results, carColorResult);
    }

    private void toggleAppBar() {
        if (appBarState == AppBarStateChangeListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * Entry point for every save request, from the button and from the save-or-copy dialog result.
     * Once saved is true it only shows a toast. While a request is pending, extra taps return
     * without doing anything.
     */
    private void onSaveRequested() {
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
        } else {
            if (requestingPermission) {
                return;
            }
            requestingPermission = true;
            checkStoragePermission();
        }
    }

    /**
     * Sets up all user interaction. The app bar listener swaps the status label and icon between
     * the expanded and collapsed versions and records the state for toggleAppBar. The page
     * callback moves the indicator's current index and redraws it.
     */
    private void setListeners() {
        // 返回按钮点击事件
        QfqFunctionUtil.setClickEvent(backButton,
                this::onBackClick);

        // 保存按钮点击事件
        QfqFunctionUtil.setClickEvent(saveButton,
                this::onSaveClick);

        // 继续识图按钮
        QfqFunctionUtil.setClickEvent(continuePhotoButton,
                this::onContinuePhotoClick);
        // 状态区域点击事件
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> {
            toggleAppBar();
        });
        // AppBar 状态监听
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate states are ignored so that the label, icon and appBarState change
                // only when the bar settles.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });

        // ViewPager2 页面变化监听
        resultPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        // 图片点击查看大图
        QfqFunctionUtil.setClickEvent(contentImage,
                this::openImagePreview);
    }

    /**
     * The dialog and its callback are created once and reused. A positive result starts the copy.
     * A negative result clears the save guard and shows the failure toast, so the user can try
     * again.
     */
    private void showAlbumPermissionTips() {
        if (this.albumPermissionDialog == null) {
            this.albumPermissionDialog = new AlbumPermissionDialog();
            this.albumPermissionDialog.setCallback(new Callback2() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        saveCopiedImage();
                    } else {
                        requestingPermission = false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }
        // Same protection as the slide tip: the dialog is not shown on a destroyed fragment
        // manager or shown a second time.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 pairs with the save-or-copy dialog, and only result code 101 starts a save.
        // The return keeps the result from also reaching the permission branch below.
        if (requestCode == 100) {
            if (resultCode == 101) {
                onSaveRequested();
            }
            return;
        }
        // Request 3000 rechecks the same permission set that checkStoragePermission uses. If the
        // permission is still missing, the guard is cleared so that a later tap can retry.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveCopiedImage();
                } else {
                    requestingPermission = false;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    saveCopiedImage();
                } else {
                    requestingPermission = false;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_2;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Reads the extras, then exits early on a missing type so that no views are bound. It then
     * sets the window flags, binds views, sets listeners, loads results and finally shows the
     * slide tip, which needs the adapter built by init.
     */
    @Override
    public void initContent(@Nullable @NullableParam Bundle savedInstanceState) {
        // 获取传入参数
        if (getIntent() != null) {
            this.identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            this.showSaveFunction = getIntent().getBooleanExtra("isShowSaveFunction", true);
        }
        if (identifyType == -1) {
            finish();
            return;
        }
        if (getIntent() != null) {
            this.fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // 设置窗口布局模式（适配不同版本）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lays the content out under the status bar with dark status bar icons. The check
            // limits this to API 23 and later, where the light status bar flag exists.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // 初始化UI
        bindViews();

        // 设置点击事件
        setListeners();

        // 初始化其他控件
        init();

        // 展示滑动提示
        showSlideTipIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the shared loading value of IdentifyManager2 to true every time the screen is
        // destroyed, including the early finish for a missing type.
        IdentifyManager2.getInstance().loading.setValue(Boolean.TRUE);
    }
}
