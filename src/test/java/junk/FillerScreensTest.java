/*
 * Walks every manifest activity whose class name starts with junk and reads its Java source for
 * the first R.layout reference. It launches the activity and checks that the root view in the
 * content frame carries that layout name as its tag. The final count pins the number of such
 * screens, so adding or removing one means changing 1903.
 */
package junk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    /**
     * Captures the name after R.layout., so R.layout.main_view yields main_view.
     */
    private static final Pattern LAYOUT = Pattern.compile("R\\.layout\\.(\\w+)");

    @Test
    public void everyFillerScreenOpensWithItsOwnLayout() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int opened = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("junk")) {
                continue;
            }
            // The path is relative, so the test must run with the module root as its working
            // directory.
            String source = new String(Files.readAllBytes(
                    Paths.get("src/main/java", info.name.replace('.', '/') + ".java")), "UTF-8");
            Matcher layout = LAYOUT.matcher(source);
            // Only the first match is used; a source with no R.layout reference leaves no group,
            // and group(1) below then throws.
            layout.find();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(info.name, layout.group(1), content.getChildAt(0).getTag());
            activity.finish();
            opened++;
        }
        assertEquals(1903, opened);
    }
}
