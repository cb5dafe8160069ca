/*
 * Hosts the microphone permission dialog in a bare AppCompatActivity, with a callback that stores
 * whatever boolean the dialog reports. Cancel must report false and close the dialog. A return
 * with request code 6000 rereads the RECORD_AUDIO grant and reports true or false depending on it.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.chicken.laifulucky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.permission.dialog.MicrophonePermissionDialog;

/** A permission tip reports the user's answer and, back from the settings screen, the new state. */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogTest {
    private AppCompatActivity host;
    /**
     * Holds null until the dialog reports, so a test can tell no answer apart from a refusal.
     */
    private final AtomicReference<Boolean> answer = new AtomicReference<>();
    private MicrophonePermissionDialog dialog;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new MicrophonePermissionDialog();
        dialog.setCallback(answer::set);
        dialog.showDialog(host.getSupportFragmentManager());
        // Showing commits a fragment transaction through the main looper; idling makes the
        // dialog's view exist before the tests click it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cancelReportsARefusalAndCloses() {
        dialog.getView().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, answer.get());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void backFromSettingsTheGrantIsReadAgain() {
        assertNull(answer.get());
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The same arguments give false in the last test, so the answer comes from the grant
        // recorded on the application, not from the result code or data.
        dialog.onActivityResult(6000, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, answer.get());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void backFromSettingsWithoutTheGrantIsARefusal() {
        dialog.onActivityResult(6000, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, answer.get());
    }
}
