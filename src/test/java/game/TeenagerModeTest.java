/*
 * Exercises the teenager-mode password screens by building each one with the intent extras it
 * expects, typing into the code field and tapping next. The set-password activity is step 1 (type
 * 1) or step 2 (type 2, carrying the first entry as firstPassWord). Only a matching step 2 writes
 * TEENAGERS_PASSWORD and the JUST_SET_TEENAGER_MODE flag. The status screen with status 1 clears
 * the stored password only when the typed code equals it. setUp removes the stored password so
 * each test starts with the mode off.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import vch.qfq.raise_chicken_lib.R;

/**
 * Teenager mode: the password is set in two steps (typed twice, must match) and stored; the
 * status screen turns the mode off only with the same password.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {

    @Before
    public void setUp() {
        MMKV.defaultMMKV().remove("TEENAGERS_PASSWORD");
    }

    /**
     * Step 1 gets a null firstPassWord. Step 2 compares its typed code with this extra rather than
     * with storage, as the refusal test shows with nothing stored.
     */
    private static TeenagersSetPassWordActivity step(int type, String first) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeenagersSetPassWordActivity.class)
                .putExtra("type", type).putExtra("firstPassWord", first);
        ActivityController<TeenagersSetPassWordActivity> c = Robolectric.buildActivity(TeenagersSetPassWordActivity.class, intent);
        return c.setup().get();
    }

    private static void type(android.app.Activity activity, String code) {
        ((EditText) activity.findViewById(R.id.code_edit_text)).setText(code);
        activity.findViewById(R.id.tv_next).performClick();
        // Advances the main looper a full second so anything the screen posts with a delay after
        // the tap, such as starting the next step or finishing, has run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void passwordTypedTwiceTurnsTeenagerModeOn() {
        TeenagersSetPassWordActivity first = step(1, null);
        type(first, "1234");
        // Step 1 stores nothing; it only hands the typed code to step 2 in the intent.
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("type", 0));
        assertEquals("1234", next.getStringExtra("firstPassWord"));

        TeenagersSetPassWordActivity second = step(2, "1234");
        type(second, "1234");
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertTrue(MMKV.defaultMMKV().decodeBool("JUST_SET_TEENAGER_MODE", false));
        assertTrue(second.isFinishing());
    }

    @Test
    public void aDifferentSecondPasswordIsRefused() {
        TeenagersSetPassWordActivity second = step(2, "1234");
        type(second, "4321");
        // A mismatch leaves storage untouched and keeps the screen open for another try.
        assertNull(MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertFalse(second.isFinishing());
    }

    @Test
    public void onlyTheSamePasswordTurnsTheModeOff() {
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeenagersOpenStatusActivity.class).putExtra("status", 1);
        TeenagersOpenStatusActivity status = Robolectric.buildActivity(TeenagersOpenStatusActivity.class, intent).setup().get();
        // A wrong code changes nothing, and the same activity takes the second attempt.
        type(status, "9999");
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        type(status, "1234");
        // The default makes a removed key and an empty stored value both count as off.
        assertTrue(MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", "").isEmpty());
    }
}
