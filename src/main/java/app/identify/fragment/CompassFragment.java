/*
 * Shows a compass whose needle turns to the device heading, plus a line naming the current region
 * and city. Accelerometer and magnetic readings arrive in onSensorChanged and are smoothed into
 * two shared arrays. They are turned into an azimuth through a rotation matrix, and the needle is
 * then animated from lastAzimuth to the new angle. Sensor listening starts in onResume and stops
 * in onPause. Separately, when location permission is held a single location fix is requested,
 * reverse-geocoded on an IO thread and written to locationText; otherwise a permission dialog is
 * shown and an authorize link lets the user try again.
 */
package app.identify.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import app.toolbox.main.R;
import app.permission.dialog.LocationPermissionDialog;

import callback.OnGrantListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CompassFragment extends ToolbarFragment implements SensorEventListener {

    /**
     * Running smoothed readings that start at zero. Only onSensorChanged writes them, under the
     * fragment's lock, and both are passed together to getRotationMatrix.
     */
    private float[] accelerometerValues = new float[3];
    private float[] magneticValues = new float[3];
    private float azimuth = 0f;
    /**
     * Angle the needle was last animated to, in degrees from 0 to 360, so that the next animation
     * starts where the last one ended.
     */
    private float lastAzimuth = 0f;
    private ImageView compassNeedle;
    private TextView dataText, locationText,authorizeText;

    private SensorManager sensorManager;
    private LocationManager locationManager;
    private LocationPermissionDialog permissionDialog;
    private LocationListener locationListener;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_compass;
    }
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views are looked up first because initSensors may change authorizeText's visibility.
        findViews();
        setupClickListeners();
        initSensors();
    }
    private void findViews() {
        compassNeedle = findViewById(R.id.iv_compass_needle);
        dataText = findViewById(R.id.tv_data);
        locationText = findViewById(R.id.tv_location);
        authorizeText=findViewById(R.id.tv_authorize);
    }
    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(authorizeText,()-> onAuthorizeClick());
    }

    private void onAuthorizeClick() {
        showPermissionDialog();
    }
    private void initSensors() {
        // A missing sensor only triggers a toast and setup goes on; onResume repeats the check, so
        // no sensor listeners are registered.
        if (!hasRequiredSensors()) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Location is requested straight away only when fine location is granted and the GPS
        // provider is enabled; otherwise the dialog opens, and the authorize link is shown when
        // backVisible is false.
        if(PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            requestLocationUpdates();
        }else {
            showPermissionDialog();
            if(!backVisible)authorizeText.setVisibility(View.VISIBLE);
        }
    }

    private void showPermissionDialog(){
        // The dialog instance is reused, but its callback is replaced on each call so a grant
        // always starts location updates from this fragment.
        if(permissionDialog==null) permissionDialog=new LocationPermissionDialog();
        permissionDialog.setCallback(new OnGrantListener() {
            @Override
            public void onGrant(boolean isGranted) {
                if(isGranted){
                    requestLocationUpdates();
                    authorizeText.setVisibility(View.INVISIBLE);
                }else{
                    if(!backVisible)authorizeText.setVisibility(View.VISIBLE);
                }
            }
        });
        // The dialog is shown only while the fragment is attached, its child manager is alive and
        // the dialog is not already added, so repeated taps do not stack dialogs.
        if(isAdded()&& !getChildFragmentManager().isDestroyed()&& !permissionDialog.isAdded()){
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }
    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {
        // Only enabled providers are listed, and the network provider is preferred over GPS. If
        // neither is enabled the method returns and locationListener stays unset, so onDestroy has
        // nothing to remove.
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            return;
        }

        // The listener unregisters itself after its first fix, so each request yields at most one
        // reverse geocode.
        locationListener=new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // 定位到某个地方回调
                if(location!=null){
                    reverseGeocode(location);
                }
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };

        // Zero minimum time and distance take the first fix as soon as the provider has one; the
        // listener then removes itself.
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }
    private boolean hasRequiredSensors() {
        // Both sensors are needed because the rotation matrix is built from the gravity vector and
        // the geomagnetic vector together.
        return hasSensor(Sensor.TYPE_ACCELEROMETER) && hasSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onResume() {
        super.onResume();
        // One listener is registered for both sensors, so the single unregisterListener call in
        // onPause stops both.
        if(hasRequiredSensors()){
            // 为加速度传感器注册监听
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            // 为磁场方向传感器注册监听
            Sensor magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, magnetic, SensorManager.SENSOR_DELAY_GAME);
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // 暂停的时候取消注册
        if (sensorManager != null) sensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        // This covers leaving the screen before a fix arrives, while the listener is still
        // registered.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // This is an exponential low-pass filter: each axis keeps 97% of its old value and
                // takes about 3% of the new reading. For example, an old value of 0 and a reading
                // of 9.8 give about 0.294, so the needle settles over many events instead of
                // jittering.
                accelerometerValues[0] = accelerometerValues[0] * 0.97f + event.values[0] * 0.029999971f;
                accelerometerValues[1] = accelerometerValues[1] * 0.97f + event.values[1] * 0.029999971f;
                accelerometerValues[2] = accelerometerValues[2] * 0.97f + event.values[2] * 0.029999971f;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues[0] = magneticValues[0] * 0.97f + event.values[0] * 0.029999971f;
                magneticValues[1] = magneticValues[1] * 0.97f + event.values[1] * 0.029999971f;
                magneticValues[2] = magneticValues[2] * 0.97f + event.values[2] * 0.029999971f;
            }

            // This local R hides the resource class R for the rest of the method.
            float[] R = new float[9];
            float[] values = new float[3];
            // The second matrix receives the inclination and is discarded. While the magnetic
            // array is still near zero, the call returns false and nothing is redrawn.
            boolean success = SensorManager.getRotationMatrix(R, new float[9], accelerometerValues, magneticValues);
            if (success) {
                SensorManager.getOrientation(R, values);
                // values[0] ：azimuth 方向角 -180～180 (北0°，东90°，南180°，西270°)
                // values[1] ：pitch 倾斜角  -90～90  (平放0°，直立90°)
                // values[2] ：roll 旋转角   -180～180
                azimuth = (float) Math.toDegrees(values[0]);
                // Shifts the range to 0–360: -90 becomes 270, while 45 stays 45.
                azimuth = (azimuth + 360) % 360;
                // The redraw is posted through ThreadUtils so that animation and text updates run
                // on the UI thread.
                ThreadUtils.runOnUiThread(() -> refreshCompass());
            }
        }
    }

    /**
     * North, east, south and west each cover 30° centred on 0, 90, 180 and 270; the diagonal names
     * fill the 60° gaps between them. For example, 100 gives east and 120 gives southeast.
     */
    private String getDirectionName() {
        String directionName = null;
        if (azimuth <= 15 || azimuth >= 345) {
            directionName = "北";
        } else if (15 < azimuth && azimuth < 75) {
            directionName = "东北";
        } else if (75 <= azimuth && azimuth <= 105) {
            directionName = "东";
        } else if (105 < azimuth && azimuth < 165) {
            directionName = "东南";
        } else if (165 <= azimuth && azimuth <= 195) {
            directionName = "南";
        } else if (195 < azimuth && azimuth < 255) {
            directionName = "西南";
        } else if (255 <= azimuth && azimuth <= 285) {
            directionName = "西";
        } else if (285 < azimuth && azimuth < 345) {
            directionName = "西北";
        }
        return directionName;
    }

    private void refreshCompass() {
        rotateCompassNeedle();
    }
    private void rotateCompassNeedle(){
        // The needle pivots about its own centre and sweeps from the previous angle to the new
        // one.
        RotateAnimation ra = new RotateAnimation(
                lastAzimuth,
                azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 更新上一次的角度
        lastAzimuth = azimuth;
        // The text shows whole degrees, then the unit string, then the direction name; 123.7 shows
        // as 123 followed by southeast.
        dataText.setText((int)azimuth+getString(R.string.pub_identify_angle) + getDirectionName());
        // 动画持续时间
        ra.setDuration(200);
        // 重复次数
        ra.setRepeatCount(0);
        // 动画完成时的状态
        ra.setFillAfter(true);
        // setFillAfter keeps the needle at the end angle after the animation, because the
        // animation does not change the view's rotation property.
        compassNeedle.startAnimation(ra);
    }

    /**
     * The arguments bundle is empty; back-button visibility is passed only through setBackVisible
     * on the new instance.
     */
    public static CompassFragment newInstance(boolean backVisible){
        Bundle args=new Bundle();
        CompassFragment fragment = new CompassFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public String getToolbarTitle() {
        return getString(R.string.pub_identify_compass);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_compass_instruction_content);
    }

    private void reverseGeocode(Location location) {
        if (location != null) {
            // The Geocoder lookup runs on ThreadUtils' IO pool. Both callbacks check isAdded
            // before touching views, since the fragment may be gone by the time they run.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                    // Asks for at most one address.
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> result) {
                    if(!isAdded()) return;
                    if(result==null||result.size()<=0){
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                        return;
                    }
                    Address address = result.get(0);
                    if(address!=null){
                        String adminArea=address.getAdminArea();
                        String locality = address.getLocality();
                        // Region and city are joined with no separator. If only one is present it
                        // is shown on its own; if both are empty, the empty locality is set.
                        if(StringUtils.isEmpty(adminArea)||StringUtils.isEmpty(locality)){
                            if(StringUtils.isEmpty(adminArea)){
                                locationText.setText(locality);
                            }else if(StringUtils.isEmpty(locality)){
                                locationText.setText(adminArea);
                            }
                        }else{
                            locationText.setText(adminArea+locality);
                        }
                    }else{
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if(!isAdded()) return;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
    }
}
