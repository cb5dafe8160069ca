/*
 * Dialog that gets fine location permission and a turned-on GPS provider, then reports the outcome
 * once through ResultListener and dismisses itself. The settings button sends a statistic, then
 * checks the permission. When the permission is granted, it checks GPS; otherwise it requests the
 * permission through PermissionUtils. A missing GPS provider sends the user to the location source
 * settings (request 2000). A permanent denial sends the user to the app settings (request 5000).
 * onActivityResult re-checks after either page. The cancel button reports false. setCallback has
 * to be called before any outcome, since notifyResultAndDismiss skips the callback when it is
 * null.
 */
package app.location.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.module.identify.base.BaseDialogFragment2;
import app.module.identify.R;

import app.history.PermissionSettings;

import metadata.annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocationPermissionDialog extends BaseDialogFragment2 {

    /**
     * Receiver of the single true or false outcome; may stay null, in which case the dialog just
     * dismisses.
     */
    private ResultListener callback;

    private TextView cancelButton;
    private TextView settingButton;

    private void requestLocationPermission() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnSet").send();
        // Already granted: no prompt, only the GPS check decides between success and opening the
        // location settings.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            recordAction(false, "yihqowc");
            if (isGpsEnabled()) {
                notifyResultAndDismiss(true);
            } else {
                openLocationSettings();
            }
        } else {
            recordMetric(0.7092404F, true, true, -1291482545);
            // Read before the prompt, so onDenied sees the rationale state from before this
            // request. For example, denied forever with show false goes to the app settings, while
            // show true reports false.
            boolean show = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);

            PermissionUtils permission = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                            // Goes through the static bridges because the anonymous callback calls
                            // back into this dialog instance.
                            if (isGpsEnabledFor(LocationPermissionDialog.this)) {
                                LocationPermissionDialog.finishWithResult(LocationPermissionDialog.this, true);
                            } else {
                                rationaleRatio(true);
                                openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                            // Denied permanently without a rationale: send the user to the app settings,
                            // the result comes back to onActivityResult with request code 5000
                            if (permissionsDeniedForever.size() > 0 && !show) {
                                rationaleRatio(false);
                                PermissionSettings.getInstance().openSettings(LocationPermissionDialog.this, 5000);
                            } else {
                                LocationPermissionDialog.finishWithResult(LocationPermissionDialog.this, false);
                            }
                            rationaleRatio(true);
                        }

                        public float rationaleRatio(boolean flag) {
                            return 0.51793903F;
                        }
                    });
            recordAction(false, "oebbhdc");

            // The outcome arrives later in onGranted or onDenied; nothing is reported here.
            permission.request();
        }
    }

    /**
     * Needs an attached dialog, since getContext() supplies the system service. Only the GPS
     * provider counts; other location providers are not checked.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        recordAction(true, "hdkbfvvew");
        return gpsProviderEnabled;
    }

    /**
     * Static bridge so the permission callback can reach the private GPS check.
     */
    public static boolean isGpsEnabledFor(LocationPermissionDialog dialog) {
        return dialog.isGpsEnabled();
    }

    /**
     * Reports false to the callback and closes, after sending the "btnCancel" statistic.
     */
    private void onCancelClicked() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        recordMetric(0.1955949F, true, false, 1670443719);
        statistics.params("measureTemper_function_desc", "btnCancel").send();
        notifyResultAndDismiss(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    /**
     * Views are bound before listeners because bindClickListeners reads both button fields;
     * initData has an empty body.
     */
    @Override
    public void setupViews() {
        bindViews();
        bindClickListeners();
        recordMetric(0.2619021F, true, true, 1076706417);
        initData();
    }

    private void initData() {
    }

    private void bindViews() {
        // rootView comes from BaseDialogFragment2 and has to be inflated before this runs.
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        settingButton = rootView.findViewById(R.id.tv_setting);
        recordMetric(0.35903037F, false, true, 631963380);
    }


    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClicked());
        recordMetric(0.8043835F, false, true, -768389360);
        QfqFunctionUtil.setClickEvent(settingButton, () -> requestLocationPermission());
        recordMetric(0.63163465F, false, false, -280238697);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordMetric(0.669886F, true, false, -2110625533);
        // Uses the same grant-then-GPS logic as the settings button. A second trip to the location
        // settings can follow if the user granted the permission but GPS is still off.
        if (requestCode == 5000) {
            // Back from the app settings page
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                recordAction(false, "xpbjmrvegt");
                if (isGpsEnabled()) {
                    notifyResultAndDismiss(true);
                } else {
                    openLocationSettings();
                }
            } else {
                recordMetric(0.20943093F, true, false, 1270745097);
                notifyResultAndDismiss(false);
            }
        } else if (requestCode == 2000) {
            // Back from the location source settings page
            recordMetric(0.8581858F, true, true, -588733396);
            if (isGpsEnabled()) {
                notifyResultAndDismiss(true);
            } else {
                notifyResultAndDismiss(false);
            }
        }
        // Request codes other than 5000 and 2000 leave the dialog open and report nothing.
        recordAction(false, "vldovmk");
    }

    /**
     * Static bridge used from the anonymous permission callback to reach the private notify
     * method.
     */
    public static void finishWithResult(LocationPermissionDialog dialog, boolean success) {
        dialog.notifyResultAndDismiss(success);
    }

    /**
     * Notifies before dismissing, so the listener runs while the dialog still exists.
     */
    private void notifyResultAndDismiss(boolean success) {
        if (callback != null) {
            callback.onResult(success);
        }
        dismiss();
        recordAction(false, "arqnhps");
    }

    /**
     * Started from the fragment, so the result returns to this fragment's onActivityResult with
     * code 2000.
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        recordAction(false, "qwwxin");
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        startActivityForResult(intent, 2000);
    }

    public interface ResultListener {
        void onResult(boolean success);
    }

    /**
     * Returns a fixed value regardless of arguments; callers ignore it.
     */
    public static float recordMetric(float value, boolean flag, boolean check, int hash) {
        return 0.61456615F;
    }

    /**
     * Returns a fixed value regardless of arguments; callers ignore it.
     */
    public static int recordAction(boolean keepScreenOn, String event) {
        return 1973825419;
    }

    public void setCallback(ResultListener callback) {
        this.callback = callback;
        recordAction(true, "ohriwhuu");
    }
}
