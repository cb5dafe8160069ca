/*
 * Checks BannerManager's routing from a function type or banner name to the screen it starts from
 * a plain FragmentActivity host. After each route, next() drains the looper and takes the started
 * intent off the host, so each check sees only its own route's screen, or none. The first test
 * grants the camera permission and adds an accelerometer and a magnetic-field sensor. The second
 * leaves the permission out and expects a permission tip in place of the camera screen.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

import app.album.OcrCaptureActivity;
import app.changeface.result.IdentifyTransformActivity;
import app.history.BannerManager;
import app.identify.camera.PictureIdentifyActivity;
import app.identify.count2.CountIdentifyActivity;
import app.identify.pub.feature.pub.redpacket.result.RedPacketScanActivity;
import app.pub.identify.ui.identify.camera.measure.MeasureHeightActivity;
import app.qrcode.ui.QrIndexActivity;
import app.thermal.ui.DalteTiaActivity;

/**
 * The identify home's function tiles and banners route each function type, or banner name, to its
 * screen; every camera function asks for the camera permission first.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionRoutingTest {

    private Application app;
    private FragmentActivity host;

    @Before
    public void setUp() {
        // blankj Utils keeps the first test's application; the settings are read through it
        Utils.init(RuntimeEnvironment.getApplication());
        app = RuntimeEnvironment.getApplication();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so when a route started nothing this
     * gives null.
     */
    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen, Intent started) {
        assertNotNull("nothing opened for " + screen.getSimpleName(), started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void eachFunctionTypeAndBannerNameOpensItsScreen() {
        // Granted up front, so every camera route opens its screen directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        BannerManager routes = BannerManager.getInstance();

        routes.openByType(host, 1);
        assertOpens(QrIndexActivity.class, next());
        routes.openByType(host, 2);
        assertOpens(OcrCaptureActivity.class, next());
        routes.openByType(host, 6);
        Intent car = next();
        assertOpens(PictureIdentifyActivity.class, car);
        // Type 6 reaches the picture identify screen with the type passed on as IDENTIFY_TYPE.
        assertEquals(6, car.getIntExtra("IDENTIFY_TYPE", -1));
        routes.openByType(host, 7);
        Intent measure = next();
        assertOpens(MeasureHeightActivity.class, measure);
        // The read defaults to false, so true here means the route really set isGroundMode.
        assertEquals(true, measure.getBooleanExtra("isGroundMode", false));
        routes.openByType(host, 9);
        Intent age = next();
        assertOpens(IdentifyTransformActivity.class, age);
        assertEquals(9, age.getIntExtra("IDENTIFY_TYPE", -1));
        routes.openByType(host, 1202);
        assertOpens(CountIdentifyActivity.class, next());
        // Type 1202 also stores COUNT_TYPE 1202 in MMKV.
        assertEquals(1202, MMKV.defaultMMKV().decodeInt("COUNT_TYPE", -1));
        routes.openByType(host, 13);
        assertOpens(RedPacketScanActivity.class, next());
        // thermal: the guide sheet the first time, the thermal camera afterwards
        routes.openByType(host, 14);
        assertNull(next());
        // Found by its tag dalteTiaGuide. Setting SHOW_THERMAL_IMAGE_GUIDE to false then lets type
        // 14 open the thermal camera.
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("dalteTiaGuide"));
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);
        routes.openByType(host, 14);
        assertOpens(DalteTiaActivity.class, next());

        // Names are matched as given; a name no route knows starts nothing, as the last check
        // shows.
        routes.openByName(host, "文字识别");
        assertOpens(OcrCaptureActivity.class, next());
        routes.openByName(host, "动物识别");
        Intent animal = next();
        assertOpens(PictureIdentifyActivity.class, animal);
        // This name reaches the same picture identify screen as type 6, with IDENTIFY_TYPE 5.
        assertEquals(5, animal.getIntExtra("IDENTIFY_TYPE", -1));
        routes.openByName(host, "拍照计数");
        assertOpens(CountIdentifyActivity.class, next());
        routes.openByName(host, "没有这个功能");
        assertNull(next());
    }

    @Test
    public void aCameraFunctionWithoutThePermissionAsksForItFirst() {
        // Without the permission, type 2 starts nothing and shows the tip under the tag
        // cameraPermissionTip.
        BannerManager.getInstance().openByType(host, 2);
        assertNull(next());
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("cameraPermissionTip"));

        // the QR screen needs no permission up front
        BannerManager.getInstance().openByType(host, 1);
        assertOpens(QrIndexActivity.class, next());
    }
}
