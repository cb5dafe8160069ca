package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import app.bridge.JsBridge2;
import app.chicken.home.ChickenStateViewModel;
import app.web.WebBridge;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;

/**
 * The pages' JavaScript bridges, called as a page's script calls them: on the bridge's own thread,
 * not the main one. (Their registered names are erased literals in this copy, and Robolectric's
 * WebView runs no script, so the methods are called directly.)
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgesTest {

    @Before
    public void setUp() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    private static void onScriptThread(Runnable call) throws Exception {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                failure.set(t);
            }
        }, "JavaBridge");
        thread.start();
        thread.join();
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** BrowserActivity's bridge keeps a page's data in the app's key-value store. */
    @Test
    public void pageDataIsWrittenReadAndRemoved() throws Exception {
        JsBridge2 bridge = new JsBridge2(null);
        onScriptThread(() -> bridge.writeData("page_key", "page value"));
        assertEquals("page value", bridge.readData("page_key"));
        onScriptThread(() -> bridge.removeData("page_key"));
        assertTrue(TextUtils.isEmpty(bridge.readData("page_key")));
    }

    /** The farm page's bridge: a withdrawal result and the red-packet record counter. */
    @Test
    public void withdrawSuccessMarksTheChickenUpdatingAndTheRecordStopsAtThree() throws Exception {
        WebBridge bridge = new WebBridge(MyWebViewFragment.newWithArguments(null), null);
        ChickenStateViewModel state = ChickenStateViewModel.getInstance();
        state.updating.setValue(false);

        onScriptThread(() -> bridge.withdrawSuccess(0));
        assertEquals(Boolean.FALSE, state.updating.getValue());
        onScriptThread(() -> bridge.withdrawSuccess(1));
        assertEquals(Boolean.TRUE, state.updating.getValue());

        MMKV.defaultMMKV().removeValueForKey("GET_RED_PACKET_RECORD_KEY");
        for (int i = 0; i < 5; i++) {
            onScriptThread(bridge::getRedPacketRecord);
        }
        assertEquals(3, MMKV.defaultMMKV().decodeInt("GET_RED_PACKET_RECORD_KEY", 0));
    }
}
