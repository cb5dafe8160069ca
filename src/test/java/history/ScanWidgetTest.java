/*
 * Builds the app-widget layout through Robolectric's shadow of AppWidgetManager, clicks its
 * buttons, and reads the launch Intents they start. It also checks that the provider's enable and
 * disable callbacks set and clear a stored flag. Each button opens LaunchRedirectActivity, and the
 * values in dataBundle say which function to start.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.identify.camera.LaunchRedirectActivity;
import app.widget.ScanWidgetProvider;
import com.chicken.laifulucky.R;

/** The home-screen widget: its buttons open the launch redirect with the function to start. */
@RunWith(RobolectricTestRunner.class)
public class ScanWidgetTest {

    @Test
    public void theWordButtonOpensTextRecognitionThroughTheLaunchRedirect() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // createWidget creates the widget for a new id and returns that id; getViewFor gives the
        // widget as a real View whose clicks fire their intents.
        int widgetId = shadowOf(manager).createWidget(ScanWidgetProvider.class, R.layout.pub_identify_4_widget);
        View widget = shadowOf(manager).getViewFor(widgetId);

        widget.findViewById(R.id.ll_word).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the queue, so the intent from the second
        // click is read fresh below.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LaunchRedirectActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("appWidget", started.getStringExtra("source"));
        Bundle data = started.getBundleExtra("dataBundle");
        assertEquals(2, data.getInt("jumpType"));
        assertEquals(2, data.getInt("IDENTIFY_TYPE"));

        widget.findViewById(R.id.ll_measure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The measure button sends jumpType 1 to the same activity.
        assertEquals(1, shadowOf(app).getNextStartedActivity().getBundleExtra("dataBundle").getInt("jumpType"));
    }

    @Test
    public void addingAndRemovingTheWidgetIsRemembered() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ScanWidgetProvider provider = new ScanWidgetProvider();
        provider.onEnabled(app);
        // The defaults are the opposite of the expected values, so each assertion passes only if
        // the provider actually wrote the flag.
        assertTrue(SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false));
        provider.onDisabled(app);
        assertFalse(SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", true));
    }
}
