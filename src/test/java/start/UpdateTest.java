/*
 * Drives UpdateDialog as a user would and follows the hand-off to UpdateService. Clicking the
 * positive button must start the service and close an optional prompt, and running that service
 * must queue exactly one DownloadManager request for the apk URL. A second test sets must to 1 and
 * checks that the negative button is then hidden.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chicken.laifulucky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import app.tabs.service.UpdateService;
import app.update.UpdateModel;
import app.update2.UpdateDialog;

/** The update prompt hands the new apk to UpdateService, which downloads it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * Loopback URL; the test compares it with the URI of the request the service queues.
     */
    private static final String APK = "http://127.0.0.1:8080/app-release.apk";

    @Test
    public void installStartsTheDownloadOfTheNewApk() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpdateModel model = new UpdateModel();
        model.setApk(APK);
        model.setContent("new version");
        UpdateDialog dialog = new UpdateDialog(host, model);
        dialog.show();

        dialog.findViewById(R.id.positiveButton).performClick();
        // Idles the main looper so that work posted by the click runs before the started service
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService returns the intent the click passed to startService; the same
        // intent is replayed below to build the service.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());
        assertFalse("an optional update closes the prompt", dialog.isShowing());

        // Robolectric does not run a started service by itself, so the service is built from the
        // recorded intent, and startCommand(0, 1) calls onStartCommand with flags 0 and start id
        // 1.
        UpdateService service = Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1).get();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        // Exactly one request must be queued, and the id the service reports through getDownloadId
        // must name the request whose URI is the apk URL.
        assertEquals(1, shadow.getRequestCount());
        assertEquals(APK, shadowOf(shadow.getRequest(service.getDownloadId())).getUri().toString());
    }

    @Test
    public void aForcedUpdateOffersNoLater() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpdateModel model = new UpdateModel();
        model.setApk(APK);
        model.setMust(1);
        UpdateDialog dialog = new UpdateDialog(host, model);
        dialog.show();
        // With must set to 1 the negative button is GONE rather than just disabled, so the prompt
        // offers no way to put the update off.
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
    }
}
