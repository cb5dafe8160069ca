/*
 * Runs the app's picture-identification features. It maps integer function types to titles, guide
 * keys, remote recognition endpoints and ad slot names, and it opens the screens for picture
 * identification, QR scanning, height measuring, counting and body-part selection. The two request
 * methods fetch an access token and post a form on an IO thread, then parse the reply and pass the
 * result or an IdentifyException to a RequestCallback. State is shared through the default MMKV
 * store: firstUseTime and isFirstUse tie launchWithFreeCheck to the scan-result handler, and the
 * daily quota counters and guide flags also live there. Callers reach one shared instance through
 * getInstance.
 */
package app.history;

import com.chicken.laifulucky.R;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import ui.permission.dialog.StoragePermissionDialog;
import app.identify.tip.IdentifyTipActivity;
import app.pub.identify.ui.identify.camera.measure.MeasureHeightActivity;
import app.identify.count2.CountIdentifyActivity;
import app.quadevio.ui.SelectBodyPartActivity;
import app.qrcode.ui.ScanResultActivity;
import app.identify.camera.PictureIdentifyActivity;
import app.identify.camera.QrCodeResultActivity;
import api.error.IdentifyException;
import app.model.AdConfig2;
import app.ocr.parse.ResponseParser;
import scanresult.ScanResultCallback;
import app.services.SdkCore;
import bus.EventBusHelper;
import app.callback2.RequestCallback;
import app.ad.ActivityConfig;
import ads.api.AdListeners;
import app.media.Base64Encoder;
import app.media.FileHelper;
import app.media.HttpClient;
import event.MessageEvent;
import qrscan.ScanHelper;
import scanmenu.ScanMenuListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;

/**
 * @desc: 识图业务管理类
 */
public class IdentifyManager2 {

    /**
     * Observable flags that both start as false; no method in this class posts new values to them.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> ready = new MutableLiveData<>(false);
    /**
     * Set by setActivity and returned by getActivity; the shared instance holds this reference
     * until a caller replaces it.
     */
    private Activity activity;

    //通用文字识别
    public static final String GENERAL_BASIC_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
    //身份证识别
    public static final String ID_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    //银行卡识别
    public static final String BANK_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
    //食材识别
    public static final String INGREDIENT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";
    //植物识别
    public static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
    //通用物体识别
    public static final String ADVANCED_GENERAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
    //车辆识别
    public static final String CAR_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
    //动物识别
    public static final String ANIMAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";

    /**
     * Public static and non-final, so any caller can replace or change this array. The entries are
     * function type codes as getFunctionTitle reads them: 4 is plant and 5 is animal.
     */
    public static int[] DEFAULT_TYPE_IDS = new int[]{4, 5};
    /**
     * Starts as null; nothing in this class assigns it.
     */
    public static int[] cachedTypeIds = null;

    /**
     * Function type codes in this order: 5 animal, 3 fruit, 4 plant, 6 car, going by
     * getFunctionTitle's mapping.
     */
    public static int[] orderedTypeIds = new int[]{5, 3, 4, 6};

    /**
     * Private so that only Holder can create the shared instance.
     */
    private IdentifyManager2() {

    }

    /**
     * Delegates to Holder. Its static field is set once when Holder is initialised, and the JVM
     * guarantees that this happens a single time even with concurrent callers.
     */
    public static IdentifyManager2 getInstance() {
        return IdentifyManager2.Holder.getInstance();
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * A type of -1 marks "no function chosen", so nothing is started for it. Any other value,
     * including unmapped ones, goes on to the identify screen.
     */
    public void launchIdentifyIfValid(Context context, int type, int[] typeIds) {
        if (type == -1) {
            return;
        }
        startIdentifyActivity(context, type, typeIds);
    }

    /**
     * 识图入口
     */
    public void launchIdentify(Context context, int type) {
        // Passes null typeIds, so the "typeIds" extra the screen receives is null.
        startIdentifyActivity(context, type, null);
    }

    /**
     * The context must not be null. The extra keys "IDENTIFY_TYPE" and "typeIds" must match what
     * the picture-identify screen reads.
     */
    public void startIdentifyActivity(Context context, int type, int[] typeIds) {
        Intent intent = new Intent(context, PictureIdentifyActivity.class);
        intent.putExtra("IDENTIFY_TYPE", type);
        intent.putExtra("typeIds", typeIds);
        // The close event for the count-limit screen is posted only after the new screen has been
        // requested.
        context.startActivity(intent);
        //把计数限制的view关闭
        EventBusHelper.getInstance().post(new MessageEvent("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }

    /**
     * 获取识图功能对应的标题
     */
    public String getFunctionTitle(Context context, int type) {
        // Returns null for a null context and for any type without a case, such as 9 to 14. For
        // example, type 4 resolves to the plant title string.
        if (context == null) return null;
        switch (type) {
            case 1:
                return context.getResources().getString(R.string.pub_identify_qr_code);
            case 8:
                return context.getResources().getString(R.string.pub_identify_X_ray);
            case 2:
                return context.getResources().getString(R.string.pub_identify_word);
            case 4:
                return context.getResources().getString(R.string.pub_identify_plant);
            case 3:
                return context.getResources().getString(R.string.pub_identify_fruit);
            case 5:
                return context.getResources().getString(R.string.pub_identify_animal);
            case 6:
                return context.getResources().getString(R.string.pub_identify_car);
            case 7:
                return context.getResources().getString(R.string.pub_identify_ranging);
        }
        return null;
    }

    /**
     * 请求token之后执行去请求api接口
     */
    public <T> void executeApiCall(final String url, final String body, final ResponseParser<T> parser, RequestCallback callback) {
        // This catch only covers submitting the task. Failures inside the task reach the
        // callback through onFail.
        try {
            // The token fetch and the HTTP post run on ThreadUtils' IO pool, so neither blocks the
            // caller. Token kind 1 is used here, while image classification uses kind 2. The body
            // is sent as given, so the caller must form-encode it.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String access_token = AccessTokenManager.getInstance().getAccessToken(1);
                    return HttpClient.postForm(url, access_token, body);
                }

                @Override
                public void onSuccess(String result) {
                    // Runs after the background post succeeds. Only IdentifyException is caught
                    // here, so any other exception thrown by the parser escapes this callback.
                    try {
                        T data = parser.parse(result);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    } catch (IdentifyException e) {
                        // Error codes 100, 110 and 111 trigger a refetch of token kind 1 so that
                        // later calls get a fresh token. The current call still reports failure to
                        // the callback.
                        if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                            AccessTokenManager.getInstance().fetchAccessToken(1, null);
                        }
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Reached when the token fetch or post throws. The callback gets null instead
                    // of the Throwable, so it cannot tell these failures apart.
                    Log.e("TAG", "errorMessage--->" + t.getMessage());
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "errorMessage--->" + e.getMessage());
            if (callback != null) {
                callback.onFailure(null);
            }
        }
    }

    /**
     * 请求图像识别的接口的时候要知道请求的是那个功能接口
     */
    public <T> void requestImageClassify(final int type, final String imagePath, final ResponseParser<T> parser, RequestCallback callback) {
        //这里type是点击的功能对应的type
        markGuideShown(type);
        // Only types 3 (ingredient), 4 (plant), 5 (animal), 6 (car) and 13 (general object) have
        // an endpoint. Any other type reports IdentifyException(-1) at once, without reading the
        // file or starting a request.
        String requestUrl = null;
        switch (type) {
            case 3:
                requestUrl = INGREDIENT_URL;
                break;
            case 4:
                requestUrl = PLANT_URL;
                break;
            case 5:
                requestUrl = ANIMAL_URL;
                break;
            case 6:
                requestUrl = CAR_URL;
                break;
            case 13:
                requestUrl = ADVANCED_GENERAL_URL;
                break;
        }
        if (StringUtils.isEmpty(requestUrl)) {
            if (callback != null) {
                callback.onFailure(new IdentifyException(-1, "未知请求类型"));
            }
            return;
        }
        final String finalRequestUrl = requestUrl;
        try {
            // Reading and Base64-encoding the image happen on the caller's thread before the IO
            // task is submitted. A missing file therefore lands in the outer catch and reports
            // onFailure(null).
            byte[] imgData = FileHelper.readBytes(imagePath);
            String imgStr = Base64Encoder.encode(imgData);
            // The Base64 text can contain '+', '/' and '=', which would be misread in a form body
            // unless they are URL-encoded.
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            StringBuilder params = new StringBuilder();
            params.append("image=" + imgParam);
            // The extra parameters depend on the type. Type 4 gets only baike_num=7, type 3 gets
            // only top_num=7, and types 5, 6 and 13 get both. For example, type 5 produces
            // "image=...&top_num=7&baike_num=7".
            if (type != 4) {
                params.append("&top_num=" + 7);
            }
            if (type != 3) {
                params.append("&baike_num=" + 7);
            }
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Uses token kind 2, which is separate from the kind-1 token used by
                    // executeApiCall.
                    String access_token = AccessTokenManager.getInstance().getAccessToken(2);
                    return HttpClient.postForm(finalRequestUrl, access_token, params.toString());
                }

                @Override
                public void onSuccess(String result) {
                    // When parser is null, a successful response is dropped and the callback hears
                    // nothing.
                    if (parser != null) {
                        try {
                            T data = parser.parse(result);
                            if (callback != null) {
                                callback.onSuccess(data);
                            }
                        } catch (IdentifyException e) {
                            // The same refresh rule as in executeApiCall, applied to token kind 2.
                            if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                                AccessTokenManager.getInstance().fetchAccessToken(2, null);
                            }
                            if (callback != null) {
                                callback.onFailure(e);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    Log.e("TAG", "errorMessage--->" + t.getMessage());
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                }
            });
        } catch (Exception e) {
            // Catches failures in reading the file, encoding the image or submitting the task. The
            // callback then gets onFailure(null).
            e.printStackTrace();
            Log.e("TAG", "errorMessage--->" + e.getMessage());
            if (callback != null) {
                callback.onFailure(null);
            }
        }
    }

    /**
     * Works only when the device service exists and is ready. If the stored firstUseTime is not
     * today (an absent key reads as 0), the method logs a statistic, sets isFirstUse to true and
     * falls through to the scanner. If it is today, the method opens IdentifyTipActivity and
     * returns. After a successful scan, resetFirstUseFlag stamps firstUseTime with the current
     * time, so a second launch on the same day goes to the tip screen. Without a ready service,
     * the scanner always opens directly.
     */
    public void launchWithFreeCheck(Activity activity, int type) {
        if (SdkCore.getDeviceService() != null && SdkCore.getDeviceService().isReady()) {
            long firstUseTime = MMKV.defaultMMKV().decodeLong("firstUseTime");
            boolean today = TimeUtils.isToday(firstUseTime);
            if (!today) {
                QfqStatistics.create("scan_use_function").params("use_function_category", "二维码").params("use_function_desc", "fristFree").send();
                MMKV.defaultMMKV().encode("isFirstUse", true);
            } else {
                // Repeats the readiness check from the outer condition before opening the tip
                // screen.
                if (SdkCore.getDeviceService().isReady()) {
                    Intent intent = new Intent(activity, IdentifyTipActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", type);
                    activity.startActivity(intent);
                    return;
                }
            }

        }
        startQrScan(activity, false);
    }

    /**
     * Only LEFT_HAND, RIGHT_HAND and RIGHT_FOOT map to labels. Any other value, an empty value or
     * a null context returns null.
     */
    public String getPositionLabel(Context context, String positionValue) {
        String label = null;
        if (!StringUtils.isEmpty(positionValue) && context != null) {
            switch (positionValue) {
                case "LEFT_HAND":
                    label = context.getResources().getString(R.string.pub_identify_left_hand);
                    break;
                case "RIGHT_HAND":
                    label = context.getResources().getString(R.string.pub_identify_right_hand);
                    break;
                case "RIGHT_FOOT":
                    label = context.getResources().getString(R.string.pub_identify_right_foot);
                    break;
            }
        }
        return label;
    }

    /**
     * Both the accelerometer and the magnetometer must be present. startGroundIdentify relies on
     * this check before opening the measuring screen.
     */
    public boolean hasSensors(Context context) {
        //检测加速度传感器和磁场传感器
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor sensorAcc = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor sensorMag = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (sensorAcc != null && sensorMag != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 标记某些功能的引导页是否显示过
     */
    public void markGuideShown(int type) {
        // Writes false under the guide key, so a stored false means the guide for that function
        // has been handled. For example, type 4 sets IDENTIFY_PLANT_GUIDE_KEY to false. Types
        // without a key, such as 13, write nothing.
        String keyGuide = getGuideKey(type);
        if (!StringUtils.isEmpty(keyGuide)) {
            MMKV.defaultMMKV().encode(keyGuide, false);
        }
    }

    /**
     * 打开计数页面
     */
    public void openHelpActivity(Context context) {
        // Starts the counting screen. A null context does nothing.
        if (context != null) {
            context.startActivity(new Intent(context, CountIdentifyActivity.class));
        }
    }

    //获取功能对应的key
    public String getGuideKey(int type) {
        // Only types 2, 3, 4, 5 and 6 have guide keys; every other type returns null.
        // markGuideShown uses this to decide whether to write anything.
        String keyGuide = null;
        switch (type) {
            case 4:
                keyGuide = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case 2:
                keyGuide = "IDENTIFY_WORD_GUIDE_KEY";
                break;
            case 6:
                keyGuide = "IDENTIFY_CAR_GUIDE_KEY";
                break;
            case 3:
                keyGuide = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 5:
                keyGuide = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
        }
        return keyGuide;
    }

    /**
     * Type -1 gives false. For any other type, resolveAdFlags always returns two elements, so
     * result[0] is used. It defaults to true when the config or the function's entry is missing.
     * For example, type 13 has no flag name and therefore yields true.
     */
    public boolean isAdEnabled(int type) {
        boolean onOff = false;
        if (type != -1) {
            boolean[] result = resolveAdFlags(type, IdentifyFunctionConfig.getInstance().getIdentifyConfig());
            onOff = result.length > 0 ? result[0] : true;
        }
        return onOff;
    }

    /**
     * Returns result[1], which is true only when the function's ad entry has adType "fullscreen".
     * There is no -1 guard, but -1 maps to no flag and so gives false.
     */
    public boolean isAdFullscreen(int type) {
        boolean[] result = resolveAdFlags(type, IdentifyFunctionConfig.getInstance().getIdentifyConfig());
        return result.length == 2 ? result[1] : false;
    }

    /**
     * Returns the pair [onOff, fullscreen] with the defaults [true, false]. The defaults are used
     * when the config or its map is null, when the type has no flag name (such as 13 or 15), or
     * when the map has no entry for that name. Otherwise the entry's isOnOff value is used, and
     * fullscreen is set from adType.
     */
    private boolean[] resolveAdFlags(int type, AdConfig2 adConfig) {
        boolean onOff = true;
        boolean adFullScreen = false;
        if (adConfig == null || adConfig.getAdConfig() == null) return new boolean[]{onOff, adFullScreen};
        String flag = null;
        if (type == 1) {
            flag = "codeFunction";
        } else if (type == 2) {
            flag = "wordFunction";
        } else if (type == 3) {
            flag = "fruitsFunction";
        } else if (type == 4) {
            flag = "plantFunction";
        } else if (type == 5) {
            flag = "animalFunction";
        } else if (type == 6) {
            flag = "carFunction";
        } else if (type == 7) {
            flag = "rangingFunction";
        } else if (type == 8) {
            flag = "xRayFunction";
        } else if (type == 9) {
            flag = "changeAgeFunction";
        } else if (type == 10) {
            flag = "cartoonFunction";
        } else if (type == 11) {
            flag = "measureTempFunction";
        } else if (type == 12) {
            flag = "countFunction";
        } else if (type == 14) {
            flag = "dalteTiaFunction";
        }
        if (!StringUtils.isEmpty(flag)) {
            AdConfig2.AdFunctionBean adFunctionEnable = adConfig.getAdConfig().get(flag);
            if (adFunctionEnable != null) {
                onOff = adFunctionEnable.isOnOff();
                // The comparison is exact and case-sensitive, so "Fullscreen" leaves fullscreen
                // false.
                if (!StringUtils.isEmpty(adFunctionEnable.getAdType()) && adFunctionEnable.getAdType().equals("fullscreen")) {
                    adFullScreen = true;
                }
            }
        }
        return new boolean[]{onOff, adFullScreen};
    }

    /**
     * Only types 100 and 101 read a stored use count. Every other type keeps count at 10 and
     * returns false. The method reads counts and never increments them. For example, a stored
     * count of 9 returns true and 10 returns false.
     */
    public boolean hasFreeQuota(int type) {
        //不是今天则重置使用次数，其他类型默认为10
        int count = 10;
        if (type == 100) {
            // If the time key is absent, it defaults to now, which counts as today, so no reset
            // happens.
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            boolean today = TimeUtils.isToday(firstTime);
            if (!today) {
                // When the stored time is not today, the time is set to -1 and the count to 0
                // before the count is read, so that call returns true.
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            // An absent count reads as 0, which is under the limit of 10.
            count = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (type == 101) {
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            boolean today = TimeUtils.isToday(firstTime);
            if (!today) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            // The same reset-then-read rule as for type 100, using the bank-card keys.
            count = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }
        if (count < 10) {
            return true;
        } else {
            return false;
        }
    }

    //把逗号分隔的type字符串解析为数组
    public int[] parseTypeIds(String typeIdsStr) {
        // For example, "4,5" gives [4,5] and "4,,5" gives [4,5] because empty parts are skipped. A
        // null or empty string, or "," alone, gives null. A part that is not an integer, such as "
        // 4" with a space, throws inside the try, so the whole result is null.
        int[] typeIds = null;
        try {
            if (!StringUtils.isEmpty(typeIdsStr)) {
                String[] parts = typeIdsStr.split(",");
                List<Integer> list = new ArrayList<>();
                if (parts != null) {
                    for (String part : parts) {
                        if (!StringUtils.isEmpty(part)) {
                            list.add(Integer.parseInt(part));
                        }
                    }
                }
                if (list.size() > 0) {
                    typeIds = new int[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        typeIds[i] = list.get(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeIds;
    }

    /**
     * Builds the scanner config with a custom action menu, then starts scanning only if activity
     * is non-null. isCallback chooses which result screen opens.
     */
    public void startQrScan(Activity activity, boolean isCallback) {
        MNScanConfig config = new MNScanConfig
                .u6c6()
                .ᰙ(true)
                //提示文案
                .䂅("请将二维码/条形码对准方框")
                .ᅍ(15)
                .㫜("#ffffff")
                .ἧ(false)
                //自定义操作菜单布局
                .ㄲ(R.layout.mn_scan_action_menu, new ScanMenuListener() {
                    @Override
                    public void bindView(View view) {
                        // Guards against the scan library binding a null menu view.
                        if (view == null) {
                            return;
                        }
                        //关闭
                        view.findViewById(R.id.btn_close).setOnClickListener(view12 -> ScanHelper.close());
                        //手电筒
                        LinearLayout btn_scan_light = view.findViewById(R.id.btn_scan_light);
                        ImageView iv_scan_light = view.findViewById(R.id.iv_scan_light);
                        TextView tv_scan_light = view.findViewById(R.id.tv_scan_light);
                        // Reads the current flash state, updates the icon and label to show the
                        // new state, and then toggles the flash.
                        btn_scan_light.setOnClickListener(view1 -> {
                            if (ScanHelper.isFlashOn()) {
                                iv_scan_light.setImageResource(R.drawable.mn_icon_scan_flash_light_off);
                                tv_scan_light.setText("打开手电筒");
                                ScanHelper.turnOffFlash();
                            } else {
                                iv_scan_light.setImageResource(R.drawable.mn_icon_scan_flash_light_on);
                                tv_scan_light.setText("关闭手电筒");
                                ScanHelper.turnOnFlash();
                            }
                        });
                        //相册
                        LinearLayout btn_photo = view.findViewById(R.id.btn_photo);
                        // One dialog instance per menu binding, shared by every tap on the album
                        // button.
                        StoragePermissionDialog storagePermissionDialog = new StoragePermissionDialog();
                        btn_photo.setOnClickListener(v -> {
                            // On TIRAMISU (API 33) and later, images need READ_MEDIA_IMAGES.
                            // Earlier versions use the STORAGE permission group.
                            String[] imagePermissions =
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_IMAGES} :
                                            PermissionConstants.getPermissions("STORAGE");
                            // The dialog is hosted by the activity on top when the tap happens,
                            // not the activity passed in. The dialog is shown only if that
                            // activity is an AppCompatActivity.
                            Activity topActivity = ActivityUtils.getTopActivity();
                            if (PermissionUtils.isGranted(imagePermissions)) {
                                ScanHelper.openAlbum();
                            } else {
                                if (storagePermissionDialog != null) {
                                    // The callback is replaced on every tap. The album opens only
                                    // when the dialog reports that permission was granted.
                                    storagePermissionDialog.setCallback(new StoragePermissionDialog.Callback2() {
                                        @Override
                                        public void onResult(boolean hasPermission) {
                                            if (hasPermission) {
                                                ScanHelper.openAlbum();
                                            }
                                        }
                                    });
                                    if (topActivity instanceof AppCompatActivity) {
                                        FragmentActivity fragmentActivity = (AppCompatActivity) topActivity;
                                        // Skips showing when the fragment manager is destroyed or
                                        // the dialog is already added, which avoids a second copy
                                        // or a crash on a finished activity.
                                        if (!fragmentActivity.getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
                                            storagePermissionDialog.showDialog(fragmentActivity.getSupportFragmentManager());
                                        }
                                    }
                                }
                            }
                        });
                    }
                })
                .㹶();
        // The config is still built when activity is null, but no scan starts.
        if (activity == null) return;
        ScanHelper.startScan(activity, config, new ScanResultCallback() {
            @Override
            public void onResult(int resultCode, Intent intent) {
                // 扫描成功
                if (resultCode == 0) {
                    if (intent != null) {
                        // A non-empty result list marks success. It also resets the first-use flag
                        // so that launchWithFreeCheck routes later launches that day to the tip
                        // screen.
                        ArrayList<String> result = intent.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                        if (result != null && result.size() > 0) {
                            resetFirstUseFlagOf(IdentifyManager2.this);
                            // The break after the first item means only the first scanned code
                            // opens a result screen.
                            for (String scanResult : result) {
                                // true opens ScanResultActivity to hand the text back. false logs
                                // a statistic and opens QrCodeResultActivity to show it.
                                if (isCallback) {
                                    //回传结果使用
                                    Intent intentR = new Intent(activity, ScanResultActivity.class);
                                    intentR.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", scanResult);
                                    activity.startActivity(intentR);
                                } else {
                                    QfqStatistics.create("scan_use_function").params("use_function_category", "二维码").params("use_function_desc", "showResult").send();
                                    //直接显示结果页面使用
                                    Intent intentR = new Intent(activity, QrCodeResultActivity.class);
                                    intentR.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", scanResult);
                                    activity.startActivity(intentR);
                                }
                                break;
                            }
                        } else {
                            // Shown when the success code arrives with no scanned text.
                            ToastUtils.showShort("未识别到任何内容");
                        }
                    }
                    // 扫描失败的原因
                } else if (resultCode == 1 && intent != null) {
                    // Result code 1 carries an error text, which is shown when non-empty. Other
                    // result codes are ignored.
                    String error = intent.getStringExtra("INTENT_KEY_RESULT_ERROR");
                    if (!StringUtils.isEmpty(error)) {
                        ToastUtils.showShort(error);
                    }
                }
            }
        });
    }

    public void showAdForFunction(int type, Activity activity, AdListeners.VideoListener videoListener) {
        if (activity == null) return;
        // Any null slot name, as for type 13, returns without showing an ad or calling
        // videoListener. For example, type 4 gives plant_function_reward and
        // plant_function_fullscreen.
        String[] descriptions = getAdSlotNames(type);
        boolean hasEmpty = false;
        for (String description : descriptions) {
            if (StringUtils.isEmpty(description)) {
                hasEmpty = true;
            }
        }
        if (hasEmpty) return;
        ActivityConfig entity = new ActivityConfig(activity);
        // Index 0 (the reward slot) is passed as the description and index 1 (the fullscreen slot)
        // as the subtitle.
        entity.setDescriptionAndSubtitle(descriptions[0], descriptions[1]);
        SdkCore.getAdService().showRewardAd(entity, videoListener);
    }

    /**
     * Acts only when the device service is ready and isFirstUse was set by launchWithFreeCheck. It
     * stamps firstUseTime with the current time and clears the flag, so the stamp is written once
     * per cycle.
     */
    private void resetFirstUseFlag() {
        if (SdkCore.getDeviceService() == null || !SdkCore.getDeviceService().isReady()) return;
        boolean isFirstUse = MMKV.defaultMMKV().decodeBool("isFirstUse", false);
        if (isFirstUse) {
            MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
            MMKV.defaultMMKV().encode("isFirstUse", false);
        }
    }

    /**
     * Static wrapper that lets the scan callback reach the private resetFirstUseFlag on a given
     * instance.
     */
    public static void resetFirstUseFlagOf(IdentifyManager2 manager) {
        manager.resetFirstUseFlag();
    }

    //根据功能类型取激励视频或全屏广告的位置名
    private String getAdSlotName(int type, boolean fullscreen) {
        // Returns the fullscreen or reward slot name for types 1 to 12, 14 and 99. Any other type
        // returns null.
        String slotName;
        if (type == 14) {
            slotName = fullscreen ? "daltetia_fullscreen" : "daltetia_reward";
        } else if (type == 99) {
            slotName = fullscreen ? "export_fullscreen" : "export_reward";
        } else {
            switch (type) {
                case 1:
                    slotName = fullscreen ? "code_function_fullscreen" : "code_function_reward";
                    break;
                case 2:
                    slotName = fullscreen ? "word_function_fullscreen" : "word_function_reward";
                    break;
                case 3:
                    slotName = fullscreen ? "fruits_function_fullscreen" : "fruits_function_reward";
                    break;
                case 4:
                    slotName = fullscreen ? "plant_function_fullscreen" : "plant_function_reward";
                    break;
                case 5:
                    slotName = fullscreen ? "animal_function_fullscreen" : "animal_function_reward";
                    break;
                case 6:
                    slotName = fullscreen ? "car_function_fullscreen" : "car_function_reward";
                    break;
                case 7:
                    slotName = fullscreen ? "ranging_function_fullscreen" : "ranging_function_reward";
                    break;
                case 8:
                    slotName = fullscreen ? "view_results_fullscreen" : "view_results_reward";
                    break;
                case 9:
                    slotName = fullscreen ? "changeface_result_fullscreen" : "changeface_result_reward";
                    break;
                case 10:
                    slotName = fullscreen ? "animation_fullscreen" : "animation_reward";
                    break;
                case 11:
                    slotName = fullscreen ? "measureTemp_fullscreen" : "measureTemp_reward";
                    break;
                case 12:
                    slotName = fullscreen ? "begincount_fullscreen" : "begincount_reward";
                    break;
                default:
                    slotName = null;
                    break;
            }
        }
        return slotName;
    }

    private String[] getAdSlotNames(int type) {
        // Both slots stay null for unmapped types such as 13. showAdForFunction treats that as "no
        // ad".
        String[] descriptions = new String[2];
        if (type == 1) {
            descriptions[0] = "code_function_reward";
            descriptions[1] = "code_function_fullscreen";
        } else if (type == 2) {
            descriptions[0] = "word_function_reward";
            descriptions[1] = "word_function_fullscreen";
        } else if (type == 3) {
            descriptions[0] = "fruits_function_reward";
            descriptions[1] = "fruits_function_fullscreen";
        } else if (type == 4) {
            descriptions[0] = "plant_function_reward";
            descriptions[1] = "plant_function_fullscreen";
        } else if (type == 5) {
            descriptions[0] = "animal_function_reward";
            descriptions[1] = "animal_function_fullscreen";
        } else if (type == 6) {
            descriptions[0] = "car_function_reward";
            descriptions[1] = "car_function_fullscreen";
        } else if (type == 7) {
            descriptions[0] = "ranging_function_reward";
            descriptions[1] = "ranging_function_fullscreen";
        } else if (type == 8) {
            descriptions[0] = "view_results_reward";
            descriptions[1] = "view_results_fullscreen";
        } else if (type == 9) {
            descriptions[0] = "changeface_result_reward";
            descriptions[1] = "changeface_result_fullscreen";
        } else if (type == 10) {
            descriptions[0] = "animation_reward";
            descriptions[1] = "animation_fullscreen";
        } else if (type == 11) {
            descriptions[0] = "measureTemp_reward";
            descriptions[1] = "measureTemp_fullscreen";
        } else if (type == 12) {
            descriptions[0] = "begincount_reward";
            descriptions[1] = "begincount_fullscreen";
        }
        // The second chain covers 99, 14 and 15. It does not overlap the first chain's types 1 to
        // 12, so its separate if never overwrites them.
        if (type == 99) {
            descriptions[0] = "export_reward";
            descriptions[1] = "export_fullscreen";
        } else if (type == 14) {
            descriptions[0] = "daltetia_reward";
            descriptions[1] = "daltetia_fullscreen";
        } else if (type == 15) {
            descriptions[0] = "AIdraw_reward";
            descriptions[1] = "AIdraw_fullscreen";
        }
        return descriptions;
    }

    public void startGroundIdentify(Context context,boolean isGroundMode) {
        if (!hasSensors(context)) {
            // The error text is stored in Base64 in the string resource and decoded before it is
            // shown.
            ToastUtils.showShort(Base64Utils.decodeStr(context.getResources().getString(R.string.pub_identify_senor_error_message)));
            return;
        }
        Intent intent = new Intent(context, MeasureHeightActivity.class);
        intent.putExtra("isGroundMode", isGroundMode);
        // NEW_TASK lets this start work from a non-activity context such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void startScanFunction(Context context) {
        // Uses the title of type 8 as the statistics category and skips the event if that title is
        // empty. The body-part screen opens either way.
        String title = getFunctionTitle(context, 8);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function").params("use_function_category",title).send();
        }
        context.startActivity(new Intent(context, SelectBodyPartActivity.class));
    }

    public static class Holder {
        /**
         * Created eagerly when Holder is first initialised. The JVM runs that initialisation once,
         * which makes this the only instance.
         */
        private static IdentifyManager2 instance = new IdentifyManager2();

        private Holder() {

        }

        public static IdentifyManager2 getInstance() {
            return instance;
        }
    }

}
