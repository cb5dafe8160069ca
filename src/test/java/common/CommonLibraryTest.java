/*
 * Tests the common library's helpers the way the app's code calls them. The checks cover click
 * debouncing and keyed throttling, where elapsed time is the main looper's simulated clock. They
 * also cover statistics events reaching a loader registered with QfqStatistics.init, Base64
 * helpers and text views that show given text unchanged, and JSON parsing that yields null for
 * empty or malformed input. tearDown unregisters the statistics loader, since it is static and
 * would otherwise outlive the test.
 */
package common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.lib.base.widget.encoded.EncodedRadioButton;
import app.lib.base.widget.encoded.EncodedTextView;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/** The maker's common library as the app's code calls it. */
@RunWith(RobolectricTestRunner.class)
public class CommonLibraryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Clears the static loader so later tests do not append to this test's lists.
        QfqStatistics.init(null);
    }

    @Test
    public void debouncedClickRunsOnceInsideTheWindowAndAgainAfterIt() {
        View view = new View(context);
        int[] runs = new int[1];
        // setClickEvent wraps the action with a time window; clicks inside the window are dropped.
        QfqFunctionUtil.setClickEvent(view, () -> runs[0]++);

        view.performClick();
        view.performClick();
        // Two clicks with no time passing: the second falls inside the window and is dropped, so
        // the count stays 1.
        assertEquals(1, runs[0]);

        // Advances the simulated clock by one second, which must exceed the debounce window, so
        // the next click counts again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        assertEquals(2, runs[0]);
    }

    @Test
    public void throttleKeepsEachKeyApart() {
        int[] runs = new int[1];
        // Two calls with the key take_pic inside 800 ms run once; openMember has its own entry and
        // runs, giving 2 in all.
        QfqFunctionUtil.throttle("take_pic", () -> runs[0]++, 800L);
        QfqFunctionUtil.throttle("take_pic", () -> runs[0]++, 800L);
        QfqFunctionUtil.throttle("openMember", () -> runs[0]++, 800L);
        assertEquals(2, runs[0]);
    }

    @Test
    public void statisticsEventReachesTheRegisteredLoaderWithItsParams() throws Exception {
        List<String> events = new ArrayList<>();
        List<JSONObject> params = new ArrayList<>();
        // The loader gets the event name and a JSONObject of the params added before send.
        QfqStatistics.init((event, json) -> {
            events.add(event);
            params.add(json);
        });

        // The parameter keys are passed as the app spells them, so the loader must see exactly
        // these strings.
        QfqStatistics.create("scanbone_function")
                .params("beginscan_function_type", 2)
                .params("beginscan_funciton_desc", "quedingBtn")
                .send();

        // One send gives exactly one loader call, with the name and both params intact.
        assertEquals(1, events.size());
        assertEquals("scanbone_function", events.get(0));
        assertEquals(2, params.get(0).getInt("beginscan_function_type"));
        assertEquals("quedingBtn", params.get(0).getString("beginscan_funciton_desc"));
    }

    @Test
    public void hiddenStringsStayHiddenWhileDataBase64Decodes() {
        String hidden = "5oiR55qE5paH5a2X";
        // decodeStr returns this text as given, and the encoded views below show it unchanged too.
        assertEquals(hidden, Base64Utils.decodeStr(hidden));

        EncodedTextView textView = new EncodedTextView(context);
        textView.setText(hidden);
        assertEquals(hidden, textView.getText().toString());
        EncodedRadioButton radioButton = new EncodedRadioButton(context);
        radioButton.setText(hidden);
        assertEquals(hidden, radioButton.getText().toString());

        // decode, unlike decodeStr, turns standard Base64 into bytes, as the expected UTF-8 bytes
        // show.
        assertArrayEquals("payload".getBytes(StandardCharsets.UTF_8), Base64Utils.decode("cGF5bG9hZA=="));
    }

    @Test
    public void jsonOfAnEmptyOrBrokenReplyIsNull() {
        // Empty input gives null rather than an exception.
        assertNull(QfqStringUtil.fromJson("", JSONObject.class));
        // Malformed JSON also gives null, so callers must check the result.
        assertNull(QfqStringUtil.fromJson("{broken", Sample.class));
        // A well-formed object fills Sample's coin field from the key of the same name.
        assertEquals(3, QfqStringUtil.fromJson("{\"coin\":3}", Sample.class).coin);
    }

    /**
     * Parse target for fromJson, with one package-private int field named coin.
     */
    static class Sample {
        int coin;
    }
}
