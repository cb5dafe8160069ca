/*
 * Shows a live camera preview with a scan line sweeping over it, turns a captured JPEG frame into
 * a color-mapped bitmap and offers to save it to the photo album. initContent runs bindViews,
 * bindListeners and init in that order: views and the camera proxy are looked up first, then click
 * handlers and the frame callback are attached, then the layout margin, a one-time info dialog and
 * an optional interstitial ad are applied. A shutter tap asks the camera proxy for a picture, and
 * the frame callback hands the JPEG to decodeAndShow, which decodes and recolors it off the main
 * thread, stores it in bitmap and opens the save dialog. constraintSet is shared by the margin
 * setup and the scan animation, and the lifecycle methods pause and resume both the camera view
 * and the animation.
 */
package app.thermal.ui;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.daltetia.dialog.DalteTiaInfoDialog;
import app.daltetia.dialog.DalteTiaSaveDialog;
import app.widget.Camera2GLSurfaceView;
import app.R;
import app.common.pub.activity.base.BaseToolbarActivity;

import gpu.filter.CameraProxy;
import gpu.filter.ColorMapFilter;
import gpu.filter.BitmapUtil;

import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DalteTiaActivity  extends BaseToolbarActivity {
    private final static String TAG = DalteTiaActivity.class.getSimpleName();
    /**
     * Latest color-mapped capture; cleared when a new picture is requested and read by the save
     * dialog callback when the user confirms.
     */
    private Bitmap bitmap;
    private Camera2GLSurfaceView cameraView;
    private ConstraintLayout rootLayout;
    private ImageView infoIconView;
    private ImageView switchCameraView;
    private ImageView takePicView;
    private ImageView backView;
    private ImageView scanView;

    private DalteTiaSaveDialog savePicDialog;
    private DalteTiaInfoDialog infoTipDialog;

    /**
     * Copy of rootLayout's constraints taken in bindViews; the status-bar margin and every scan
     * animation frame edit it and apply it back to the whole layout.
     */
    private ConstraintSet constraintSet;
    /**
     * Set from the needLoadInterAd intent extra; init shows an interstitial only when it is true.
     */
    private boolean needLoadInterAd;

    private ValueAnimator scanAnimator;
    private CameraProxy cameraProxy;

    private void init() {
        int statusBarHeight = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();

        logStep("bnej");
        // Pushes the info icon below the status bar: a 72 px status bar plus 15 dp at density 3
        // (45 px) gives a 117 px top margin.
        constraintSet.setMargin(infoIconView.getId(), ConstraintSet.TOP, statusBarHeight + com.blankj.utilcode.util.SizeUtils.dp2px(15));
        constraintSet.applyTo(rootLayout);

        // Defaults to true when the key was never written, so the first launch sees the info
        // dialog; the flag is stored as false before the dialog opens, so later launches skip it
        // even if it is dismissed at once.
        boolean isFirst = com.tencent.mmkv.MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true);

        logStep("prcnqn");

        if (isFirst) {
            com.tencent.mmkv.MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }

        // Both the device service check and the intent extra must pass before an ad is requested.
        if (app.services.SdkCore.getDeviceService().isSupported() && needLoadInterAd) {
            showInterstitialAd();
        }
    }


    private void onInfoIconClick() {
        showInfoTip();
        traceValues(0.24030763F, 1224152382, 0.35937474935928226, 0.38495785F);
    }

    private void onBackClick() {
        finish();
    }

    private void onSwitchCameraClick() {
        // Skipped until the surface view exists and has a camera proxy.
        if (cameraView != null && cameraView.getCameraProxy() != null) {
            traceValues(0.05859989F, -933418746, 0.45992540471798715, 0.508212F);
            cameraView.switchCamera();
        }
    }

    private void savePicture() {
        // The dialog and its callback are created once and reused; the callback reads the bitmap
        // field at save time, so it saves whichever capture is stored when the user confirms.
        if (savePicDialog==null){
            savePicDialog = new DalteTiaSaveDialog();
            logStep("gakkgu");
            savePicDialog.setCallback(new DalteTiaSaveDialog.SaveCallback() {
                @Override
                public void onSaved() {
                    // Nothing is written and no toast appears if takePicture cleared the field
                    // before the user confirmed.
                    if (bitmap != null) {
                        java.io.File saved = com.blankj.utilcode.util.ImageUtils.save2Album(
                                bitmap,
                                "热成像",
                                Bitmap.CompressFormat.JPEG
                        );
                        // A null file from save2Album means the write failed and selects the
                        // failure toast.
                        if (saved != null) {
                            app.util5.ToastHelper.showToast(getString(R.string.pub_identify_save_success));
                        } else {
                            app.util5.ToastHelper.showToast(getString(R.string.pub_identify_save_fail));
                        }
                    }
                }
            });
        }
        // Showing is skipped once the fragment manager is destroyed or while the dialog is already
        // added, so repeated results don't stack a second copy.
        if (!getSupportFragmentManager().isDestroyed() && !savePicDialog.isAdded()) {
            savePicDialog.show(getSupportFragmentManager(), "savePicTips");
        }
        traceValues(0.40733087F, 113532803, 0.006638152989412838, 0.26061082F);
    }

    private void showInfoTip() {
        if (infoTipDialog == null) {
            traceValues(0.10750562F, -181826385, 0.7496447433209275, 0.50468516F);
            infoTipDialog = new DalteTiaInfoDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !infoTipDialog.isAdded()) {
            infoTipDialog.show(getSupportFragmentManager(), "infoTip");
        }
    }

    private void showInterstitialAd() {
        // Without an ad service no ad is requested.
        if (app.services.SdkCore.getAdService() != null) {
            logStep("qrvngc");
            app.ad.ActivityConfig activityConfig = new app.ad.ActivityConfig(this);
            activityConfig.setDescription("daltetia_interaction");
            app.services.SdkCore.getAdService()
                    .showInterstitialAd(activityConfig, new ads.api.AdListeners.SplashListener() {
                        @Override
                        public void onAdShow() {
                            ads.api.AdCallbackHelper.onAdShow(this);

                        }

                        @Override
                        public void onAdClicked() {
                            ads.api.AdCallbackHelper.onAdClicked(this);

                        }

                        @Override
                        public void onSkip() {
                            ads.api.AdCallbackHelper.onSkip(this);

                        }

                        @Override
                        public void onComplete(boolean isSuccess) {

                        }

                        @Override
                        public void onResponse(boolean b, String s) {
                            ads.api.AdCallbackHelper.onResponse(this, b, s);

                        }

                        @Override
                        public void onError(int i, String s) {
                            ads.api.AdCallbackHelper.onAdError(this, i, s);
                        }
                    });
        }
        traceValues(0.03753549F, 777727764, 0.34081936997565176, 0.28387392F);
    }

    private void startScanAnimation() {
        // The animator is created once; pausing in onPause and starting here again reuses the same
        // object.
        if (scanAnimator == null) {
            logStep("lcoqxmsxw");
            // Sweeps the scan view's vertical bias from 0.3 to 0.6, that is from 30% to 60% of the
            // free vertical space.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        traceValues(0.23811424F, -2136096231, 0.1456745684132753, 0.15974009F);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // With linear timing, restart mode and endless repeats, the line moves 0.3 to 0.6 in 2400
        // ms, about 0.125 bias per second, then jumps back to 0.3.
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();

                if (constraintSet != null) {
                    // Each frame rewrites the bias in the shared constraint set and reapplies it
                    // to rootLayout, which also reapplies the info icon margin set in init.
                    constraintSet.setVerticalBias(scanView.getId(), progress);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        traceValues(0.30278456F, 436657154, 0.6300286512998657, 0.18236488F);
        scanAnimator.start();
    }

    private void pauseScanAnimation() {
        // Only a running animator is paused; before the first onResume it is still null.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            traceValues(0.73579115F, 1211020229, 0.9727195803242629, 0.00038677454F);
            scanAnimator.pause();
        }
    }

    private void takePicture() {

        // Clears the previous capture before requesting a new one, so the save dialog cannot write
        // an old image while the new frame is pending.
        bitmap = null;
        logStep("lpw");
        if (cameraProxy != null) {
            cameraProxy.takePicture();
        }


    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(infoIconView, () -> onInfoIconClick());
        logStep("omce");
        QfqFunctionUtil.setClickEvent(switchCameraView, () -> onSwitchCameraClick());
        logStep("lyk");
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(takePicView, () -> takePicture());
        traceValues(0.14198464F, -713020629, 0.7872044431771976, 0.15916651F);
        // cameraProxy is fetched in bindViews, so that must run first or this call fails; null or
        // empty JPEG frames are dropped here.
        cameraProxy.setFrameCallback(new CameraProxy.FrameCallback() {
            @Override
            public void onFrame(byte[] jpeg,int rotation) {
                if(jpeg!=null&&jpeg.length!=0){
                    decodeAndShow(jpeg,rotation);
                }
            }
        });
        logStep("wrpsco");

    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        traceValues(0.7219497F, 5218347, 0.03916792028437721, 0.31439775F);
        cameraView = findViewById(R.id.camera2_gl_surface_view);
        infoIconView = findViewById(R.id.iv_info_icon);
        switchCameraView = findViewById(R.id.iv_switch_camera);
        backView = findViewById(R.id.iv_back);
        traceValues(0.20779604F, -235729956, 0.1773926916633286, 0.2608593F);
        takePicView = findViewById(R.id.iv_take_pic);
        scanView = findViewById(R.id.iv_scan_view);
        // Fetched once and kept; onSwitchCameraClick instead asks the view again each time.
        cameraProxy = cameraView.getCameraProxy();

        logStep("dkbmjfq");
        constraintSet = new ConstraintSet();
        // Cloning captures the inflated layout's constraints, so later edits start from them
        // rather than from an empty set.
        constraintSet.clone(rootLayout);
    }

    public void decodeAndShow(byte[] jpegData,int rotation) {
        // Decoding and color mapping run on an IO thread; the result comes back through onSuccess.
        com.blankj.utilcode.util.ThreadUtils.executeByIo(new com.blankj.utilcode.util.ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground()throws Throwable {
                boolean isFrontCamera=cameraProxy.isFrontCamera();
                Bitmap decodeBitmap;
                // The third argument to BitmapUtil.adjust is true only for the front camera;
                // rotation is passed through unchanged.
                if(isFrontCamera){
                    decodeBitmap=BitmapUtil.adjust(BitmapFactory.decodeByteArray(jpegData,0,jpegData.length),rotation,true,false);
                }else{
                    decodeBitmap=BitmapUtil.adjust(BitmapFactory.decodeByteArray(jpegData,0,jpegData.length),rotation,false,false);
                }
                Bitmap colorMapBitmap=null;
                // If decoding yields null, no color map is applied and null is returned, so
                // onSuccess clears bitmap and opens no dialog.
                if(decodeBitmap!=null){
                    colorMapBitmap=ColorMapFilter.applyColorMap(decodeBitmap);
                }

                return colorMapBitmap;
            }

            @Override
            public void onSuccess(Bitmap result) {

                bitmap = result;
                if(bitmap!=null){
                    // A successful capture opens the save dialog straight away.
                    savePicture();
                }
            }


        });
        traceValues(0.88285005F, 1253723775, 0.5935856079578298, 0.10558957F);
    }


    @Override
    public void onPause() {
        super.onPause();
        logStep("cfychh");
        if (cameraView != null) {
            cameraView.onPause();
        }

        try{
            traceValues(0.10727203F, -349538025, 0.8372421886169885, 0.51398087F);
            // Any exception while stopping the preview is printed and swallowed, so the scan
            // animation below is still paused.
            cameraProxy.stopPreview();
        }catch (Exception e){
            e.printStackTrace();
        }


        traceValues(0.10492355F, 1460412976, 0.9040592273120218, 0.5544331F);
        pauseScanAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        logStep("bktrtrbk");
        if (cameraView != null) {
            cameraView.onResume();
        }
        // Starts the sweep on every resume, including the first one after initContent.
        startScanAnimation();
        traceValues(0.8033097F, -1387084982, 0.9155094050378983, 0.37932664F);
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            traceValues(0.386562F, -1922779446, 0.038971462739628815, 0.7294732F);
            // A missing extra reads as false, so no interstitial by default.
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }
        bindViews();
        bindListeners();
        init();
        logStep("lfaiualvo");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    /**
     * Returns a fixed value whatever its argument; calls to it and to traceValues change no state
     * or branch.
     */
    public static float logStep(java.lang.String stepTag) {
        return 0.9042382F;
    }

    /**
     * Returns a fixed value regardless of its arguments.
     */
    public static double traceValues(float f, int i, double d, float f1) {
        return 0.7265694605929347;
    }

}
