package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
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

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import android.content.Intent;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.robolectric.util.ReflectionHelpers;

import app.bridge.JsBridge2;
import app.bridge2.JsBridge3;
import app.bridge2.JsHandler;
import app.module.WebFragmentModule;
import vch.qqf.common.dto.QfqModuleConfig;
import app.bridge2.NetworkBridge;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import backend.BackendServer;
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

    private interface ScriptCall {
        void run() throws Throwable;
    }

    private static void onScriptThread(ScriptCall call) throws Exception {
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

    /** Once its page is gone, BrowserActivity's bridge answers without a page instead of failing. */
    @Test
    public void theBrowserBridgeAnswersAfterItsPageIsGone() throws Exception {
        JsBridge2 bridge = new JsBridge2(null);
        onScriptThread(() -> assertFalse(bridge.hasCheckAppStatePermission()));
        onScriptThread(bridge::exit);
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

    /** The pages' network plug-in: a page's GET and POST go through the app's own client and return the reply. */
    @Test
    public void networkPluginSendsThePageRequestsAndReturnsTheReplies() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            server.route("page/info", (req, srv) -> srv.ok(new JSONObject().put("day", req.param("day"))));
            server.route("page/token", (req, srv) -> srv.ok(new JSONObject().put("code", req.json().optString("code"))));
            NetworkBridge bridge = new NetworkBridge();
            AtomicReference<String> got = new AtomicReference<>();
            AtomicReference<String> posted = new AtomicReference<>();
            onScriptThread(() -> got.set(bridge.doGet(server.url() + "page/info?day=3")));
            onScriptThread(() -> posted.set(bridge.doPost(server.url() + "page/token", "{\"code\":\"abc\"}")));

            assertEquals("GET", server.lastRequest("page/info").method);
            assertEquals("3", new JSONObject(got.get()).getJSONObject("model").optString("day"));
            assertEquals("POST", server.lastRequest("page/token").method);
            assertEquals("abc", new JSONObject(posted.get()).getJSONObject("model").optString("code"));
        } finally {
            server.stop();
        }
    }

    /**
     * A page's call of a plug-in method by name, as the tab web page (WebViewFragment) hands it on: its bridge's
     * handler reaches the network plug-in's doGet, and the reply goes back under "result"; a name that no
     * plug-in has is refused. (JsBridge3.postMessage reads the page's message under erased keys in this copy,
     * so the test hands the handler the page's request as JsBridge3 decodes it.)
     */
    @Test
    public void webPageCallsAPluginMethodByNameAndGetsItsAnswer() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebFragmentModule module = new WebFragmentModule();
        module.init(host, new Gson().fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"http://127.0.0.1/tab\","
                + "\"ext\":{\"toolbar\":{\"title\":\"tab\"}}}", QfqModuleConfig.class));
        Fragment page = module.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        JsBridge3 pageBridge = ReflectionHelpers.getField(page, "jsBridge");
        JsHandler handler = pageBridge.handlers.values().iterator().next();

        BackendServer server = BackendServer.start();
        try {
            server.route("page/info", (req, srv) -> srv.ok(new JSONObject().put("day", req.param("day"))));
            Map<String, Object> request = new Gson().fromJson("{\"method\":\"doGet\",\"args\":[\""
                    + server.url() + "page/info?day=3\"]}", Map.class);
            AtomicReference<Map<String, Object>> answer = new AtomicReference<>();
            onScriptThread(() -> handler.handle(request, answer::set));

            assertEquals("GET", server.lastRequest("page/info").method);
            JSONObject reply = new JSONObject((String) answer.get().get("result"));
            assertEquals("3", reply.getJSONObject("model").optString("day"));
            assertThrows(IllegalArgumentException.class,
                    () -> handler.handle(Collections.singletonMap("method", "doDelete"), answer::set));
        } finally {
            server.stop();
        }
    }

    /**
     * The farm page's bridge, as MyWebViewActivity registers it: it opens the screens it names, and a "back
     * home" closes the page only after the bridge opened a page from it.
     */
    @Test
    public void farmPageBridgeOpensItsScreensAndGoesBackHomeAfterAnOpenedPage() throws Exception {
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)).setup().get();
        Object registered = shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");
        assertTrue(registered instanceof WebBridge);
        WebBridge bridge = (WebBridge) registered;

        onScriptThread(() -> bridge.onKeyBackPress("1"));
        assertFalse(page.isFinishing());

        onScriptThread(bridge::IntentSetting);
        assertEquals(UserSettingActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        onScriptThread(() -> bridge.openActivity("moneybox", null));
        assertEquals(MoneyBoxActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        onScriptThread(() -> bridge.openWebModuleWithType(0, "p1", "http://127.0.0.1/next"));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/next", next.getStringExtra("url"));
        onScriptThread(() -> bridge.onKeyBackPress("0"));
        assertFalse(page.isFinishing());
        onScriptThread(() -> bridge.onKeyBackPress("1"));
        assertTrue(page.isFinishing());
    }

    /**
     * A page's WeChat share whose thumbnail image is already of thumbnail size (150 px, WeChatShareHelper's
     * background download): the image is sent as the thumbnail instead of being recycled before it is compressed.
     * (Native graphics: as on a device, scaling an image to its own size gives back the same bitmap.)
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aShareThumbnailOfThumbnailSizeIsSent() throws Exception {
        java.io.File image = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "thumb.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            android.graphics.Bitmap.createBitmap(150, 150, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.tencent.mm.opensdk.modelmsg.WXMediaMessage msg = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage();
        ReflectionHelpers.callInstanceMethod(app.share.wechat.WeChatShareHelper.class,
                app.share.wechat.WeChatShareManager.getInstance(), "downloadThumbAndSend",
                ReflectionHelpers.ClassParameter.from(String.class, image.toURI().toString()),
                ReflectionHelpers.ClassParameter.from(com.tencent.mm.opensdk.modelmsg.WXMediaMessage.class, msg),
                ReflectionHelpers.ClassParameter.from(android.content.Context.class, RuntimeEnvironment.getApplication()),
                ReflectionHelpers.ClassParameter.from(String.class, "wx-app"),
                ReflectionHelpers.ClassParameter.from(int.class, 100),
                ReflectionHelpers.ClassParameter.from(String.class, ""));
        assertTrue(msg.thumbData != null && msg.thumbData.length > 0);
    }
}
