/*
 * Runs a camera screen where the user photographs an object or picks one from the album, then
 * rewards the scan with coins. A capture or pick goes to compressImage, which stores the result in
 * compressedFile and opens the search dialog. When that dialog closes, a persisted use counter
 * decides whether an ad plays first; every path then reaches onAfterAd, which refreshes a token if
 * needed, runs image classification and calls the award endpoint with a type chosen by matching
 * the recognized keyword against configured rare keywords. A successful award opens
 * RedPacketResultActivity at screenLocation, while the coin label follows CoinManager and a
 * looping scale animation pulses the scan button.
 */
package app.identify.pub.feature.pub.redpacket.result;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import metadata.annotations.NotNull;

import app.tabs.model.ApiResponse;
import app.tabs.model.RewardConfig;
import app.account.QfqSdkManager;
import app.tabs.SdkApplication;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Random;

import app.module.identify.ui.identify.dialog.tip.ItemInfoDialog;
import app.module.identify.ui.identify.dialog.tip.RareTipDialog;
import app.module.identify.ui.identify.dialog.tip.SearchLoadingDialog;
import app.module.identify.ui.identify.dialog.tip.AlipayBindDialog;
import app.module.identify.ui.identify.dialog.tip.RareBoxDialog;
import app.module.identify.ui.identify.dialog.tip.AwardSuccessDialog;
import app.module.identify.ui.identify.dialog.tip.RedEnvelopeDialog;
import app.dialog.AlbumPermissionDialog;
import api.error.IdentifyException;
import app.model.ocr.BaiduGeneralResult;
import app.model.ocr.GeneralData;
import app.model.coin.CoinResult;
import app.redpacket.result.RedPacketResultActivity;
import app.redpacket.result.RedPacketWithdrawDialog;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.core.identify.ui.widget.capture.CameraPreviewView;
import app.identify.pub.R;

import ads.api.AdListeners;

import app.history.HistoryDbManager;
import app.history.AccessTokenManager;
import app.history.IdentifyFunctionConfig;
import app.history.IdentifyManager2;
import app.history.ImagePicker;

import app.device.LocalizedText;
import app.dao.RareBean;
import app.services.RequestService;
import app.services.SdkCore;

import app.callback2.Releasable;
import app.callback2.RequestCallback;
import app.callback2.SimpleCallback;

import app.model.user.CoinManager;
import app.model.user.ServerConfig;

import app.util5.RequestBuilder;
import app.media.DisplayUtil;
import app.media.FileHelper;
import app.media.ImageLoader;

import app.util4.Callback2;
import app.ocr.parse.SortedResultParser;
import ocr.camera.CameraControl;
import app.ad.ActivityConfig;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shares state across callbacks: compressing gates compressImage until hideLoading clears it,
 * compressedFile carries the compressed image from the compression callback to recognizeImage, and
 * screenLocation is captured after layout for the result screen.
 */
public class RedPacketScanActivity extends BaseToolbarActivity {
    private static final String TAG = RedPacketScanActivity.class.getSimpleName();
    private ConstraintLayout parentLayout;
    /**
     * A copy of parentLayout's constraints, taken in initViews once the views are bound.
     */
    private ConstraintSet constraintSet;
    private CameraPreviewView cameraView;
    private ImageView closeImage;
    private LinearLayout scanLayout;
    private ConstraintLayout redPacketLayout;
    private TextView moneyText;
    private TextView contentText;
    private LinearLayout albumLayout;
    /**
     * Set in init from FileHelper.getPicFile; the camera callback asks FileHelper for the file
     * again rather than reading this field.
     */
    private File imageFile;
    private AlbumPermissionDialog albumPermissionDialog;
    private AlipayBindDialog bindAlipayDialog;
    private RedPacketWithdrawDialog guideDialog;
    private AwardSuccessDialog awardDialog;
    private SearchLoadingDialog searchLoadingDialog;
    private RareBoxDialog chestDialog;
    /**
     * Screen point of redPacketLayout plus its pivot offsets, filled after the first measured
     * layout pass; it stays null until then and is passed as is to the result screen.
     */
    private int[] screenLocation;
    private RedEnvelopeDialog rareItemDialog;
    private ItemInfoDialog commonItemDialog;
    /**
     * True from the start of compressImage until hideLoading runs, so a second capture or pick in
     * that window is dropped.
     */
    private boolean compressing = false;
    private ObjectAnimator scaleAnimator;
    /**
     * Output of the last compression, or null after a compression error; recognizeImage reads it
     * when the search dialog closes.
     */
    private File compressedFile;
    private RareTipDialog rareTipDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle bundle) {
        initViews();
        setupClickListeners();
        init();
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        closeImage = findViewById(R.id.iv_close);
        scanLayout = findViewById(R.id.ll_scan);
        albumLayout = findViewById(R.id.ll_album);
        contentText = findViewById(R.id.tv_content);
        redPacketLayout = findViewById(R.id.cl_red_packet);
        moneyText = findViewById(R.id.tv_money);
        constraintSet = new ConstraintSet();
        // clone copies the constraints parentLayout holds at this point, right after the layout is
        // inflated.
        constraintSet.clone(parentLayout);
    }

    private void init() {
        // The balance is stored in units of 1/10000 and shown with two decimals rounded down, e.g.
        // 123456 becomes 12.3456 and is shown as "12.34"; strings longer than three characters get
        // size 14 instead of 21 so they fit.
        double coin = CoinManager.getInstance().getCoin();
        String coinText = DisplayUtil.formatRounded(coin / 10000.0, 2, RoundingMode.FLOOR);
        moneyText.setTextSize(coinText.length() > 3 ? 14 : 21);
        moneyText.setText(coinText);
        // Reapplies the same formatting each time CoinManager publishes a new reward config;
        // updates with a null response or null ext leave the label unchanged.
        CoinManager.getInstance().observeUser(this, new Observer<ApiResponse<RewardConfig>>() {
            @Override
            public void onChanged(ApiResponse<RewardConfig> rewardConfigApiResponse) {
                if (rewardConfigApiResponse != null && rewardConfigApiResponse.ext != null) {
                    double money = rewardConfigApiResponse.ext.getCoin() / 10000.0;
                    String formatDoubleDown = DisplayUtil.formatRounded(money, 2, RoundingMode.FLOOR);
                    moneyText.setTextSize(formatDoubleDown.length() > 3 ? 14 : 21);
                    moneyText.setText(formatDoubleDown);
                }
            }
        });
        imageFile = FileHelper.getPicFile(this);
        // Runs before the animation starts and before the text is set, so the one-time tip dialog
        // can open on the first launch of this screen.
        showRareTipIfNeeded();
        startRedPacketAnimation();
        contentText.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_scan_a_red_envelope)));
        // The listener is never removed, so it runs on every layout pass; passes with zero width
        // are skipped because the view is not measured yet.
        redPacketLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = redPacketLayout.getWidth();
                if (width <= 0) {
                    return;
                }
                // Posting defers the read until the current layout pass has finished, so
                // getLocationOnScreen returns the settled position.
                redPacketLayout.post(() ->  {
                    int[] location = new int[2];
                    redPacketLayout.getLocationOnScreen(location);
                    // The pivot defaults to the view's center, so adding it turns the top-left
                    // corner into the point the result screen animates from, e.g. a 200 by 120
                    // view at (40, 600) gives (140, 660).
                    location[0] += redPacketLayout.getPivotX();
                    location[1] += redPacketLayout.getPivotY();
                    screenLocation = location;
                });
            }
        });
    }

    private void setupClickListeners() {
        // Registers the capture callback before any button can trigger takePicture.
        setupCameraCallback();
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(albumLayout, this::onAlbumClicked);
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanButtonClicked);
        QfqFunctionUtil.setClickEvent(redPacketLayout, this::onRedPacketClicked);
    }

    private void showRareTipIfNeeded() {
        // The flag is written as true right after the first check, so the tip shows at most once
        // per install, even when the fragment manager was already destroyed and the dialog could
        // not be shown.
        boolean isShowRareTip = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if (!isShowRareTip) {
            if (rareTipDialog == null) {
                rareTipDialog = new RareTipDialog();
            }
            // isAdded stops a second show of the same fragment instance, and the destroyed check
            // avoids showing on a manager that can no longer commit.
            if (!rareTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics
                        .create("scanGetredpaper_function")
                        .params("scanGetredpaper_function_desc", "guidepgPopup")
                        .send();
                rareTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    private void startRedPacketAnimation() {
        // Posting waits for scanLayout to be measured, because animateScanLayout sets its pivot
        // from the measured size.
        scanLayout.post(this::animateScanLayout);
    }

    private void animateScanLayout() {
        int times = 1;
        // Pivot at the bottom center makes the button squash toward its base instead of toward its
        // middle.
        scanLayout.setPivotX(scanLayout.getMeasuredWidth() / 2f);
        scanLayout.setPivotY(scanLayout.getMeasuredHeight());
        if (scaleAnimator == null) {
            // Created once; one run goes 1 to 0.9 to 1 over 800 ms and repeat count 1 plays it
            // twice, so a cycle lasts 1.6 s before the end listener waits 470 ms and starts it
            // again, giving an endless pulse.
            scaleAnimator = ObjectAnimator.ofFloat(scanLayout, "scaleY", 1f, 0.9f,1f);
        }
        scaleAnimator.setDuration(800);
        scaleAnimator.setRepeatCount(times);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(() ->  {
                    // The null check stops a restart after releaseScaleAnimator has cleared the
                    // field, since a delayed restart can still be queued when the screen is
                    // destroyed.
                    if (scaleAnimator != null) {
                        scaleAnimator.start();
                    }
                }, 470);
            }
        });
        scaleAnimator.start();
    }

    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int rotation) {
                    if (bitmap != null) {
                        // The bitmap is saved as JPEG to the shared picture file, and only a
                        // successful save starts compression of that same file; a null bitmap or
                        // failed save leaves compressedFile as it was.
                        boolean success = ImageUtils.save(bitmap, FileHelper.getPicFile(RedPacketScanActivity.this), Bitmap.CompressFormat.JPEG);
                        if (success) {
                            compressImage(FileHelper.getPicFile(RedPacketScanActivity.this));
                        }
                    }
                }
            });
        }
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "closeBtn").send();
        finish();
    }

    private void onAlbumClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "albumBtn").send();
        String[] perms = null;
        // From Android 13 (TIRAMISU) image access uses READ_MEDIA_IMAGES; older versions check the
        // storage permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            perms = PermissionConstants.getPermissions("STORAGE");
        }
        if (perms != null && perms.length > 0) {
            // With permission the picker opens at once; without it the tip dialog is shown instead
            // of asking the system directly.
            boolean isGranted = PermissionUtils.isGranted(perms);
            if (isGranted) {
                ImagePicker.getInstance().pickImageFromActivity(this);
            } else {
                // 权限弹框，去设置权限
                showAlbumPermissionTips();
            }
        }
    }

    private void showAlbumPermissionTips() {
        // The dialog and its callback are created once and reused; the picker opens only when the
        // callback reports true.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new AlbumPermissionDialog();
            albumPermissionDialog.setCallback(new Callback2() {
                @Override
                public void onResult(boolean cancel) {
                    if (cancel) {
                        ImagePicker.getInstance().pickImageFromActivity(RedPacketScanActivity.this);
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!albumPermissionDialog.isAdded()) {
                albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 4000 with RESULT_OK and non-null data are handled;
        // anything else is passed to super and ignored here.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            String path = uri.getPath();
            // A URI that cannot be mapped to a file yields null, and then no compression or
            // loading starts.
            File file = UriUtils.uri2File(uri);
            if (file != null) {
                compressImage(file);
            }
        }
    }

    private void compressImage(File file) {
        // Repeated calls while a compression is running return at once; the flag is cleared only
        // through hideLoading, which both callbacks below call.
        if (compressing) {
            return;
        }
        compressing = true;
        showLoading();
        // Compressed images go to a tmpImg folder in app-private storage, created on first use.
        String fileDir = getFilesDir().getAbsolutePath() + "/tmpImg";
        boolean fileExists = FileUtils.isFileExists(fileDir);
        String fileDirText = "fileDir--->" + fileDir;
        if (!fileExists) {
            FileUtils.createOrExistsDir(fileDir);
        }
        ImageLoader.load(this, file, fileDir, new ImageLoader.LoadCallback() {
            @Override
            public void onLoaded(File file) {
                // hideLoading also resets compressing, so the next capture can compress while the
                // search dialog is open.
                hideLoading();
                String afterFileText = "afterFile--->" + file;
                if (file != null) {
                    // The search dialog opens only when a file came back; a null result hides
                    // loading and shows nothing else.
                    compressedFile = file;
                    String compressFileText = "compressFile--->" + file.getAbsolutePath();
                    showSearchLoading();
                }
            }

            @Override
            public void error(Throwable throwable) {
                hideLoading();
                // Clearing the field makes a later recognizeImage toast a failure instead of
                // scanning an older image.
                compressedFile = null;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    private void showSearchLoading() {
        // Built once with its close callback, so the counter logic below runs once per dialog
        // close, not once per show.
        if (searchLoadingDialog == null) {
            searchLoadingDialog = new SearchLoadingDialog();
            searchLoadingDialog.setCloseCallback(new Releasable() {
                @Override
                public void close() {
                    // 统计使用红包功能次数
                    int useCount = MMKV.defaultMMKV().decodeInt("USE_RED_PACKET_FUNCTION_COUNT_KEY", 0);
                    useCount = useCount + 1;
                    boolean showFullAd = false;
                    // A scan time of zero or less never triggers the ad, and the counter then
                    // keeps growing.
                    if (IdentifyFunctionConfig.getInstance().getScanTime() > 0 && useCount % IdentifyFunctionConfig.getInstance().getScanTime() == 0) {
                        showFullAd = true;
                        MMKV.defaultMMKV().encode("USE_RED_PACKET_FUNCTION_COUNT_KEY", 0);
                    } else {
                        MMKV.defaultMMKV().encode("USE_RED_PACKET_FUNCTION_COUNT_KEY", useCount);
                    }
                    // Both branches end in onAfterAd; on the ad branch it runs from the ad
                    // callback.
                    if (showFullAd) {
                        loadRewardedAd();
                    } else {
                        onAfterAd();
                    }
                }
            });
        }
        // Skipped if already showing, which matters because the scan button and the compression
        // callback both call this for the same capture.
        if (!searchLoadingDialog.isAdded()) {
            if (!getSupportFragmentManager().isDestroyed()) {
                searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
            }
        }
    }

    @Deprecated
    private void showChestDialog() {
        if (chestDialog == null) {
            chestDialog = new RareBoxDialog();
            // Closing the chest dialog plays the open-box reward ad, whose callback starts
            // recognition.
            chestDialog.setCloseListener(new Releasable() {
                @Override
                public void close() {
                    // 显示全屏广告
                    showOpenBoxAd();
                }
            });
        }
        if (!chestDialog.isAdded()) {
            if (!getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestPopup_function_desc", "chestPopup")
                        .send();
                // The show counter starts at 0 when unset and is logged and incremented only while
                // it is at most 4, so it is logged as 1 through 5 and then stays at 5.
                int showCount = MMKV.defaultMMKV().decodeInt("boxShowCount");
                if (showCount <= 4) {
                    int showType = 1;
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("chestpopupShow_type", showCount + showType)
                            .send();
                    MMKV.defaultMMKV().encode("boxShowCount", showCount + showType);
                }
                chestDialog.show(getSupportFragmentManager(), "rareBox");
            }
        }
    }

    private void requestRedPacketAward(boolean isRareType, GeneralData maxData) {
        SdkApplication application = SdkApplication.instance;
        // The endpoint host is read through LocalizedText using a key chosen by environment; the
        // third argument is true outside the test environment.
        String hostKey = ServerConfig.isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API";
        boolean isTestEnv = !ServerConfig.isTestEnv();
        String host = LocalizedText.lookupText(application, hostKey, isTestEnv);
        String path = "scan/scan-hong-bao-award";
        // Award type 3 is sent for a rare keyword match and 2 otherwise; requestScanAward uses
        // type 1 on the same path.
        RequestBuilder requestBuilder = RequestBuilder.createGetWithUrl(host, path).addParam("type", isRareType ? 3 : 2);
        requestBuilder.execute(new RequestService.ResponseCallback<CoinResult>() {
            @Override
            public Class<CoinResult> getClazz() {
                return CoinResult.class;
            }

            @Override
            public void onSuccess(CoinResult result) {
                hideLoading();
                // A response with a false result flag only hides loading; no message is shown and
                // no result screen opens.
                if (result != null && result.isResult()) {
                    Log.e(TAG, "result.Coin--->" + result.getCoin());
                    showAwardResult(result.getCoin(), isRareType, maxData);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JSONObject response) {
                hideLoading();
                // The raw error code and message are shown to the user as a short toast.
                ToastUtils.showShort("errorCode:"+ errorCode + "," + "errorMsg:" + errorMsg);
            }
        });
    }

    private void showAwardResult(double coin, boolean isRareType, GeneralData maxData) {
        // screenLocation is passed as is and can be null if the red packet view has not been laid
        // out yet.
        RedPacketResultActivity.start(this, coin, isRareType, maxData, screenLocation);
    }

    @Override
    public void onDestroy() {
        // Stopping the animator here keeps its restart loop from running on a destroyed screen.
        super.onDestroy();
        // 释放动画
        releaseScaleAnimator();
    }

    @Override
    public void onStart() {
        // The preview runs only while the screen is visible, started in onStart and stopped in
        // onStop.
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

    private void onAfterAd() {
        // Loading stays on through the token check, recognition and award request; each ending
        // path hides it.
        showLoading();
        loadVideoAdThenScan();
    }

    private void loadVideoAdThenScan() {
        // An expired type 2 token is fetched first; a fetch error only hides loading, without a
        // message.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new SimpleCallback() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    hideLoading();
                }
            });
        } else {
            recognizeImage();
        }
    }

    private void recognizeImage() {
        // Reached when compression failed or never finished before the search dialog closed.
        if (compressedFile == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            hideLoading();
            return;
        }
        try {
            String path = compressedFile.getAbsolutePath();
            SortedResultParser resultParser = new SortedResultParser();
            // The parser and path go to IdentifyManager2; results come back through the callback,
            // and only exceptions thrown while starting the request reach the catch below.
            IdentifyManager2.getInstance().requestImageClassify(13, path, resultParser, new RequestCallback<BaiduGeneralResult>() {
                @Override
                public void onSuccess(BaiduGeneralResult result) {
                    if (result != null) {
                        GeneralData maxData = result.getMaxData();
                        // A result without a top item or keyword hides loading and shows nothing.
                        if (maxData != null && !StringUtils.isEmpty(maxData.getKeyword())) {
                            if (compressedFile != null) {
                                result.setOriginFilePath(compressedFile.getAbsolutePath());
                            }
                            String resultText = "result--->" + result.toString();
                            Log.e(TAG, "result---->" + result.getMaxData().toString());
                            GeneralData data = result.getMaxData();
                            List<String> rareKeywordList = IdentifyFunctionConfig.getInstance().getKeywords();
                            boolean isRareType = false;
                            // Rare means the keyword contains any configured keyword as a
                            // substring, e.g. keyword "old gold coin" with list ["coin"] matches
                            // and the award is requested with type 3; an empty or null list always
                            // gives type 2.
                            if (rareKeywordList != null && !rareKeywordList.isEmpty()) {
                                for (String rareKeyword : rareKeywordList) {
                                    if (data.getKeyword().contains(rareKeyword)) {
                                        isRareType = true;
                                        break;
                                    }
                                }
                            }
                            requestRedPacketAward(isRareType, data);
                        } else {
                            hideLoading();
                        }
                    } else {
                        hideLoading();
                    }
                }

                @Override
                public void onFailure(IdentifyException error) {
                    hideLoading();
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + "," + "errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        // Clearing the flag here lets every path that ends loading also unlock compressImage for
        // the next image.
        super.hideLoading();
        compressing = false;
    }

    private void loadRewardedAd() {
        // Ad type 2 marks the config as premium and still plays a reward ad, type 3 plays an
        // interstitial, and any other value plays a plain reward ad.
        int adType = IdentifyFunctionConfig.getInstance().getScanGetHongbaoAdType();
        ActivityConfig config = new ActivityConfig(this);
        config.setDescription(IdentifyFunctionConfig.getInstance().getHongbaoKey());
        if (adType == 2) {
            // 高级渠道
            config.setPremium(true);
        }
        if (adType == 3) {
            SdkCore.getAdService().showInterstitialAd(config, new AdListeners.SplashListener() {
                @Override
                public void onComplete(boolean success) {
                    // Recognition continues whatever the success flag says, so a failed or skipped
                    // ad does not block the scan.
                    onAfterAd();
                }
            });
        } else {
            SdkCore.getAdService().showRewardAd(config, new AdListeners.VideoListener() {
                @Override
                public void onResponse(boolean success, String message) {
                    onAfterAd();
                }
            });
        }
    }

    private void showOpenBoxAd() {
        // Without an ad service nothing happens here, so recognition does not start from this
        // path.
        if (SdkCore.getAdService() != null) {
            ActivityConfig config = new ActivityConfig(this);
            config.setDescription("openbox_fullscreen");
            SdkCore.getAdService().showRewardAd(config, new AdListeners.VideoListener() {
                @Override
                public void onResponse(boolean success, String message) {
                    // Whatever the ad outcome, the callback shows loading and continues into the
                    // token check and recognition.
                    showLoading();
                    loadVideoAdThenScan();
                }
            });
        }
    }

    private void showAwardSuccessDialog(long coin) {
        if (awardDialog == null) {
            awardDialog = new AwardSuccessDialog();
            // Built once; closing the dialog plays the interstitial for the gethbao_interaction
            // key.
            awardDialog.setCloseListener(new Releasable() {
                @Override
                public void close() {
                    showFullScreenAd("gethbao_interaction");
                }
            });
        }
        if (!awardDialog.isAdded()) {
            if (!getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("bindzfb_function_desc", "bindzfbPopup")
                        .send();
                // Same capped logging as the chest dialog: the counter is logged and incremented
                // only while at most 4.
                int showCount = MMKV.defaultMMKV().decodeInt("awardShowCount");
                if (showCount <= 4) {
                    int showType = 1;
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "领取成功")
                            .params("popupTimes_desc", showCount + showType)
                            .send();
                    MMKV.defaultMMKV().encode("awardShowCount", showCount + showType);
                }
                awardDialog.show(getSupportFragmentManager(), "awardSuccess", coin);
            }
        }
    }

    private void showFullScreenAd(String key) {
        // Plays an interstitial and ignores the outcome; a null ad service or empty key does
        // nothing.
        if (SdkCore.getAdService() != null) {
            if (!StringUtils.isEmpty(key)) {
                ActivityConfig config = new ActivityConfig(this, key);
                SdkCore.getAdService().showInterstitialAd(config, new AdListeners.SplashListener() {
                    @Override
                    public void onComplete(boolean success) {
                    }
                });
            }
        }
    }

    public void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new AlipayBindDialog();
            // The listener is set once; a successful bind refreshes account info and then asks for
            // the type 1 award, while closing plays an interstitial.
            bindAlipayDialog.setListener(new AlipayBindDialog.BindListener() {
                @Override
                public void onBound() {
                    QfqSdkManager.getInstance().fetchAccountInfo(RedPacketScanActivity.this);
                    // 绑定成功，请求领取红包接口
                    requestScanAward();
                }

                @Override
                public void close() {
                    showFullScreenAd("bindzfb_interaction");
                }
            });
        }
        if (!bindAlipayDialog.isAdded()) {
            if (!getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("unbindzfb_function_desc", "unbindzfbPopup")
                        .send();
                bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
            }
        }
    }

    /**
     * 扫描识别按钮
     */
    private void onScanButtonClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "scanBtn").send();
        // The search dialog opens right after takePicture; the recognition that runs when it
        // closes reads compressedFile as it stands then.
        if (cameraView != null) {
            // The capture arrives later through the callback set in setupCameraCallback, which
            // saves and compresses it.
            cameraView.takePicture();
            showSearchLoading();
        }
    }

    private void onRedPacketClicked() {
        showGuideDialog();
    }

    private void showGuideDialog() {
        // Built once and reused; the dialog is only shown when it is not already added and the
        // fragment manager is alive.
        if (guideDialog == null) {
            guideDialog = new RedPacketWithdrawDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!guideDialog.isAdded()) {
                guideDialog.showDialog(getSupportFragmentManager());
            }
        }
    }

    /**
     * 随机生成n-m之间的小数点后两位
     * @param min 最小值
     * @param max 最大值
     */
    private double randomBetween(double min, double max) {
        // nextDouble gives a value in [0, 1), so the raw result lies in [min, max); rounding can
        // still reach max, e.g. min 0.6, max 1 and 0.999 give 0.9996, which rounds to 1.0.
        Random random = new Random();
        double randomNumber = min + (max - min) * random.nextDouble();
        // 四舍五入保留两位小数
        randomNumber = Math.round(randomNumber * 100.0) / 100.0;
        return randomNumber;
    }

    private void releaseScaleAnimator() {
        if (scaleAnimator != null) {
            // cancel on a running animator calls onAnimationEnd, which queues one more restart;
            // removing listeners and nulling the field right after makes that queued restart find
            // null and do nothing.
            scaleAnimator.pause();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }

    private boolean isUserVerified() {
        // True only when CoinManager has a callback and that callback reports a bound account.
        return CoinManager.getInstance().getCallback() != null && CoinManager.getInstance().getCallback().isAlipayBound();
    }

    /**
     * 保存红包扫描历史记录
     */
    private void saveScanHistory(boolean isRare) {
        // Each call stores one row with the rare flag and the current time in milliseconds; a
        // database error is printed and the scan goes on without a record.
        RareBean rareBean = new RareBean();
        rareBean.setRare(isRare);
        rareBean.setRareTime(TimeUtils.getNowMills());
        try {
            HistoryDbManager.getInstance().getRareDataDao().insert(rareBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否为稀有物品，保存扫描记录并弹出结果弹窗
     */
    @Deprecated
    private void handleScanResult(boolean success, BaiduGeneralResult result) {
        boolean isRare = false;
        // A passed-in success forces a rare result with an index drawn between the configured
        // limit and 1.
        if (success) {
            isRare = true;
            result.setCuriousIndex(randomBetween(IdentifyFunctionConfig.getInstance().getRareGoodsLimit(), 1));
        } else {
            // Any rare record today forces a non-rare result with an index below the limit; this
            // check comes before the two-in-a-row check, so it wins over it.
            if (HistoryDbManager.getInstance().hasRareDataToday()) {
                result.setCuriousIndex(randomBetween(0, IdentifyFunctionConfig.getInstance().getRareGoodsLimit()));
            } else {
                // Without a rare record today, two consecutive rare records make this scan rare as
                // well.
                if (HistoryDbManager.getInstance().hasTwoContinuousRareData()) {
                    isRare = true;
                    result.setCuriousIndex(randomBetween(IdentifyFunctionConfig.getInstance().getRareGoodsLimit(), 1));
                } else {
                    // 按照稀有程度判断
                    if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                        GeneralData data = result.getResult().get(0);
                        RareBean rareBean = new RareBean();
                        rareBean.setRareTime(TimeUtils.getNowMills());
                        BigDecimal d1 = BigDecimal.ONE;
                        // The rarity index is 1 minus the top score, so a score of 0.35 gives
                        // 0.65; with a limit of 0.6 that is strictly greater and counts as rare,
                        // while a score of 0.5 gives 0.5 and does not.
                        BigDecimal d2 = new BigDecimal(data.getScore());
                        BigDecimal subtract = d1.subtract(d2);
                        data.setCuriousIndex(subtract.setScale(2, RoundingMode.HALF_UP).doubleValue());
                        String subtractStr = ("subtract--->" + subtract.toPlainString());
                        double rareGoodsLimit = IdentifyFunctionConfig.getInstance().getRareGoodsLimit();
                        // The comparison uses the unrounded difference, not the two-decimal index
                        // stored on the item.
                        int compareIndex = subtract.compareTo(new BigDecimal(rareGoodsLimit));
                        if (compareIndex > 0) {
                            isRare = true;
                        }
                    }
                }
            }
        }
        saveScanHistory(isRare);
        // Only rare results not forced by the success flag are logged to statistics.
        if (isRare && !success) {
            // 统计非正常扫出的稀有物品
            QfqStatistics
                    .create("scanGetredpaper_function")
                    .params("scanUniquegoods_user", "")
                    .send();
        }
        // A null result reaches the popup as null data.
        showResultPopup(result != null ? result.getMaxData() : null, isRare);
    }

    private void showResultPopup(GeneralData data, boolean isRare) {
        if (isRare) {
            // 稀有物品弹框
            if (rareItemDialog == null) {
                rareItemDialog = new RedEnvelopeDialog();
                // The action asks for account binding when the user is not verified; otherwise it
                // requests the type 1 award, which the bind listener also requests after a
                // successful bind.
                rareItemDialog.setListener(new RedEnvelopeDialog.OnActionListener() {
                    @Override
                    public void onAction() {
                        if (!isUserVerified()) {
                            showBindAlipayDialog();
                        } else {
                            requestScanAward();
                        }
                    }
                });
            }
            if (!rareItemDialog.isAdded()) {
                if (!getSupportFragmentManager().isDestroyed()) {
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("openchest_function_type", Base64Utils.decodeStr(getString(R.string.pub_identify_exist_rare_item)))
                            .send();
                    // Each popup type has its own MMKV counter, logged and incremented only while
                    // it is at most 4.
                    int showCount = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                    if (showCount <= 4) {
                        int showType = 1;
                        QfqStatistics.create("scanGetredpaper_function")
                                .params("popupTimes_type", Base64Utils.decodeStr(getString(R.string.pub_identify_find_rate_item)))
                                .params("popupTimes_desc", showCount + showType)
                                .send();
                        MMKV.defaultMMKV().encode("rareItemShowCount", showCount + showType);
                    }
                    rareItemDialog.showRareItem(getSupportFragmentManager(), "rareItem", data);
                }
            }
        } else {
            // 非稀有物品弹框
            if (commonItemDialog == null) {
                commonItemDialog = new ItemInfoDialog();
            }
            if (!commonItemDialog.isAdded()) {
                if (!getSupportFragmentManager().isDestroyed()) {
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("openchest_function_type", Base64Utils.decodeStr(getString(R.string.pub_identify_not_exist_rare_item)))
                            .send();
                    int showCount = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                    if (showCount <= 4) {
                        int showType = 1;
                        QfqStatistics.create("scanGetredpaper_function")
                                .params("popupTimes_type", "这件物品太普遍了")
                                .params("popupTimes_desc", showCount + showType)
                                .send();
                        MMKV.defaultMMKV().encode("commonItemShowCount", showCount + showType);
                    }
                    commonItemDialog.showWithItem(getSupportFragmentManager(), "commonItem", data);
                }
            }
        }
    }

    private void requestScanAward() {
        // Loading is hidden in onFinish, so it ends whether the request succeeds or fails.
        showLoading();
        SdkApplication application = SdkApplication.instance;
        String hostKey = ServerConfig.isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API";
        boolean isTestEnv = !ServerConfig.isTestEnv();
        String host = LocalizedText.lookupText(application, hostKey, isTestEnv);
        String path = "scan/scan-hong-bao-award";
        int type = 1;
        RequestBuilder requestBuilder = RequestBuilder.createGetWithUrl(host, path).addParam("type", type);
        requestBuilder.execute(new RequestService.ResponseCallback<CoinResult>() {
            @Override
            public Class<CoinResult> getClazz() {
                return CoinResult.class;
            }

            @Override
            public void onFinish(boolean success) {
                hideLoading();
            }

            @Override
            public void onSuccess(CoinResult result) {
                if (result != null && result.isResult()) {
                    // The coin value is cast to long before it reaches the dialog, dropping any
                    // fraction, e.g. 12.9 becomes 12.
                    showAwardSuccessDialog((long) result.getCoin());
                }
            }
        });
    }
}
