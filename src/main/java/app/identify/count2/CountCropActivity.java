/*
 * Lets the user crop a photo, sends the cropped region to be counted, then opens the result
 * screen. The intent supplies the photo path, a sample flag and a count type id. The crop view
 * shows the photo, and the overlay view supplies the frame rectangle. For a real photo the flow
 * is: cut the crop, save it as JPEG, compress it, Base64-encode it into JSON, refresh the access
 * token if needed, run the count request and pass the located boxes to the result screen. A sample
 * run skips the crop and, after a delay, requests with a null image.
 */
package app.identify.count2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.app.identify.R;
import app.dialog.tip.CommonAdTipDialog;
import api.error.IdentifyException;
import app.model.ocr.CountObjectResult;
import app.model.LocationBean;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.crop.view.CropView;
import app.crop.view.CropView2;

import app.history.AccessTokenManager;
import app.history.ObjectCounter;
import app.history.VipManager;

import app.ocr.parse.CountObjectParser;

import app.services.SdkCore;

import event.MessageEvent;

import app.callback2.RequestCallback;
import app.callback2.SimpleCallback;

import app.nullness.MaybeNull;

import bus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import app.media.Base64Encoder;
import app.media.FileHelper;
import app.media.ImageLoader;
import app.media.JsonUtil;
import app.media.KeyValueStore;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountCropActivity extends BaseToolbarActivity {

    private static final String TAG = CountCropActivity.class.getSimpleName();
    /**
     * Photo path from the intent, and the originalFilePath reported for sample runs.
     */
    private String filePath;
    private CropView cropView;
    /**
     * Frame overlay: its getFrameRect selects the crop, and it receives the crop view's matrix.
     */
    private CropView2 overlayView;
    private LinearLayout lastStepLayout;
    private TextView tvStartCount;
    private boolean isSample;
    /**
     * -1 when the intent lacks it; only 1201 to 1204 map to a request endpoint in requestCount.
     */
    private int countTypeId;
    private CommonAdTipDialog guideDialog;
    /**
     * Path of the latest saved crop, named by the current millisecond and reassigned on every
     * capture.
     */
    private String tmpImagePath;

    @Override
    public void onCreate(@Nullable @MaybeNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because registration in initContent is conditional, so this avoids unregistering
        // a subscriber that was never registered.
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Ignores null events and empty actions; only the action that closes this screen is
        // handled.
        if (messageEvent != null && !StringUtils.isEmpty(messageEvent.action)) {
            if (messageEvent.action.equals("FINISH_COUNT_CROP_ACTIVITY")) {
                finish();
            }
        }
    }

    @Override
    public void initContent(@Nullable @MaybeNull Bundle savedInstanceState) {
        // Draws content under the status bar with dark status icons; these flags need API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Missing extras fall back to no path, isSample false and countTypeId -1.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        // Views must be bound before bindClicks and init use them.
        bindViews();
        bindClicks();
        init();
    }

    private void init() {
        if (!StringUtils.isEmpty(filePath)) {
            //设置照片路径进去
            cropView.setFilePath(filePath);
            // Deferred with post so the matrix is copied after the crop view has taken the path
            // and gone through pending layout, and the overlay gets the matrix the crop view ends
            // up with.
            cropView.post(() -> {
                applyCropMatrix();
            });
        }
    }

    private void applyCropMatrix() {
        Matrix matrix = cropView.getMatrix();
        // Skips the copy if the overlay is absent from the layout or no matrix is available.
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    private void bindViews() {
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        lastStepLayout = (LinearLayout) findViewById(R.id.ll_last_step);
        tvStartCount = (TextView) findViewById(R.id.tv_start_count);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    public int getBackgroundColor() {
        return Color.WHITE;
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(tvStartCount, () -> {
            onCountClick();
        });

        QfqFunctionUtil.setClickEvent(lastStepLayout, () -> {
            closeSelf();
        });
    }

    /**
     * 计数按钮点击事件
     */
    private void onCountClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "countBtn").send();
        // Sample mode shows the loader, waits 2000 ms and then calls restartCount, which requests
        // without a cropped image.
        if (isSample) {
            //计数的示例
            showLoading();
            // Handler is created lazily and reused across clicks.
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                restartCount();
            }, 2000);
        } else {
            //计数的真实结果
            if (SdkCore.getDeviceService().isEnabled()) {
                // VIP会员不弹
                if (!VipManager.getInstance().checkVipValid()) {
                    //非VIP判断出现次数
                    int times = MMKV.defaultMMKV().decodeInt("count_number_of_use", 0);
                    // Gate runs only when the device service is enabled and the user is not VIP. A
                    // stored count that is a multiple of three, including the default 0, resets
                    // the counter to 0 and shows the guide dialog instead of counting. For
                    // example, 0 or 3 shows the dialog and 4 goes on to captureAndCount. After the
                    // dialog, counting starts only if the user confirms.
                    if (times % 3 == 0) {
                        MMKV.defaultMMKV().encode("count_number_of_use", 0);
                        showGuideDialog();
                        return;
                    }
                }
            }
            captureAndCount();
        }
    }

    /**
     * 显示引导弹窗
     */
    private void showGuideDialog() {
        if (guideDialog == null) {
            // One dialog instance is kept and reused.
            guideDialog = new CommonAdTipDialog();
        }
        // Callback is set on every show; confirming runs captureAndCount through the static
        // bridge.
        guideDialog.setCallback(new CommonAdTipDialog.ResultCallback() {
            @Override
            public void onConfirmed(int from) {
                startCountFromGuide(CountCropActivity.this);
            }
        });
        // Not shown when the fragment manager is destroyed or the dialog is already added, which
        // avoids a state exception or a duplicate dialog.
        if (!getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
            guideDialog.showWithType(getSupportFragmentManager(), 12);
        }
    }

    private void closeSelf() {
        finish();
    }

    private void openCountCamera() {
        Intent intent = new Intent(this, CountIdentifyActivity.class);
        // Camera screen is started for a result with request code 700.
        startActivityForResult(intent, 700);
    }

    private void startResultActivity(String originalFilePath, List<LocationBean> locationBeanList, boolean isError) {
        //临时存放数据用于传递
        KeyValueStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", locationBeanList);
        Intent intent = new Intent(this, CountResultActivity.class);
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isError);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    public static String getTag() {
        return TAG;
    }

    private void captureAndCount() {
        String startTime = "startTime--->" + TimeUtils.getNowString();
        //生成一个裁剪好的图片路径：/data/data/包名/files 目录下
        showLoading();
        // The overlay frame selects the region of the crop view to cut out.
        Rect rect = overlayView.getFrameRect();
        Bitmap bitmap = cropView.getCroppedBitmap(rect);
        // Saved as JPEG under files/countTmpImg with a timestamp name, so each capture gets its
        // own file; tmpImagePath is assigned inline and read on the next line.
        ImageUtils.save(bitmap, tmpImagePath = getFilesDir().getAbsolutePath() + File.separator + "countTmpImg" + File.separator + System.currentTimeMillis() + ".jpg", Bitmap.CompressFormat.JPEG);
        compressImage(new File(tmpImagePath));
    }

    private void requestCount(String image, String originalFilePath, int countTypeId, boolean isSample) {
        String requestStartTime = "发起请求开始时间--->" + TimeUtils.getNowString();
        String url = null;
        // Type ids 1201/1202 and 1203/1204 each pick a detection endpoint; any other id leaves url
        // null, so no request is sent and no callback runs.
        switch (countTypeId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(url)) {
            ObjectCounter.getInstance().countObjects(url, image, new CountObjectParser(), countTypeId, isSample, new RequestCallback<CountObjectResult>() {
                @Override
                public void onFailure(IdentifyException err) {
                    // A null error is allowed; code and message are logged only when it is
                    // present.
                    if (err != null) {
                        Log.e(getTag(), "errorCode:" + err.getError_code() + "," + "errorMsg:" + err.getError_msg());
                    }
                    hideLoading();
                    // Failure still opens the result screen with a null list; isError is true for
                    // real photos and false for samples.
                    finishCount(CountCropActivity.this, originalFilePath, null, !isSample);
                }

                @Override
                public void onSuccess(CountObjectResult countObjectResult) {
                    hideLoading();
                    // A null result hides the loader but opens nothing.
                    if (countObjectResult != null) {
                        finishCount(CountCropActivity.this, originalFilePath, countObjectResult.getLocationList(), false);
                    }
                }
            });
        }
    }

    /**
     * Static bridge used by callbacks to reach the instance; the raw List is passed on unchecked.
     */
    public static void finishCount(CountCropActivity countCropActivity, String originalFilePath, List locationBeanList, boolean isError) {
        countCropActivity.onCountFinished(originalFilePath, locationBeanList, isError);
    }

    private void onCountFinished(String originalFilePath, List<LocationBean> locationBeanList, boolean isError) {
        // For samples, the sample flag for this type is stored as false under the sample's name,
        // and the close event is posted before the results open.
        if (isSample) {
            //如果是需要关闭示例页面的话（动态结果返回），发通知关闭
            String countTypeName = ObjectCounter.getInstance().getSampleName(countTypeId);
            if (!StringUtils.isEmpty(countTypeName)) {
                MMKV.defaultMMKV().encode(countTypeName, false);
            }
            EventBusHelper.getInstance().post(new MessageEvent("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        startResultActivity(originalFilePath, locationBeanList, isError);
    }

    private void compressImage(File file) {
        //目标目录
        String tempDir = getFilesDir().getAbsolutePath() + File.separator + "countTmpImg";
        if (!FileUtils.isFileExists(tempDir)) {
            FileUtils.createOrExistsDir(tempDir);
        }
        ImageLoader.load(this, file, tempDir, new ImageLoader.LoadCallback() {
            @Override
            public void onLoaded(File compressFile) {
                String compressSuccessTime = "图片压缩成功--->" + TimeUtils.getNowString();
                // A null compressed file ends the flow here; nothing is uploaded and the loader is
                // left showing.
                if (compressFile != null) {
                    String compressPath = "compressFile--->" + compressFile.getAbsolutePath();
                    uploadImage(compressFile.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable t) {
                // Compression failure shows a toast and hides the loader; no request is made.
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                hideLoading();
            }
        }, null);
    }

    private void uploadImage(String originFile) {
        // The map gets key image holding the Base64 of the file bytes. If reading throws, the map
        // stays empty and the JSON has no image.
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("image", Base64Encoder.encode(FileHelper.readBytes(originFile)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = JsonUtil.toJson(params);
        // Token slot 3: when it is expired, a token is fetched first and the request continues in
        // its success callback, which reads countTypeId and isSample at that moment; a fetch error
        // only hides the loader.
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, new SimpleCallback() {
                @Override
                public void success() {
                    requestCountStatic(CountCropActivity.this, json, originFile, getCountTypeId(CountCropActivity.this), isSample(CountCropActivity.this));
                }

                @Override
                public void error() {
                    hideLoading();
                }
            });
        } else {
            // Here originalFilePath is the compressed file's path, which the result screen
            // receives.
            requestCount(json, originFile, countTypeId, isSample);
        }
    }

    private void restartCount() {
        // Hides the loader shown by the sample branch of onCountClick before the request.
        hideLoading();
        //2s之后再次请求
        if (!StringUtils.isEmpty(filePath)) {
            // Sample request sends a null image and reports the intent's photo path as the
            // original.
            requestCount(null, filePath, countTypeId, isSample);
        }
    }

    /**
     * Static bridges that let anonymous callbacks reach this activity's private members.
     */
    public static void startCountFromGuide(CountCropActivity countCropActivity) {
        countCropActivity.captureAndCount();
    }

    public static int getCountTypeId(CountCropActivity countCropActivity) {
        return countCropActivity.countTypeId;
    }

    public static boolean isSample(CountCropActivity countCropActivity) {
        return countCropActivity.isSample;
    }

    public static void requestCountStatic(CountCropActivity countCropActivity, String image, String originalFilePath, int countTypeId, boolean isSample) {
        countCropActivity.requestCount(image, originalFilePath, countTypeId, isSample);
    }

    public static void uploadImageStatic(CountCropActivity countCropActivity, String originFile) {
        countCropActivity.uploadImage(originFile);
    }
}
