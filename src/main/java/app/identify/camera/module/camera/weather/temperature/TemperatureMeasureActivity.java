/*
 * Runs a simulated body-temperature measuring screen over a live camera preview, with an animated
 * scan line and ads that can gate the result. Views are looked up once and a ConstraintSet cloned
 * from the parent layout; that set is the only path for visibility and bias changes, each applied
 * to the whole layout. Tapping the measure text shows a loading dialog, and a one-second delayed
 * callback dismisses it. The callback then either plays a reward ad or opens the result screen
 * directly, depending on whether the device service reports itself available. Lifecycle callbacks
 * start and stop the camera preview and the scan animation.
 */
package app.identify.camera.module.camera.weather.temperature;

import com.chicken.laifulucky.R;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.loading.QuadeVioLoadingDialog;
import app.location.permission.LocationPermissionDialog;
import app.core.identify.ui.widget.capture.CameraPreviewView;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.scanner.base.widget.text.AdTipTextView;

import ads.api.AdListeners;

import app.ad.ActivityConfig;

import app.history.IdentifyManager2;

import app.services.SdkCore;

import metadata.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureMeasureActivity extends BaseToolbarActivity {

    private static final String TAG = "TemperatureMeasure";
    /**
     * Drives the scan line's vertical bias; created lazily on the first resume and released in
     * onDestroy.
     */
    private ValueAnimator scanAnimator;
    private CameraPreviewView cameraView;
    private ImageView closeButton;
    private TextView temperatureText;
    private ImageView scanView;
    private ConstraintLayout parentLayout;
    /**
     * Holds a copy of the parent layout's constraints, so it must be cloned in initViews before
     * updateWatchAdTip or the scan animation use it.
     */
    private ConstraintSet constraintSet;
    private AdTipTextView watchAdTip;
    /**
     * Created on the first measure tap and reused for later taps.
     */
    private QuadeVioLoadingDialog loadingDialog;
    private LocationPermissionDialog permissionTipDialog;

    private void init() {
        updateWatchAdTip();
    }

    private void updateWatchAdTip() {
        // The tip is shown only when a device service exists and reports available, the same test
        // that decides whether a reward ad gates the result.
        if (SdkCore.getDeviceService() != null && SdkCore.getDeviceService().isAvailable()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(temperatureText, this::onMeasureClick);
    }

    /**
     * Preloads a reward ad tagged "clickTab_interaction". Nothing is loaded if either service is
     * null, and the completion callback ignores the timeout flag.
     */
    private void loadInterstitialAd() {
        if (SdkCore.getDeviceService() != null && SdkCore.getDeviceService().isAvailable()) {
            if (SdkCore.getAdService() != null) {
                ActivityConfig params = new ActivityConfig(this);
                params.setDescription("clickTab_interaction");
                SdkCore.getAdService().loadRewardAd(params, new AdListeners.SplashListener() {
                    @Override
                    public void onComplete(boolean timeout) {
                    }
                });
            }
        }
    }

    /**
        * Start body temperature measurement
     */
    private void startMeasuring() {
        if (loadingDialog == null) {
            loadingDialog = new QuadeVioLoadingDialog(getResources().getString(R.string.pub_identify_detecting_temperature));
        }

        // The isAdded check stops repeated taps from showing the same dialog fragment twice. The
        // isDestroyed check avoids showing it on a torn-down fragment manager.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(),"loadingDialog");
        }

        if (handler == null) {
            handler = new Handler();
        }
        // The wait is a fixed 1000 ms, after which onLoadingFinished continues the flow; no
        // reading is taken here.
        handler.postDelayed(this::onLoadingFinished, 1000);
    }

    /**
        * Start scan line animation
     */
    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Values are vertical bias fractions for scanView. With the linear interpolator and a
            // 2400 ms duration, the value at 1200 ms is 0.45.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }

        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // RESTART makes the line jump back to 0.3 after each pass instead of sweeping back up.
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // Applying the whole set on each frame moves the scan line by changing only
                    // its bias.
                    constraintSet.setVerticalBias(scanView.getId(), progress);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    /**
        * Pause scan animation
     */
    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {
        // initViews must run first because the click binding and init both read the views and the
        // cloned ConstraintSet.
        initViews();
        bindClickListeners();
        init();
        // The interstitial preload happens only when the launching intent sets "loadInterAd" to
        // true; a missing extra counts as false.
        if (getIntent() != null && getIntent().getBooleanExtra("loadInterAd", false)) {
            loadInterstitialAd();
        }
    }

    private void onMeasureClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnmeasureTemper")
                .send();
        startMeasuring();
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        closeButton = findViewById(R.id.iv_close);
        temperatureText = findViewById(R.id.tv_temprature_measure);
        scanView = findViewById(R.id.iv_scan_view);
        parentLayout = findViewById(R.id.cl_parent);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);

        constraintSet = new ConstraintSet();
        // Takes the constraints as inflated from the layout; later edits start from this baseline.
        constraintSet.clone(parentLayout);
    }

    private void onCloseClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnClose")
                .send();
        finish();
    }

    private void showRewardAd() {
        // Passes function id 11 with this activity. The result screen opens only when the
        // listener's onResponse fires, whether or not the ad came from cache.
        IdentifyManager2.getInstance().showAdForFunction(11, this, new AdListeners.VideoListener() {

            @Override
            public void onResponse(boolean returnCacheAd, String adTypeName) {
                navigateToResult();
            }
        });
    }

    private void onLoadingFinished() {
        onMeasureComplete();
    }

    private void onMeasureComplete() {
        // The dialog may have been dismissed already, or never added if the fragment manager was
        // destroyed, so dismiss only when it is added.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }

        // An available device service means a reward ad sits before the result. Otherwise the
        // result screen opens at once.
        if (SdkCore.getDeviceService() != null && SdkCore.getDeviceService().isAvailable()) {
            showRewardAd();
        } else {
            navigateToResult();
        }
    }

    private void showLocationPermissionTip() {
        // The dialog and its callback are built once. The callback ignores whether location is
        // enabled.
        if (permissionTipDialog == null) {
            permissionTipDialog = new LocationPermissionDialog();

            permissionTipDialog.setCallback(new LocationPermissionDialog.ResultListener() {
                @Override
                public void onResult(boolean isLocationEnabled) {
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed()) {
            if (!permissionTipDialog.isAdded()) {
                permissionTipDialog.show(getSupportFragmentManager(),"locationPermissionTip");
            }
        }
    }

    private void navigateToResult() {
        Intent intent = new Intent(this, TemperatureResultActivity.class);
        startActivity(intent);
        // Finishing here means going back from the result screen does not return to the measuring
        // screen.
        finish();
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Canceling and removing listeners stops frame updates from touching the layout after
        // destruction. Nulling lets a later start build a fresh animator.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (cameraView != null) {
            // The preview runs only while the activity is visible, between onStart and onStop; the
            // null check covers calls before initViews has set the field.
            cameraView.startPreview();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The animation is paused only if it is running, and onResume starts it again.
        pauseScanAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        startScanAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }
}
