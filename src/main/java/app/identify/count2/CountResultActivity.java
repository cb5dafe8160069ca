/*
 * Shows the outcome of an object count: the photo from the intent's path is drawn with the stored
 * detection boxes over it, next to the box count and a unit chosen by the count type id. The
 * location list arrives through KeyValueStore, not the intent, and is the state every step shares:
 * init turns it into the view and the number, saveResult writes it to the history database on an
 * IO thread, and a successful recount replaces it and runs init again. When started with isError
 * set, a recount dialog opens after one second; recounting refreshes the access token if needed,
 * posts the base64 image as JSON and handles the parsed result. The close and recount buttons post
 * FINISH_COUNT_CROP_ACTIVITY before finishing.
 */
package app.identify.count2;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.identify.count.CountErrorDialog;
import app.identify.count.CountErrorReasonDialog;
import com.obnevia.app.module.app.dialog.count.CountErrorResultDialog;
import app.ui.countsample.LocationNumberView;
import api.error.IdentifyException;
import app.model.ocr.CountObjectResult;
import app.model.LocationBean;
import app.common.pub.activity.base.BaseToolbarActivity;
import com.scanner.app.R;

import ads.api.AdCallbackHelper;
import ads.api.AdListeners;

import app.history.ObjectCounter;
import app.history.HistoryDbManager;
import app.history.UsageCounter;
import app.history.AccessTokenManager;

import app.ocr.parse.CountObjectParser;

import app.ad.ActivityConfig;

import app.callback2.RequestCallback;
import app.callback2.SimpleCallback;

import app.dao.PhotoBean;

import app.services.SdkCore;

import event.MessageEvent;

import bus.EventBusHelper;

import metadata.annotations.NotNull;

import app.ads.listener.AdEventForwarder;

import app.ui.popup2.CountResultTip;

import app.media.JsonUtil;
import app.media.KeyValueStore;
import app.media.Base64Encoder;
import app.media.FileHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountResultActivity extends BaseToolbarActivity {

    private static final String TAG = CountResultActivity.class.getSimpleName();
    private ConstraintLayout clTop;
    private TextView tvClose;
    private LocationNumberView resultView;
    private ImageView ivTip;
    private TextView tvCountNumber;
    private LinearLayout llReframe;
    private LinearLayout llSave;
    private TextView tvCountUnit;
    private TextView tvRecount;
    private String originalFilePath;
    private int countTypeId;
    private List<LocationBean> locationList;
    private int countNumber;
    private CountErrorResultDialog countErrorResultDialog;
    private CountErrorDialog reCountDialog;
    /**
     * Set true only after a successful database insert so the same result is not stored twice; a
     * successful recount sets it back to false so the new result can be saved.
     */
    private boolean saved;//是否已经保存
    /**
     * Read from the intent; when true, init schedules the recount dialog. A successful recount
     * clears it before calling init again, so the dialog is not scheduled a second time.
     */
    private boolean isError;
    private CountErrorReasonDialog countErrorReasonDialog;
    /**
     * Also turns off the interstitial in init, is passed to the result view, and is stored as
     * photo type 1 (0 otherwise).
     */
    private boolean isSample = false;//是否是样例
    /**
     * Built on the first tap of the tip icon and reused afterwards.
     */
    private CountResultTip tipController;

    public int getThemeId() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so the full-screen,
        // dark-icon status bar is applied only there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Defaults when extras are absent: type id -1, which gives no unit and no recount
        // endpoint, and both flags false.
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }

        // The instanceof check leaves locationList null when nothing or some other type is stored,
        // which shows a count of 0; the element type is not checked by the cast.
        Object storedList = KeyValueStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (storedList instanceof List) {
            locationList = (List<LocationBean>) storedList;
        }

        // initViews must come before init, because init writes to tvCountNumber, tvCountUnit and
        // resultView, and resultView must receive the type and sample flag before it gets its
        // bitmap.
        initViews();
        initClickListeners();
        init();
    }

    /**
     * Runs at start and again after each successful recount, so it reloads the bitmap and
     * reapplies whatever locationList currently holds.
     */
    private void init() {
        if (!StringUtils.isEmpty(originalFilePath)) {
            //根据路径获取Bitmap
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null && resultView != null) {
                resultView.setImageBitmap(bitmap);
                resultView.setLocationBeanList(locationList);
            }
        }
        // The count is just the number of boxes: a list of 12 locations shows "12", and a null
        // list shows 0.
        if (locationList != null) {
            countNumber = locationList.size();
        } else if (isError) {
            countNumber = 0;
        } else {
            countNumber = 0;
        }
        tvCountNumber.setText(countNumber + "");
        String countUnit = null;
        // 1201 and 1202 use the pub_identify_unit_root string and 1203 and 1204 use
        // pub_identify_a_unit. Any other id leaves countUnit null, so tvCountUnit keeps its layout
        // text.
        switch (countTypeId) {
            case 1201://钢筋
            case 1202://钢筋
                countUnit = getString(R.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                countUnit = getString(R.string.pub_identify_a_unit);
                break;
            default:
                break;
        }

        if (!StringUtils.isEmpty(countUnit)) {
            tvCountUnit.setText(countUnit);
        }

        // The handler is created on first need; the one-second delay opens the recount dialog
        // after the screen is shown.
        if (isError) {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                triggerRecount();
            }, 1000);
        }

        //显示广告
        if (UsageCounter.getInstance().shouldPrompt("count_number_of_use", "COUNT_IS_FIRST_PERMANENT_UNLOCK")
                && !isSample) {
            // The interstitial appears only when UsageCounter says to prompt and the result is not
            // a sample; no listener is passed. Because init runs again after a recount, this check
            // runs again then too.
            ActivityConfig config = new ActivityConfig(this);
            config.setDescription("lcountcance_interaction");
            SdkCore.getAdService().showInterstitialAd(config, null);
        }
    }

    private void triggerRecount() {
        showReCountDialog();
    }

    private void initViews() {
        ivTip = findViewById(R.id.iv_tip);//显示样例
        clTop = findViewById(R.id.cl_top);
        tvClose = findViewById(R.id.tv_close);
        resultView = findViewById(R.id.iv_result);//结果显示
        tvCountNumber = findViewById(R.id.tv_count_number);//数量显示
        llReframe = findViewById(R.id.ll_reframe);
        llSave = findViewById(R.id.ll_save);
        tvCountUnit = findViewById(R.id.tv_count_unit);//单位
        tvRecount = findViewById(R.id.tv_recount);

        // Applied here so the result view already knows the type and sample flag when init sets
        // the image and boxes.
        resultView.setCountTypeAndSample(countTypeId, isSample);
    }

    /**
     * The recount and close buttons both post FINISH_COUNT_CROP_ACTIVITY and then finish, while
     * the reframe button only finishes this screen.
     */
    private void initClickListeners() {

        //显示示例
        QfqFunctionUtil.setClickEvent(ivTip, this::onTipIconClick);

        //重新识别
        QfqFunctionUtil.setClickEvent(tvRecount, this::finishForRecount);

        //关闭页面
        QfqFunctionUtil.setClickEvent(tvClose, this::finishWithEvent);


        //返回上一页
        QfqFunctionUtil.setClickEvent(llReframe, this::closeActivity);

        //保存结果
        QfqFunctionUtil.setClickEvent(llSave, this::saveResult);
    }

    private void onTipIconClick() {
        showTipImage();
    }


    //关闭当前页面
    private void closeActivity() {
        finish();
    }

    /**
     * 点击保存按钮事件
     */
    private void saveResult() {

        // A missing path is checked first, so its toast wins even when saved is true.
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }

        showLoading();
        // The PhotoBean fields are used for other data: the name holds the image path, the width
        // holds the count type id, the type holds the sample flag, and the path holds the creation
        // day formatted as yyyy-MM-dd.
        PhotoBean bean = new PhotoBean();
        bean.setPhotoName(originalFilePath); // 保存结果图路径
        bean.setPhotoWidth(countTypeId);
        bean.setPhotoType(isSample ? 1 : 0);
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        bean.setPhotoPath(createDate);
        //异步加入数据库
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Returns true only when the photo row is inserted and the loop ends. It returns
                // false when the count DAO is null or any insert throws; that exception is printed
                // and swallowed. A null log DAO skips each location row but the result is still
                // true.
                if (HistoryDbManager.getInstance().getCountObjectDao() != null) {
                    try {
                        long countObjectId = HistoryDbManager.getInstance().getCountObjectDao().insert(bean);
                        /**
                         * 存储坐标信息到数据库
                         */
                        if (locationList != null) {
                            for (LocationBean location : locationList) {
                                app.dao.LocationBean locationBean = new app.dao.LocationBean();
                                // Each box row points to its photo through the id returned by the
                                // photo insert.
                                locationBean.setPhotoId(countObjectId);
                                locationBean.setLeft(location.getLeft());
                                locationBean.setTop(location.getTop());
                                locationBean.setWidth(location.getWidth());
                                locationBean.setHeight(location.getHeight());
                                if (HistoryDbManager.getInstance().getLogDao() != null) {
                                    HistoryDbManager.getInstance().getLogDao().insert(locationBean);
                                }
                            }
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                // The loading indicator is hidden first, then saved is set only for a true result,
                // so a failed save can be retried.
                hideLoading();
                // 保存成功事件
                if (result != null && result) {
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    // 保存失败事件
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }

            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        });
    }


    /**
     * 关闭并且抛出事件
     */
    private void finishForRecount() {
        // Posts the same event as finishWithEvent before finishing.
        EventBusHelper.getInstance().post(new MessageEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    private void showAdThenCount() {
        showLoading();
        // Uses token slot 3. An expired token is refreshed before the request; if the refresh
        // fails, only the loading indicator is hidden and no dialog appears.
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, new SimpleCallback() {
                @Override
                public void success() {
                    requestCount();
                }

                @Override
                public void error() {
                    hideLoading();
                }
            });
        } else {
            requestCount();
        }
    }

    private void requestCount() {

        //图片base64 数据
        Map<String, String> paramsMap = new HashMap<>();
        // Reads the image file and base64-encodes it under the key "image", giving JSON of the
        // form {"image":"..."}. If reading or encoding throws, the exception is printed and the
        // map stays empty.
        try {
            //原始图片路径
            byte[] bytes = FileHelper.readBytes(originalFilePath);
            //图片的base64编码
            String encode = Base64Encoder.encode(bytes);
            paramsMap.put("image", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String params = JsonUtil.toJson(paramsMap);
        String reqUrl = null;
        // 1201 to 1204 have an endpoint, as in CountCropActivity. For any other type no request
        // is sent.
        switch (countTypeId) {
            case 1201://钢筋
            case 1202://钢筋
                reqUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                reqUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
            default:
                break;
        }

        // A request is sent only when a type id chose an endpoint.
        if (!StringUtils.isEmpty(reqUrl)) {
            ObjectCounter.getInstance().countObjects(reqUrl, params, new CountObjectParser(),
                    countTypeId, false, new RequestCallback<CountObjectResult>() {
                        @Override
                        public void onSuccess(CountObjectResult resultBean) {
                            showInteractionAd("historyCount_interaction");

                            isError = false;

                            saved = false;


                            if (resultBean != null) {
                                locationList = resultBean.getLocationList();
                                init(); //刷新数据
                            }

                            hideLoading();
                        }

                        @Override
                        public void onFailure(IdentifyException e) {
                            if (e != null) {
                                Log.e(TAG, "errorCode:" + e.getError_code() + ",errorMsg:" + e.getError_msg());
                                ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMsg:" + e.getError_msg());
                            }

                            hideLoading();
                            showCountErrorResultDialog();
                        }
                    });
        }


    }

    /**
     * 显示重新识别弹框
     */
    private void showReCountDialog() {
        // Created once with its listener and reused: closing shows an interstitial, the tip opens
        // the reason dialog, and recount runs only when an image path exists.
        if (reCountDialog == null) {
            reCountDialog = new CountErrorDialog();
            reCountDialog.setListener(new CountErrorDialog.CountErrorListener() {
                @Override
                public void close() {
                    showInteractionAd("historyCount_interaction");
                }

                @Override
                public void onTipClick() {
                    showErrorReasonDialog();
                }

                @Override
                public void onRecount() {
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        showAdThenCount();
                    }
                }
            });
        }

        // The call may come from the delayed post after the activity is gone, so nothing is shown
        // once the fragment manager is destroyed; the isAdded check stops the same dialog from
        // being shown twice.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        if (!reCountDialog.isAdded()) {
            reCountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
        }
    }

    /**
     * 关闭结果页面
     */
    private void finishWithEvent() {
        EventBusHelper.getInstance().post(new MessageEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    /**
     * 显示错误识别提醒弹框
     */
    private void showCountErrorResultDialog() {
        // Same lazy creation and guards as the recount dialog, with no listener set.
        if (countErrorResultDialog == null) {
            countErrorResultDialog = new CountErrorResultDialog();
        }

        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        if (!countErrorResultDialog.isAdded()) {
            countErrorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
        }
    }

    private void showErrorReasonDialog() {
        // Opened from the recount dialog's tip; uses the same guards.
        if (countErrorReasonDialog == null) {
            countErrorReasonDialog = new CountErrorReasonDialog();
        }

        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        if (!countErrorReasonDialog.isAdded()) {
            countErrorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
        }
    }

    /**
     * 显示广告
     *
     * @param descid 广告位描述
     */
    private void showInteractionAd(String descid) {
        // Shows an ad only when the placement id is not empty, the device service exists and is
        // available, and the ad service exists. Each listener event except completion is forwarded
        // to AdCallbackHelper with the listener itself.
        if (StringUtils.isEmpty(descid)) {
            return;
        }

        if (SdkCore.getDeviceService() == null
                || !SdkCore.getDeviceService().isAvailable()) {
            return;
        }

        if (SdkCore.getAdService() != null) {
            ActivityConfig config = new ActivityConfig(this);
            config.setDescription(descid);
            SdkCore.getAdService().showInterstitialAd(config, new AdListeners.SplashListener() {
                @Override
                public void onSkip() {
                    AdCallbackHelper.onSkip(this);
                }

                @Override
                public void onComplete(boolean completed) {
                }

                @Override
                public void onAdClicked() {
                    AdCallbackHelper.onAdClicked(this);
                }

                @Override
                public void onAdShow() {
                    AdCallbackHelper.onAdShow(this);
                }

                @Override
                public void onError(int errorCode, String message) {
                    AdCallbackHelper.onAdError(this, errorCode, message);
                }

                @Override
                public void onResponse(boolean hit, String strategy) {
                    AdCallbackHelper.onResponse(this, hit, strategy);
                }
            });
        }
    }

    private void showTipImage() {
        // Any exception while building or anchoring the popup to ivTip is printed and swallowed,
        // so a tap on the tip never crashes the screen.
        try {
            if (tipController == null) {
                tipController = new CountResultTip(this);
            }
            tipController.showAtAnchor(ivTip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示结果页面的广告
     */
    private void showCancelAd() {
        // Uses the same placement description as the ad in init, passed through the constructor,
        // with AdEventForwarder.INSTANCE as the listener.
        ActivityConfig config = new ActivityConfig(this, "lcountcance_interaction");
        SdkCore.getAdService().showInterstitialAd(config, AdEventForwarder.INSTANCE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static float dummyFloat() { return 0.9986784F; }

    /**
     * Static no-op; the completed flag is ignored.
     */
    public static void onAdComplete(boolean completed) { }
}
