/*
 * Tests the permission tip in both forms: a separate screen and an overlay on the host's content
 * view. Both are driven by the same builder, and both write a flag to MMKV under the builder's key
 * once shown. A later show with that key then does nothing. Each test uses a different key so one
 * test's saved flag cannot block another's tip.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chicken.laifulucky.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.common.pub.activity.permission.PermissionTipActivity;
import app.lib.base.widget.permission.PermissionTip;

/** The permission tip, as a screen and as an overlay: it shows title and message and is shown once per key. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTipTest {

    /**
     * Fixed title and message so each test can check them; only the key and host change, and
     * cancelable starts true.
     */
    private PermissionTip.PermissionTipBuilder builder(Activity host, String key) {
        return new PermissionTip.PermissionTipBuilder(host)
                .setTitle("Camera")
                .setMessage("Needed to scan")
                .setKey(key)
                .setCancelable(true);
    }

    @Test
    public void tipScreenShowsTitleAndMessageAndIsNotShownTwice() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // show starts PermissionTipActivity from the host; Robolectric records the intent instead
        // of opening the screen.
        PermissionTipActivity.show(builder(host, "tip_camera"));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);

        // The screen is built from the recorded intent, so it gets only what show put there.
        ActivityController<PermissionTipActivity> controller =
                Robolectric.buildActivity(PermissionTipActivity.class, intent).setup();
        PermissionTipActivity tip = controller.get();
        assertEquals("Camera", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Needed to scan", ((TextView) tip.findViewById(R.id.tv_message)).getText().toString());
        // The key is stored as shown as soon as the screen is up, before the user closes it.
        assertTrue(MMKV.defaultMMKV().decodeBool("tip_camera"));

        // With cancelable true, a tap on the content root closes the screen.
        tip.findViewById(android.R.id.content).performClick();
        assertTrue(tip.isFinishing());
        // Takes the screen through its remaining lifecycle before the second show.
        controller.pause().stop().destroy();

        PermissionTipActivity.show(builder(host, "tip_camera"));
        // Same key again: the flag is already set, so no intent is started.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void tipScreenMarkedNotCancelableStaysOnABackgroundTap() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // Cancelable false, so a tap on the background must not close the screen.
        PermissionTipActivity.show(builder(host, "tip_location").setCancelable(false));
        PermissionTipActivity tip = Robolectric.buildActivity(PermissionTipActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        tip.findViewById(android.R.id.content).performClick();
        // Read before dismissCurrent, which closes the screen itself and would hide the result.
        boolean closed = tip.isFinishing();
        // Closes the tip left open by this test through the class's static handle.
        PermissionTipActivity.dismissCurrent();
        assertFalse(closed);
    }

    @Test
    public void tipOverlayShowsTitleAndMessageAndIsNotShownTwice() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The overlay is added to this content view, and the test finds it by its tag.
        ViewGroup content = host.findViewById(android.R.id.content);

        // PermissionTip.show adds a view tagged btf2 to the host's content instead of starting a
        // screen.
        PermissionTip.show(builder(host, "tip_storage"));
        View tip = content.findViewWithTag("btf2");
        assertNotNull(tip);
        assertEquals("Camera", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Needed to scan", ((TextView) tip.findViewById(R.id.tv_message)).getText().toString());
        // The overlay stores the same shown flag under its key.
        assertTrue(MMKV.defaultMMKV().decodeBool("tip_storage"));

        // A tap on the cancelable overlay removes it from the content view.
        tip.performClick();
        assertNull(content.findViewWithTag("btf2"));

        PermissionTip.show(builder(host, "tip_storage"));
        // The key is now marked shown, so the second show adds no view.
        assertNull(content.findViewWithTag("btf2"));
    }
}
