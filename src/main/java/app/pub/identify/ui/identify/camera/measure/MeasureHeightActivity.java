/*
 * Guides the user through aiming the camera at two points (ground mode) or three points (other
 * mode), records the device pitch at each, and turns those angles plus the stored body height into
 * an object height shown by MeasureResultActivity. A confirm click vibrates and sets a flag; the
 * next sensor event converts accelerometer and magnetometer readings into a pitch and hands it to
 * onAngleMeasured, which advances the aimedBottom, aimedMiddle and aimedTop flags. The last aim
 * calls finishMeasure, which applies tangent formulas and then resets every flag through
 * resetMeasure. All layout changes go through one ConstraintSet cloned in bindViews, so bindViews
 * must run before init, resetMeasure or any click handler.
 */
package app.pub.identify.ui.identify.camera.measure;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;

import app.identify.module.feature.module.measure.dialog.BodyHeightDialog;
import app.identify.module.feature.module.measure.dialog.SwitchModeDialog;
import app.dialog.tip.ConfirmTipDialog;
import app.dialog.tip.CommonAdTipDialog;
import app.identify.core.ui.widget.measure.MeasureStepView;
import app.core.identify.ui.widget.capture.CameraPreviewView;
import app.common.pub.activity.base.BaseToolbarActivity;

import ads.api.AdCallbackHelper;
import ads.api.AdListeners;
import ads.api.VideoEventHelper;

import app.history.IdentifyManager2;
import app.history.VipManager;

import app.services.SdkCore;

import app.ad.ActivityConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

// Measures an object's height from the pitch angles of the device.
public class MeasureHeightActivity extends BaseToolbarActivity {
    private CameraPreviewView cameraView;
    private RelativeLayout topLayout;
    private ConstraintLayout rootLayout;
    private LinearLayout switchModeLayout;
    private LinearLayout bodyHeightLayout;
    private ConstraintSet constraintSet;
    private MeasureStepView measureStepView;
    private ImageView confirmView;
    private TextView partText;
    private TextView heightText;
    private TextView modeText;
    private ImageView backView;
    private ImageView aimIcon;
    private Group lineGroup;


    private SensorManager sensorManager;
    private ConfirmTipDialog tipDialog;
    private SwitchModeDialog changeModeDialog;
    private CommonAdTipDialog useCountDialog;

    /**
     * Latest accelerometer reading; stays null until the first accelerometer event, and
     * updateAngles does nothing until this and magneticValues are both set.
     */
    private float[] accelValues;
    /**
     * Latest magnetic field reading, paired with accelValues to build the rotation matrix.
     */
    private float[] magneticValues;


    // Ground mode is the default
    private boolean groundMode = true;
    // Set when the next sensor reading should be taken as the aimed angle
    private boolean vibrated;

    /**
     * Set once the first angle is taken. That angle is the object's bottom in ground mode and the
     * ground point otherwise. It also decides whether leaving or switching mode needs a
     * confirmation dialog.
     */
    private boolean aimedBottom;

    /**
     * Used only outside ground mode: set once the object's bottom has been aimed after the ground
     * point.
     */
    private boolean aimedMiddle;

    /**
     * Set when the final (top) angle is taken; finishMeasure then runs at once.
     */
    private boolean aimedTop;

    /**
     * Pitch in degrees, rounded to two decimals, taken at the first aim; its absolute value gives
     * the horizontal distance.
     */
    private float bottomAngle;

    /**
     * Pitch taken at the object's bottom outside ground mode; it stays 0 in ground mode and is not
     * used there.
     */
    private float middleAngle;

    /**
     * Pitch taken at the object's top; its computed height is the minuend of the final
     * subtraction.
     */
    private float topAngle;
    // Body height in centimetres
    private int bodyHeight = 160;


    /**
     * True while the aim icon is shown and the guide lines are hidden. The first confirm click
     * only switches the overlay, and later clicks take angles.
     */
    private boolean stepReset = true;

    /**
     * Intent extra key read in obtainIntentData; a missing extra means ground mode.
     */
    public static final String GROUND_MODE = "isGroundMode";
    /**
     * Intent extra key; when true, the first aim shows an interstitial ad instead of the use-count
     * dialog.
     */
    public static final String EXPERIENCE_MODE = "isExperience";


    private BodyHeightDialog heightDialog;
    /**
     * Cleared on every reset and set when the rewarded video reports a response.
     */
    private boolean hasResult = false;
    /**
     * Set after handing off to the result screen, so onResume redraws the step indicator for the
     * current mode on return.
     */
    private boolean returnedFromMeasure;
    private boolean experienceMode = false;

    /**
     * Flips the mode, announces it in a centred short toast, clears any angles already taken, and
     * redraws the step view and mode label. A statistic is sent only when function 7 has a
     * non-empty title.
     */
    private void toggleGroundMode() {
        groundMode = !groundMode;
        String hintMode =String.format(getString(R.string.pub_identify_measure_change_mode_success_tip), groundMode ?  getString(R.string.pub_identify_on_the_ground): getString(R.string.pub_identify_not_on_the_ground));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER,0,0).setDurationIsLong(false).show(hintMode);
        resetMeasure();
        if (measureStepView != null) {
            measureStepView.setSteps(groundMode);
        }
        modeText.setText(groundMode ?  getString(R.string.pub_identify_on_the_ground): getString(R.string.pub_identify_not_on_the_ground));

        String functionTitle = IdentifyManager2.getInstance().getFunctionTitle(this, 7);
        if (StringUtils.isEmpty(functionTitle)) {
            return;
        }
        QfqStatistics.create("scan_use_function").params("use_function_category", functionTitle).params("measure_desc", groundMode ? "state1" : "state2").send();
    }

    /**
     * Reads intent extras first so groundMode and experienceMode are set before init draws the
     * steps. Without the needed sensors, the activity finishes before any view is bound, which is
     * why later callbacks null-check cameraView.
     */
    @Override
    public void initContent(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        obtainIntentData();
        if (!IdentifyManager2.getInstance().hasSensors(this)) {
            ToastUtils.showShort(Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_senor_error_message)));
            finish();
            return;
        }
        bindViews();
        setListeners();
        init();
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    /**
     * Stops the camera preview while the activity is not visible; the null check covers the case
     * where initContent finished early without binding views.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    /**
     * Sensors are registered on every resume and unregistered in onPause, so no pitch readings
     * arrive while the screen is in the background.
     */
    @Override
    public void onResume() {
        registerSensors();
        if (returnedFromMeasure) {
            returnedFromMeasure = false;
            if (measureStepView != null) {
                measureStepView.setSteps(groundMode);
            }
        }
        super.onResume();
    }

    /**
     * Restarts the preview that onStop stopped, so the preview follows the visible lifetime.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onPause() {
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles request code 800: a granted first permission starts the preview. A denial, or an
     * empty result array, shows a short toast instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("\u672c\u529f\u80fd\u9700\u8981\u76f8\u673a\u6743\u9650");
            }
        }
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    /**
     * Routes the system back button through the same check as the on-screen back icon, so a
     * measurement in progress asks before leaving.
     */
    @Override
    public void onBackPressed() {
        onBackAction();
    }

    /**
     * Pitch signs depend on which way the device tilts, so all three angles are made positive
     * first. Example in ground mode with body height 160 cm and bottom 45°: the distance is 1.60 m
     * and h2 stays 0. A top angle of 80° gives 1.60 − tan(10°)·1.60 ≈ 1.60 − 0.28 = 1.32, so 1.32
     * is passed on.
     */
    private void finishMeasure() {
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);

        float distance = computeDistance(bodyHeight, bottomAngle);
        float h2 = 0.0f;
        // Outside ground mode the object's bottom is above the ground point, so its height h2 is
        // subtracted from the top height.
        if (!groundMode) {
            h2 = computeHeightByAngle(distance, middleAngle);
        }
        float h3 = computeHeightByAngle(distance, topAngle);

        // BigDecimal subtraction, then rounding half-up to two decimals, keeps the passed value at
        // two decimals (for example 1.32 − 0.68 = 0.64).
        float heightOb = new BigDecimal(h3).subtract(new BigDecimal(h2)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        Intent intent = new Intent(this, MeasureResultActivity.class);
        // The height is passed without a unit, while distance, body height and both angles have
        // their unit strings appended.
        intent.putExtra("measureHeight", heightOb+"");//物体高度
        intent.putExtra("measureDistance", distance + getResources().getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(R.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        startActivityForResult(intent, 7001);
        // Clears every flag right after starting the result screen, so returning starts a fresh
        // measurement. Clearing experienceMode means later bottom aims go to the use-count dialog
        // instead of the interstitial.
        resetMeasure();
        returnedFromMeasure = true;
        experienceMode = false;

    }

    /**
     * Rounds the pitch half-up to two decimals (for example −37.456 becomes −37.46) and stores it
     * in the first empty slot. Ground mode fills bottom, then top. The other mode fills bottom
     * (ground point), then middle (object bottom), then top. Each aim reports a step, shows a
     * toast and marks the step view; the top aim ends the measurement.
     */
    private void onAngleMeasured(float angle) {
        BigDecimal bigDecimal = new BigDecimal(angle);
        float value = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        if (!aimedBottom) {
            aimedBottom = true;
            bottomAngle = value;
            reportMeasureStep(groundMode ? "place1" : "place2");
            showToast(groundMode ? Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_bottom_complete)) :
                    Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_ground_complete)));
            if (measureStepView != null) {
                measureStepView.setFinishStep(1);
            }

            // After the first aim, ground mode with experienceMode shows the interstitial. Every
            // other case goes to the use-count dialog.
            if (groundMode && experienceMode) {
                showPhotoTopAd();
            } else {
                showUseCountDialog();
            }
        } else {
            if (groundMode) {
                aimedTop = true;
                topAngle = value;
                markTopAimed();
                reportMeasureStep("place3");
                showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_top_complete)));
                if (measureStepView != null) {
                    measureStepView.setFinishStep(2);
                }
            } else {
                if (!aimedMiddle) {
                    aimedMiddle = true;
                    middleAngle = value;
                    // The object's bottom in non-ground mode reports "place1" and shows the same
                    // bottom-complete toast that ground mode uses for its first aim.
                    reportMeasureStep("place1");
                    showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_bottom_complete)));
                    if (measureStepView != null) {
                        measureStepView.setFinishStep(2);
                    }
                    if (experienceMode) {
                        showPhotoTopAd();
                    } else {
                        showUseCountDialog();
                    }
                } else {
                    // Angle while aiming at the top
                    aimedTop = true;
                    topAngle = value;
                    markTopAimed();

                    reportMeasureStep("place3");
                    showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_top_complete)));

                    if (measureStepView != null) {
                        measureStepView.setFinishStep(3);
                    }
                }
            }
        }
        // Refreshes the label naming the next point to aim at.
        updatePartText();
    }

    /**
     * Builds a rotation matrix from the latest accelerometer and magnetometer readings and takes
     * the orientation. Only index 1, the pitch, which SensorManager.getOrientation gives in
     * radians between −π/2 and π/2, is converted to degrees and used.
     */
    private void updateAngles() {
        if (accelValues == null || magneticValues == null) {
            return;
        }
        float[] values = new float[3];
        float[] r = new float[9];
        SensorManager.getRotationMatrix(r, null, accelValues, magneticValues);
        SensorManager.getOrientation(r, values);
        values[1] = (float) Math.toDegrees(values[1]);

        // Pitch of the device in degrees
        if (vibrated) {
            onAngleMeasured(values[1]);
            vibrated = false;
        }
    }

    /**
     * The first click after a reset only swaps the aim icon for the guide lines, updates the label
     * and marks step 0. Later clicks request an angle.
     */
    private void onConfirmStep() {
        if (stepReset) {
            stepReset = false;
            constraintSet.setVisibility(aimIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            updatePartText();
            if (measureStepView != null) {
                measureStepView.setFinishStep(0);
            }
        } else {
            onMeasureTrigger();
        }
    }

    /**
     * Does not take the angle itself. It vibrates for 100 ms and raises the vibrated flag, so the
     * next sensor event supplies the pitch. A second click before that event does nothing, because
     * vibrated is still set.
     */
    private void onMeasureTrigger() {
        if (aimedTop) {
            finishMeasure();
            return;
        }
        if (!vibrated) {
            try {
                // Any exception from the vibration call is printed and ignored, so the flag is
                // still raised and the angle is still taken.
                VibrateUtils.vibrate(100L);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            vibrated = true;
        }
    }

    private void markTopAimed() {
        finishMeasure();
    }

    /**
     * Names the next target: ground mode shows bottom, then top. The other mode shows ground, then
     * bottom after the first aim, then top after the middle aim.
     */
    private void updatePartText() {
        String text;
        if (groundMode) {
            if (aimedBottom) {
                text = getString(R.string.pub_identify_top);
            } else {
                text = getString(R.string.pub_identify_bottom);
            }
        } else {
            if (aimedMiddle) {
                text = getString(R.string.pub_identify_top);
            } else {
                //非地面
                if (aimedBottom) {
                    text = getString(R.string.pub_identify_bottom);
                } else {
                    text = getString(R.string.pub_identify_ground);
                }
            }
        }
        partText.setText(text);
    }

    /**
     * Once any angle has been taken, leaving asks for confirmation through showExitTip. Before
     * that the activity finishes directly.
     */
    private void onBackAction() {
        if (aimedBottom) {
            showExitTip();
        } else {
            finish();
        }
    }

    /**
     * Zeroes all three angles and flags and restores the aim icon. Because the shared
     * ConstraintSet also carries the status-bar margin set in init, applying it again keeps the
     * top bar in place.
     */
    private void resetMeasure() {
        hasResult = false;
        bottomAngle = 0.0f;
        topAngle = 0.0f;
        middleAngle = 0.0f;
        aimedBottom = false;
        aimedMiddle = false;
        aimedTop = false;
        stepReset = true;
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    /**
     * Empty or null messages are skipped, so a missing string shows no toast.
     */
    private void showToast(CharSequence message) {
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(message);
        }
    }

    /**
     * Sends the step statistic only when both the function title for id 7 and the step description
     * are non-empty.
     */
    private void reportMeasureStep(String measureDesc) {
        String functionTitle = IdentifyManager2.getInstance().getFunctionTitle(this, 7);
        if (StringUtils.isEmpty(functionTitle) || StringUtils.isEmpty(measureDesc)) {
            return;
        }
        QfqStatistics.create("scan_use_function").params("use_function_category", functionTitle).params("measure_desc", measureDesc).send();
    }

    private void showPhotoTopAd() {
        // The ad is requested only when the device service exists and reports enabled. The
        // listener only forwards click, response, error, show and skip events to AdCallbackHelper.
        if (SdkCore.getDeviceService() != null && SdkCore.getDeviceService().isEnabled()) {
            ActivityConfig switchConfig = new ActivityConfig(this, "phototop_interaction");
            SdkCore.getAdService().showInterstitialAd(switchConfig, new AdListeners.SplashListener() {
                @Override
                public void onComplete(boolean isSuccess) {
                }

                @Override
                public void onAdClicked() {
                    AdCallbackHelper.onAdClicked(this);
                }

                @Override
                public void onResponse(boolean isSuccess, String tips) {
                    AdCallbackHelper.onResponse(this, isSuccess, tips);
                }

                @Override
                public void onError(int code, String message) {
                    AdCallbackHelper.onAdError(this, code, message);
                }

                @Override
                public void onAdShow() {
                    AdCallbackHelper.onAdShow(this);
                }

                @Override
                public void onSkip() {
                    AdCallbackHelper.onSkip(this);
                }
            });

        }
    }

    // Shows a rewarded video; its response marks a result as available.
    private void requestRewardAd() {
        // Uses function id 7, the same id used for titles and the use-count dialog in this class.
        IdentifyManager2.getInstance().showAdForFunction(7, this, new AdListeners.VideoListener() {
            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.onAdVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                VideoEventHelper.onRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                VideoEventHelper.onVideoSkip(this);
            }

            @Override
            public void onVideoShow(String s) {
            }

            @Override
            public void onResponse(boolean isSuccess, String tips) {
                hasResult = true;
            }
        });
    }

    /**
     * Horizontal distance in metres: tan(angle) times body height in centimetres, divided by 100
     * and rounded half-up to two decimals. With 160 cm and 45°: tan 45° = 1, 1 × 160 / 10 / 10 =
     * 1.60. Dividing by BigDecimal.TEN always gives a terminating decimal, so divide without a
     * scale cannot throw here.
     */
    private float computeDistance(int height, float angle) {
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(angle)));
        BigDecimal by = new BigDecimal(height);
        BigDecimal multiply = tan.multiply(by);
        BigDecimal divide = multiply.divide(BigDecimal.TEN);
        BigDecimal finish = divide.divide(BigDecimal.TEN);
        float res = finish.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        return res;
    }

    private void registerSensors() {
        // The manager is fetched again on each resume, and the same listener is registered for
        // both sensor types at normal delay.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void unregisterSensors() {
        // The null check covers a pause before any resume has set sensorManager.
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    /**
     * Reads the mode flags with ground mode and no experience as defaults. The only source handled
     * is "appWidget", which sends a widget-use statistic; any other value, or none, is ignored.
     */
    private void obtainIntentData() {
        if (getIntent() != null) {
            groundMode = getIntent().getBooleanExtra(GROUND_MODE, true);
            experienceMode = getIntent().getBooleanExtra(EXPERIENCE_MODE, false);
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    default:
                        break;
                    case "appWidget":
                        QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_measure)).send();
                        break;
                }
            }
        }
    }

    /**
     * Builds the confirmation dialog once and reuses it. Its close callback records a "back"
     * statistic and finishes the activity, while confirm leaves the measurement running. Nothing
     * is shown if the fragment manager is destroyed or the dialog is already added.
     */
    private void showExitTip() {
        if (tipDialog == null) {
            tipDialog = new ConfirmTipDialog();
            //统计
            tipDialog.setCallback(new ConfirmTipDialog.Callback2() {
                @Override
                public void close() {
                    QfqStatistics.create("measure_function").params("measure_function", "back").send();
                    finish();
                }

                @Override
                public void confirm() {
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || tipDialog.isAdded()) {
            return;
        }
        // Names the part not yet aimed: always top in ground mode, and outside it top after the
        // middle aim or bottom before it.
        String temp;
        if (groundMode) {
            temp = getString(R.string.pub_identify_top);
        } else {
            if (aimedMiddle) {
                temp = getString(R.string.pub_identify_top);
            } else {
                temp = getString(R.string.pub_identify_bottom);
            }
        }
        String tip = String.format(getString(R.string.pub_identify_not_shoot_exit_tip), temp);
        CharSequence text = tip;
        // Colours the first occurrence of the part name inside the formatted tip. If the name is
        // not found, the plain string is shown.
        if (!StringUtils.isEmpty(tip) && !StringUtils.isEmpty(temp)) {
            int idx = tip.indexOf(temp);
            if (idx != -1) {
                SpannableString spannableString = new SpannableString(tip);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(
                        R.color.pub_identify_fffc2912)), idx, idx + temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                text = spannableString;
            }
        }
        tipDialog.showWithTexts(getSupportFragmentManager(), "stepTip", text, getString(R.string.pub_identify_continue_operate), getString(R.string.pub_identify_exit));
    }

    /**
     * Used when switching mode would discard angles already taken. The dialog's mode listener
     * calls toggleGroundMode, which resets the measurement.
     */
    private void showChangeModeDialog() {
        if (changeModeDialog == null) {
            changeModeDialog = new SwitchModeDialog();
            changeModeDialog.setModeListener(this::toggleGroundMode);
        }
        if (getSupportFragmentManager().isDestroyed() || changeModeDialog.isAdded()) {
            return;
        }
        changeModeDialog.showWithMode(getSupportFragmentManager(), "changeMode", groundMode);
    }

    /**
     * For non-VIP users, shows the ad tip dialog whenever the stored use count is a multiple of 3
     * and resets the count to 0.
     */
    private void showUseCountDialog() {
        if (SdkCore.getDeviceService().isEnabled()){
            if (!VipManager.getInstance().checkVipValid()) {
                // Reads the stored count with 0 as default. Zero passes the modulo test, so a
                // missing value shows the dialog; for example 3 shows it and 4 does not.
                int numberOfUse = MMKV.defaultMMKV().decodeInt("measure_number_of_use", 0);
                Log.e("mcktwgnrl6","numberOfUse:"+numberOfUse);
                if (numberOfUse%3==0) {
                    //清空 0
                    MMKV.defaultMMKV().encode("measure_number_of_use", 0);
                    if (useCountDialog == null) {
                        useCountDialog = new CommonAdTipDialog();
                    }
                    if (getSupportFragmentManager().isDestroyed() || useCountDialog.isAdded()) {
                        return;
                    }
                    useCountDialog.showWithType(getSupportFragmentManager(), 7);
                }
                return;
            }
            return;
        }

    }

    /**
     * Creates the height picker once. A value equal to the current one is ignored. A new value
     * updates the label, is written to MMKV under "BODY_HEIGHT_KEY" and confirmed with a toast.
     */
    private void showHeightDialog() {
        if (heightDialog == null) {
            heightDialog = new BodyHeightDialog();
            heightDialog.setHeightListener(new BodyHeightDialog.HeightListener() {

                @Override
                public void setHeight(int height) {
                    if (bodyHeight == height) {
                        return;
                    }
                    bodyHeight = height;
                    if (heightText != null) {
                        heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
                    }
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", bodyHeight);
                    showToast(getResources().getString(R.string.pub_identify_successfully_set));
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || heightDialog.isAdded()) {
            return;
        }
        heightDialog.show(getSupportFragmentManager(), "bodyHeight");
    }

    /**
     * Cloning the root layout into the ConstraintSet must happen after all views exist; every
     * later visibility or margin change edits this clone and applies it back.
     */
    private void bindViews() {
        rootLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        cameraView = (CameraPreviewView) findViewById(R.id.camera_view);
        topLayout = (RelativeLayout) findViewById(R.id.rl_top);
        backView = (ImageView) findViewById(R.id.iv_back);
        bodyHeightLayout = (LinearLayout) findViewById(R.id.ll_body_height);
        heightText = (TextView) findViewById(R.id.tv_height);
        confirmView = (ImageView) findViewById(R.id.iv_confirm);
        aimIcon = (ImageView) findViewById(R.id.iv_aim_icon);
        switchModeLayout = (LinearLayout) findViewById(R.id.ll_switch_mode);
        lineGroup = (Group) findViewById(R.id.line_group);
        partText = (TextView) findViewById(R.id.tv_part);
        measureStepView = (MeasureStepView) findViewById(R.id.measure_step_view);
        modeText = (TextView) findViewById(R.id.tv_measure_mode);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(switchModeLayout, this::onSwitchModeClick);
        QfqFunctionUtil.setClickEvent(confirmView, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, this::onSetHeightClick);
    }

    /**
     * Keeps the latest values of each sensor type and recomputes the pitch on every event from
     * either sensor.
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelValues = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values;
            }
            updateAngles();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Height of the aimed point from the horizontal distance and the pitch angle.
     * @param distance horizontal distance
     * @param angle pitch angle in degrees
     * @return height of the aimed point
     */
    private float computeHeightByAngle(float distance, float angle) {
        // Pitch from SensorManager.getOrientation stays within ±90°, and finishMeasure passes
        // absolute values, so from that path the above-horizon branch is taken only when a larger
        // angle is passed in.
        if (angle > 90) {
            return computeHeightAboveHorizon(distance, angle);
        }
        return computeHeightBelowHorizon(distance, angle);
    }

    /**
     * Height of the aimed point when the angle is above 90 degrees.
     * @param distance horizontal distance
     * @param angle pitch angle in degrees
     * @return height of the aimed point
     */
    private float computeHeightAboveHorizon(float distance, float angle) {
        //angle >90
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(angle-90)));
        BigDecimal distanceBig = new BigDecimal(distance);

        BigDecimal h1 = tan.multiply(distanceBig);

        float h1Result = h1.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        BigDecimal hBig = new BigDecimal(bodyHeight);

        BigDecimal h = hBig.divide(BigDecimal.TEN).divide(BigDecimal.TEN).add(new BigDecimal(h1Result));

        float h1HResult = h.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        return h1HResult;
    }

    //get height when angle <= 90
    private float computeHeightBelowHorizon(float distance, float angle) {
        // Eye height in metres minus tan(90° − angle) times distance. With 160 cm, 1.60 m and 60°:
        // tan 30° × 1.60 ≈ 0.92, giving 1.60 − 0.92 = 0.68.
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(90-angle)));
        BigDecimal distanceBig = new BigDecimal(distance);
        BigDecimal h1 = tan.multiply(distanceBig);
        float h1Result = h1.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        BigDecimal hBig = new BigDecimal(bodyHeight);

        // The tangent product is rounded to two decimals before the subtraction, and the
        // difference is rounded again.
        BigDecimal h = hBig.divide(BigDecimal.TEN).divide(BigDecimal.TEN).subtract(new BigDecimal(h1Result));

        float h1HResult = h.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        return h1HResult;
    }

    private void init() {
        // Pushes the top bar below the status bar. The margin is stored in the shared
        // ConstraintSet, so it survives every later applyTo.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (heightText != null) {
            heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
        }
        measureStepView.setSteps(groundMode);
        modeText.setText(groundMode ?  getString(R.string.pub_identify_on_the_ground): getString(R.string.pub_identify_not_on_the_ground));
    }

    private void onSwitchModeClick() {
        // After the first aim, switching mode goes through a confirmation dialog because it
        // discards the angles taken. Before that the mode flips at once.
        if (aimedBottom) {
            showChangeModeDialog();
            return;
        }
        toggleGroundMode();
    }

    private void onConfirmClick() {
        onConfirmStep();
    }

    private void onBackClick() {
        // Records a "clickback3" statistic when the function title is available, then follows the
        // same path as the system back button.
        String functionTitle = IdentifyManager2.getInstance().getFunctionTitle(this, 7);
        if (!StringUtils.isEmpty(functionTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionTitle).params("measure_desc", "clickback3").send();
        }
        onBackAction();
    }

    /**
     * Records a "setheight" statistic when the function title is available, then opens the height
     * picker.
     */
    private void onSetHeightClick() {
        String functionTitle = IdentifyManager2.getInstance().getFunctionTitle(this, 7);
        if (!StringUtils.isEmpty(functionTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionTitle).params("measure_desc", "setheight").send();
        }
        showHeightDialog();
    }
  }
