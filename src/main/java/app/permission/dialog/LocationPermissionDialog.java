/*
 * Asks for fine location and then for GPS to be on, and reports one boolean through the parent's
 * notifyResultAndDismiss. A runtime grant with GPS off opens the location source settings screen
 * under request code 2000. A permanent denial opens the app settings page under code 5000. In both
 * cases onActivityResult checks again on return and closes the dialog.
 */
package app.permission.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.obnevia.app.R;

import app.history.PermissionSettings;

import metadata.annotations.NotNull;

public class LocationPermissionDialog extends PermissionTipDialog {

    public void requestLocationPermission() {
        // Already granted: no system prompt is shown. The result is true only if GPS is on;
        // otherwise the user is sent to turn it on, and the answer arrives under code 2000.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if(checkGpsEnabled()) {
                notifyResultAndDismiss(true);
                return;
            }
            openLocationSettings();
            return;
        }

        // This is read before the prompt. The settings page opens only when the permission is in
        // the denied-forever list and this value was false; any other denial reports false.
        boolean isRational = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                // isLocationEnabled only calls checkGpsEnabled on this dialog, so this is the same
                // GPS check as above.
                if(isLocationEnabled(LocationPermissionDialog.this)) {
                    notifyResultAndDismiss(true);
                }else{
                    openLocationSettings();
                }
            }

            @Override
            public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                if (permissionsDeniedForever.size() > 0 && !isRational) {
                    // Denied permanently: send the user to the settings screen and check again on return
                    PermissionSettings.getInstance().openSettings(LocationPermissionDialog.this,5000);
                }else {
                    notifyResultAndDismiss(false);
                }
            }
        }).request();
    }

    private boolean checkGpsEnabled() {
        // Only the GPS provider counts, so network-only location being on still gives false.
        LocationManager locationManager= (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        }
        return true;
    }

    @Override
    public void requestPermission() {
        requestLocationPermission();
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Code 2000 routes the return to the second branch of onActivityResult.
        startActivityForResult(intent, 2000);
    }

    @Override
    public String getTipMessage() {
        return getString(R.string.pub_identify_compass_location_permission_tip);
    }

    public static boolean isLocationEnabled(LocationPermissionDialog locationPermissionDialog) {
        return locationPermissionDialog.checkGpsEnabled();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from app settings the permission may still be missing. If it is granted but GPS is
        // off, a second trip to location settings follows.
        if (requestCode == 5000) {
            boolean isGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if(isGranted) {
                if (checkGpsEnabled()) {
                    notifyResultAndDismiss(true);
                } else {
                    openLocationSettings();
                }
            }else{
                notifyResultAndDismiss(false);
            }
        }else if(requestCode == 2000){
            // After the location settings screen only GPS is checked, not the permission, and the
            // dialog closes either way.
            if (checkGpsEnabled()) {
                notifyResultAndDismiss(true);
            } else {
               notifyResultAndDismiss(false);
            }
        }
    }

    /**
     * Left empty because PermissionTipDialog.onViewCreated already finds the views, binds the
     * clicks and shows the tip.
     */
    @Override
    public void setupView() {
    }
}
