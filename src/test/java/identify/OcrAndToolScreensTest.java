/*
 * Opens the OCR, face-change, counting, thermal and daily-tool activities and fragments through
 * the inherited open and show helpers, gathering problems in failures for one final assertion. It
 * also checks that the face-change sample dialog loads its Lottie animation with its image for
 * both sample types. The shutter test installs the RecordingCameraSession shadow with a back and a
 * front camera. It then checks that taking a photo leaves "0" as the only camera id recorded.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.chicken.laifulucky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.Color;
import java.io.File;
import java.util.Collections;
import java.util.HashSet;

import app.album.OcrCaptureActivity;
import app.album.OcrIdentifyActivity;
import app.album.OcrResultActivity;
import app.changeface.result.ChangeFaceResultActivity;
import app.changeface.result.IdentifyTransformActivity;
import app.identify.count2.CountCropActivity;
import app.identify.count2.CountIdentifyActivity;
import app.identify.count2.CountResultActivity;
import app.identify.fragment.DailyToolFragment;
import app.identify.fragment.DailyToolFragment2;
import app.identify.fragment.DailyToolFragment3;
import app.identify.fragment.MeasureToolFragment;
import app.identify.fragment.ToolIndexFragment;
import app.location.permission.LocationPermissionDialog;
import app.picture.model.PicBean;
import app.thermal.ui.DalteTiaActivity;
import app.thermal.ui.ThermalTipActivity;
import app.ui.dialog.photo.TransformSampleDialog;
import manager.ImageDataManager;

/**
 * The OCR, face-change, counting, thermal and daily-tool screens (issues 12 and 13) that the
 * history tests do not open, each from the Intent or arguments its callers give.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrAndToolScreensTest extends Fixtures.Screens {

    @Test
    public void everyScreenOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = Fixtures.write(app.getFilesDir(), "pic.jpg", Fixtures.picture(Color.ORANGE));

        open(OcrCaptureActivity.class, new Intent(app, OcrCaptureActivity.class).putExtra("isFromDailyTool", true));
        // ImageDataManager is a shared singleton, so it is cleared before the one picture is
        // added; position 0 then refers to that picture whatever earlier tests left in it.
        ImageDataManager.getInstance().clear();
        ImageDataManager.getInstance().getImageList().add(new PicBean(photo.getAbsolutePath(), false));
        open(OcrIdentifyActivity.class, new Intent(app, OcrIdentifyActivity.class).putExtra("isCrop", false)
                .putExtra("position", 0).putExtra("isFromDailyTool", false));
        open(OcrResultActivity.class, new Intent(app, OcrResultActivity.class).putExtra("picFilePath", photo.getAbsolutePath())
                .putExtra("showSaveFunction", true));
        open(IdentifyTransformActivity.class, new Intent(app, IdentifyTransformActivity.class).putExtra("IDENTIFY_TYPE", 10));
        open(ChangeFaceResultActivity.class, new Intent(app, ChangeFaceResultActivity.class).putExtra("typeId", 10)
                .putExtra("isSample", true).putExtra("cartoonSampleId", 1));
        open(CountIdentifyActivity.class, new Intent(app, CountIdentifyActivity.class));
        open(CountCropActivity.class, new Intent(app, CountCropActivity.class).putExtra("filePath", photo.getAbsolutePath())
                .putExtra("isSample", false).putExtra("countTypeId", 1201));
        open(CountResultActivity.class, new Intent(app, CountResultActivity.class).putExtra("originalFilePath", photo.getAbsolutePath())
                .putExtra("countTypeId", 1203));
        open(DalteTiaActivity.class, new Intent(app, DalteTiaActivity.class).putExtra("needLoadInterAd", false));
        open(ThermalTipActivity.class, new Intent(app, ThermalTipActivity.class));

        show("DailyToolFragment", DailyToolFragment::newInstance);
        show("DailyToolFragment2", DailyToolFragment2::newInstance);
        show("DailyToolFragment3", DailyToolFragment3::newInstance);
        show("MeasureToolFragment", MeasureToolFragment::newInstance);
        show("ToolIndexFragment", ToolIndexFragment::newInstance);
        show("LocationPermissionDialog", LocationPermissionDialog::new);
        // the face-change sample dialog with both samples (9: change age, 10: cartoon), each with its picture
        for (int type : new int[]{9, 10}) {
            // Each type gets its own host activity and its own try, so a failure for 9 is recorded
            // and 10 is still checked.
            try {
                FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                TransformSampleDialog dialog = new TransformSampleDialog();
                dialog.showSample(host.getSupportFragmentManager(), type);
                // Running pending transactions right away applies whatever showSample queued, so
                // the dialog's view exists before it is searched.
                host.getSupportFragmentManager().executePendingTransactions();
                LottieAnimationView sample = dialog.getView().findViewById(R.id.lottie_view);
                // The test waits for the composition before reading image assets; a missing
                // image_0 means the animation loaded without its sample picture.
                Fixtures.await(() -> sample.getComposition() != null);
                if (((LottieDrawable) sample.getDrawable()).getImageAsset("image_0") == null) {
                    failures.add("TransformSampleDialog " + type + ": no sample picture");
                }
            } catch (Throwable t) {
                // Any Throwable, errors included, becomes a failure line together with
                // rootCause(t), so the loop and the later assertion still run.
                failures.add("TransformSampleDialog " + type + ": " + t + rootCause(t));
            }
        }

        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    @Test
    @Config(shadows = RecordingCameraSession.class)
    public void theOcrShutterKeepsTheBackCamera() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecordingCameraSession.addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        RecordingCameraSession.addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        RecordingCameraSession.clear();
        OcrCaptureActivity ocr = Robolectric.buildActivity(OcrCaptureActivity.class).setup().get();
        RecordingCameraSession.surfaceReady(ocr.findViewById(R.id.camera_view));
        Fixtures.await(() -> !RecordingCameraSession.cameras.isEmpty());

        // After the shutter, the sleep and idle let capture work finish; the set of recorded ids
        // must be exactly {"0"}, so opening the front camera "1" at any point fails the test.
        ocr.findViewById(R.id.take_photo_button).performClick();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singleton("0"), new HashSet<>(RecordingCameraSession.cameras));
    }
}
