/*
 * Tests that the app's FileProvider, registered under the package name plus ".fileprovider", turns
 * an app file into a content URI. The test first empties FileProvider's static path cache by
 * reflection, then creates a file in the cache directory and asks for its URI.
 */
package common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The area's registered components: the file provider hands out content URIs under the authority its caller names. */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {

    @Test
    public void fileProviderGivesAContentUriForAnAppFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // FileProvider keeps each authority's roots in a static cache; an earlier test's data dir may be in it
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        // The sCache field is private, so reflection must make it readable before the map is
        // cleared.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // The file is created on disk so the provider maps an existing path under the cache
        // directory.
        File file = new File(app.getCacheDir(), "pic.jpg");
        file.createNewFile();
        // The authority must match the one the app registers; any other gives no URI.
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", file);
        assertEquals("content", uri.getScheme());
        // The URI carries the authority it was asked for, so callers can rely on that name.
        assertEquals(app.getPackageName() + ".fileprovider", uri.getAuthority());
    }
}
