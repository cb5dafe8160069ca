/*
 * Smoke and lifecycle tests for the identify area's activities and fragments under Robolectric.
 * everyScreenOpens first seeds the KeyValueStore entries and extras each screen is given. It then
 * calls the inherited open and show helpers, and all problems gathered in failures are reported by
 * one assertion at the end. The other tests cover specific paths: a function grid rebuilt after
 * detach and attach, and a body scan that finishes while stopped. They also check camera use
 * through the RecordingCameraSession shadow, where every capture screen must keep a single capture
 * request through a pause and make a second one after a stop and restart.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chicken.laifulucky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.awt.Color;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import app.album.OcrCaptureActivity;
import app.certificate.scan.BankCardInfo;
import app.certificate.scan.CertificateScanActivity;
import app.certificate.scan.CertificateScanResultActivity;
import app.dao.Record;
import app.identify.audit.CartoonAuditFragment;
import app.identify.audit.IdentifyAuditFragment;
import app.identify.audit.camera.AuditResultActivity;
import app.identify.audit.camera.AuditScanResultActivity;
import app.identify.audit.camera.IdentifyAuditCameraActivity;
import app.identify.audit.camera.IdentifyCaptureActivity;
import app.identify.camera.HistoryActivity;
import app.identify.camera.HistoryDetailActivity;
import app.identify.camera.IdentifyCameraActivity;
import app.identify.camera.IdentifyResultActivity;
import app.identify.camera.ImagePreviewActivity;
import app.identify.camera.LaunchRedirectActivity;
import app.identify.camera.PictureIdentifyActivity;
import app.identify.camera.QrCodeResultActivity;
import app.identify.camera.WordResultActivity;
import app.identify.camera.module.camera.weather.temperature.SearchCityActivity;
import app.identify.camera.module.camera.weather.temperature.TemperatureMeasureActivity;
import app.identify.camera.module.camera.weather.temperature.TemperatureResultActivity;
import app.identify.core.module.core.result.CommonResultActivity;
import app.identify.module.ui.picture.album.AlbumSelectActivity;
import app.identify.pub.feature.pub.redpacket.result.RedPacketScanActivity;
import app.identify.tip.IdentifyTipActivity;
import app.identify.tip.SaveOrCopyDialogActivity;
import app.identify.tip.SaveSuccessActivity;
import app.identify.ui.AirPressureFragment;
import app.identify.ui.CertificateScanFragment;
import app.identify.ui.HomeFragment;
import app.identify.ui.HumidityFragment;
import app.identify.ui.IdentifyFunctionFragment;
import app.identify.ui.QrCodeCreateFragment;
import app.identify.ui.ScanAuditFragment;
import app.identify.ui.TemperatureFragment;
import app.identify.ui.WordResultFragment;
import app.media.KeyValueStore;
import app.model.ocr.GeneralData;
import app.pub.identify.ui.identify.camera.measure.MeasureErrorActivity;
import app.pub.identify.ui.identify.camera.measure.MeasureHeightActivity;
import app.pub.identify.ui.identify.camera.measure.MeasureResultActivity;
import app.qrcode.ui.CreateQrCodeActivity;
import app.qrcode.ui.QrIndexActivity;
import app.qrcode.ui.QrPreviewActivity;
import app.qrcode.ui.ScanResultActivity;
import app.quadevio.ui.QuadeVioResultActivity;
import app.quadevio.ui.ScanBodyActivity;
import app.quadevio.ui.SelectBodyPartActivity;
import app.scanner.feature.ui.feature.identify.count.CountAdTipActivity;

/** Every screen of the identify area opens from the Intent or arguments its callers give. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyScreensTest extends Fixtures.Screens {

    @Test
    public void everyScreenOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A single orange picture in the files dir serves every screen below that takes a path:
        // history detail, image preview and audit result.
        File photo = Fixtures.write(app.getFilesDir(), "pic.jpg", Fixtures.picture(Color.ORANGE));
        KeyValueStore kv = KeyValueStore.getInstance();

        // IDENTIFY_TYPE 4 comes with typeIds {4, 5}, the same pair the capture-screen loop at the
        // end of this class passes.
        open(PictureIdentifyActivity.class, new Intent(app, PictureIdentifyActivity.class)
                .putExtra("IDENTIFY_TYPE", 4).putExtra("typeIds", new int[]{4, 5}));
        open(IdentifyCameraActivity.class, new Intent(app, IdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", 4));
        // An empty SearchResult is put under IDENTIFY_IMG_DATA before IdentifyResultActivity
        // opens; the intent itself carries only the type.
        kv.put("IDENTIFY_IMG_DATA", new app.model.ocr.SearchResult());
        open(IdentifyResultActivity.class, new Intent(app, IdentifyResultActivity.class).putExtra("IDENTIFY_TYPE", 4));
        open(CommonResultActivity.class, new Intent(app, CommonResultActivity.class).putExtra("IDENTIFY_TYPE", 4), false);
        open(WordResultActivity.class, new Intent(app, WordResultActivity.class), false);
        open(HistoryActivity.class, new Intent(app, HistoryActivity.class));
        // The history detail intent carries no extras, so the record is handed over only through
        // HISTORY_DETAIL_DATA: type 2, a name, content set to the picture path, and one line of
        // extra text.
        Record record = new Record();
        record.setType(2);
        record.setName("2026-12-15");
        record.setContent(photo.getAbsolutePath());
        record.setExtra("第一行");
        kv.put("HISTORY_DETAIL_DATA", record);
        open(HistoryDetailActivity.class, new Intent(app, HistoryDetailActivity.class));
        open(ImagePreviewActivity.class, new Intent(app, ImagePreviewActivity.class).putExtra("filePath", photo.getAbsolutePath()));
        open(LaunchRedirectActivity.class, new Intent(app, LaunchRedirectActivity.class).putExtra("source", "shortcut"), false);
        open(QrCodeResultActivity.class, new Intent(app, QrCodeResultActivity.class).putExtra("IDENTIFY_QR_CODE_RESULT_DATA", "hello"));
        // Latitude and longitude go in as strings, the same form WeatherTest uses for this screen.
        open(SearchCityActivity.class, new Intent(app, SearchCityActivity.class).putExtra("currentLocationCityName", "广州")
                .putExtra("latitude", "23.1").putExtra("longitude", "113.2"));
        open(TemperatureMeasureActivity.class, new Intent(app, TemperatureMeasureActivity.class));
        open(TemperatureResultActivity.class, new Intent(app, TemperatureResultActivity.class));
        open(IdentifyAuditCameraActivity.class, new Intent(app, IdentifyAuditCameraActivity.class).putExtra("IDENTIFY_TYPE", 4));
        open(AuditResultActivity.class, new Intent(app, AuditResultActivity.class)
                .putExtra("originalFilePath", photo.getAbsolutePath()).putExtra("IDENTIFY_TYPE", 4));
        open(IdentifyCaptureActivity.class, new Intent(app, IdentifyCaptureActivity.class));
        GeneralData general = new GeneralData();
        general.setKeyword("杯子");
        // The GeneralData bean is put into the intent itself as resultData, with only its keyword
        // set.
        open(AuditScanResultActivity.class, new Intent(app, AuditScanResultActivity.class).putExtra("resultData", general));
        open(AlbumSelectActivity.class, new Intent(app, AlbumSelectActivity.class).putExtra("maxSelectCount", 1));
        open(RedPacketScanActivity.class, new Intent(app, RedPacketScanActivity.class));
        open(IdentifyTipActivity.class, new Intent(app, IdentifyTipActivity.class).putExtra("IDENTIFY_TYPE", 1));
        open(SaveOrCopyDialogActivity.class, new Intent(app, SaveOrCopyDialogActivity.class)
                .putExtra("SAVE_OR_COPY_KEY", 1).putExtra("IDENTIFY_TYPE", 2));
        open(SaveSuccessActivity.class, new Intent(app, SaveSuccessActivity.class));
        open(MeasureHeightActivity.class, new Intent(app, MeasureHeightActivity.class).putExtra("isGroundMode", true), false);
        open(MeasureResultActivity.class, new Intent(app, MeasureResultActivity.class).putExtra("measureHeight", "3.2m")
                .putExtra("measureDistance", "5.1m").putExtra("bodyHeight", "160cm")
                .putExtra("lookUpAngle", "30°").putExtra("lookDownAngle", "40°"));
        open(MeasureErrorActivity.class, new Intent(app, MeasureErrorActivity.class));
        open(QrIndexActivity.class, new Intent(app, QrIndexActivity.class));
        // The QR creation and preview screens get their input from the store: the text to encode
        // under CREATE_QR_CODE_CONTENT_KEY, and a 10x10 ARGB bitmap under qrCodeImg.
        kv.put("CREATE_QR_CODE_CONTENT_KEY", "https://example.org");
        open(CreateQrCodeActivity.class, new Intent(app, CreateQrCodeActivity.class));
        kv.put("qrCodeImg", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        open(QrPreviewActivity.class, new Intent(app, QrPreviewActivity.class).putExtra("content", "caption"));
        open(ScanResultActivity.class, new Intent(app, ScanResultActivity.class).putExtra("IDENTIFY_QR_CODE_RESULT_DATA", "hello"));
        open(SelectBodyPartActivity.class, new Intent(app, SelectBodyPartActivity.class));
        // Both body-scan screens get the body part as the string LEFT_HAND.
        open(ScanBodyActivity.class, new Intent(app, ScanBodyActivity.class).putExtra("bodyPart", "LEFT_HAND"));
        open(QuadeVioResultActivity.class, new Intent(app, QuadeVioResultActivity.class).putExtra("bodyPart", "LEFT_HAND"));
        // The scan screen takes certificate_type 100, while the result screen takes
        // certificateType 101, under a different extra name, plus a bank card bean that has only
        // its number set.
        open(CertificateScanActivity.class, new Intent(app, CertificateScanActivity.class).putExtra("certificate_type", 100));
        BankCardInfo card = new BankCardInfo();
        card.setBankCardNumber("6222 0000 1111 2222");
        kv.put("IDENTIFY_BANK_CARD_DATA", card);
        open(CertificateScanResultActivity.class, new Intent(app, CertificateScanResultActivity.class).putExtra("certificateType", 101));
        open(CountAdTipActivity.class, new Intent(app, CountAdTipActivity.class));
        // This HistoryActivity is written with its full package because the simple name is already
        // taken by the imported identify camera HistoryActivity.
        open(app.scanner.feature.ui.feature.identify.count.HistoryActivity.class,
                new Intent(app, app.scanner.feature.ui.feature.identify.count.HistoryActivity.class));

        // IdentifyFragment is left out: its feed ad view measures the screen through the window service,
        // whose name is an erased literal in this copy (ScreenUtils2.getScreenWidth gets no WindowManager).
        show("IdentifyFunctionFragment", () -> IdentifyFunctionFragment.newInstance(5, "4,5", false));
        // Each show call passes a label that names the fragment in failures and a supplier that
        // builds the fragment.
        show("HomeFragment", () -> HomeFragment.newInstance(5, "4,5"));
        show("ScanAuditFragment", ScanAuditFragment::newInstance);
        show("CertificateScanFragment", CertificateScanFragment::newInstance);
        show("CartoonAuditFragment", CartoonAuditFragment::newInstance);
        show("IdentifyAuditFragment", IdentifyAuditFragment::newInstance);
        show("QrCodeCreateFragment", () -> QrCodeCreateFragment.newInstance(false));
        // The word result fragment is given two lines separated by a newline.
        show("WordResultFragment", () -> WordResultFragment.newInstance("第一行\n第二行"));
        show("TemperatureFragment", TemperatureFragment::new);
        show("HumidityFragment", HumidityFragment::new);
        show("AirPressureFragment", AirPressureFragment::new);

        // Joining with newlines puts every gathered problem into the one assertion message; the
        // test passes only when the list is empty.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void aStyleFiveFunctionGridShowsItsItemsWhenItsViewIsMadeAgain() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Style 5 with the ids "4,14" holds two ids, and the assertion below expects exactly 2
        // grid items once the view has been rebuilt.
        IdentifyFunctionFragment grid = IdentifyFunctionFragment.newInstance(5, "4,14", false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        // detached and attached again, as on the way back from the back stack: the view is made anew
        host.getSupportFragmentManager().beginTransaction().detach(grid).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(grid).commitNow();
        RecyclerView list = grid.getView().findViewById(R.id.rv_content);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aScanThatEndsWhileThePageIsStoppedStillOpensTheResult() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ScanBodyActivity> scan = Robolectric.buildActivity(ScanBodyActivity.class,
                new Intent(app, ScanBodyActivity.class).putExtra("bodyPart", "LEFT_HAND")).setup();
        // Starting the scan and then pausing and stopping before idling means the 3 seconds of
        // delayed work run while the activity is stopped, and it must still start
        // QuadeVioResultActivity.
        scan.get().findViewById(R.id.tv_start_scan).performClick();
        // the user leaves the page during the three seconds the scan takes
        scan.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // If nothing was started, getNextStartedActivity gives null and the test fails on
        // getComponent rather than on the assertion.
        assertEquals(QuadeVioResultActivity.class.getName(), shadowOf(scan.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(shadows = RecordingCameraSession.class)
    public void theBodyScanPreviewsTheCameraWhileShown() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the back camera are registered before setup(), so they exist when the
        // screen's lifecycle runs.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        RecordingCameraSession.addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        RecordingCameraSession.clear();
        ScanBodyActivity scan = Robolectric.buildActivity(ScanBodyActivity.class,
                new Intent(app, ScanBodyActivity.class).putExtra("bodyPart", "LEFT_HAND")).setup().get();
        RecordingCameraSession.surfaceReady(scan.findViewById(R.id.camera_view));
        // The first camera id recorded must be "0", the back camera added above.
        Fixtures.await(() -> !RecordingCameraSession.cameras.isEmpty());
        assertEquals("0", RecordingCameraSession.cameras.get(0));
    }

    @Test
    @Config(shadows = RecordingCameraSession.class)
    public void theCaptureScreensOpenTheCameraOnceThroughAPauseAndAgainAfterAStop() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        RecordingCameraSession.addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        // A back camera "0" and a front camera "1" both exist, so the loop also covers screens
        // that may pick either one.
        RecordingCameraSession.addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        // the height measure needs its tilt sensors
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        // All eleven screens get the same intent, carrying every extra any of them is given here:
        // IDENTIFY_TYPE, typeIds and bodyPart.
        for (Class<? extends Activity> type : Arrays.asList(OcrCaptureActivity.class, IdentifyAuditCameraActivity.class,
                IdentifyCaptureActivity.class, PictureIdentifyActivity.class, RedPacketScanActivity.class,
                TemperatureMeasureActivity.class, MeasureHeightActivity.class, ScanBodyActivity.class,
                app.changeface.result.IdentifyTransformActivity.class, app.tools.MirrorActivity.class,
                app.tools.ProtractorActivity.class)) {
            // Clearing for each screen makes the counts of 1 and 2 below refer to this screen
            // alone.
            RecordingCameraSession.clear();
            // IdentifyTransformActivity gets type 10, as it does in OcrAndToolScreensTest; every
            // other screen gets 4.
            int identifyType = type == app.changeface.result.IdentifyTransformActivity.class ? 10 : 4;
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, new Intent(app, type)
                    .putExtra("IDENTIFY_TYPE", identifyType).putExtra("typeIds", new int[]{4, 5}).putExtra("bodyPart", "LEFT_HAND"))
                    .setup();
            RecordingCameraSession.surfaceReady(screen.get().findViewById(R.id.camera_view));
            Fixtures.await(() -> !RecordingCameraSession.requests.isEmpty());
            // a dialog over the screen (e.g. the permission request) pauses it without stopping it
            screen.pause().resume();
            // The real sleep lets camera threads finish, and the idle then runs what they posted
            // back, so any extra request caused by the resume is already counted when the size is
            // compared with 1.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            // The screen's simple name is the assertion message, so a failure names the screen
            // that broke.
            assertEquals(type.getSimpleName(), 1, RecordingCameraSession.requests.size());
            // leaving the screen and coming back stops the camera and opens it again
            screen.pause().stop().restart().resume();
            // After stop, restart and resume, exactly one new request must appear, giving a count
            // of 2 and no more.
            Fixtures.await(() -> RecordingCameraSession.requests.size() > 1);
            assertEquals(type.getSimpleName(), 2, RecordingCameraSession.requests.size());
        }
    }
}
