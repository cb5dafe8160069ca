/*
 * Checks the two ImagePicker entry points against a bare FragmentActivity. Each call starts an
 * activity for result, and the shadow's recorded Intent and request code are read back in call
 * order. The camera check also verifies that the output Uri is a content Uri from the app's file
 * provider, and that the picker's image file sits in the tmpImg folder under the files dir.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.history.ImagePicker;

/**
 * Picking a picture: the album is asked with request 4000 (the code the identify, count, red-packet
 * and face-change screens answer), the camera with 4001 and a file of the app's own handed out
 * through its file provider.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePickingTest {

    @Before
    public void setUp() {
        // blankj Utils keeps the first test's application; the settings are read through it
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theAlbumAndTheCameraAreAskedWithTheirRequestCodes() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ImagePicker.getInstance().pickImageFromActivity(host);
        // getNextStartedActivityForResult removes the entry it returns, so the second read below
        // gets the camera's request, not the album's again.
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(4000, pick.requestCode);

        ImagePicker.getInstance().takePhoto(host);
        ShadowActivity.IntentForResult shot = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        assertEquals(4001, shot.requestCode);
        // The camera app is told where to write through EXTRA_OUTPUT.
        Uri target = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A content Uri, not a file Uri, is what another app can be granted access to through the
        // provider for a file in this app's private files dir.
        assertEquals("content", target.getScheme());
        assertEquals(host.getPackageName() + ".fileprovider", target.getAuthority());
        // Only the parent folder is compared, so the check holds whatever name the picker gives
        // the file.
        assertEquals(new File(host.getFilesDir(), "tmpImg"), ImagePicker.getInstance().getImageFile().getParentFile());
    }
}
