package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.AdConfigManager;
import app.account.QfqSdkManager;
import app.ads3.ResultCallback;
import app.model.user.CoinManager;
import app.splash.PrivacyActivity;
import backend.BackendServer;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagersModeEntryDialogFragment;
import pay.PayManager;
import vch.qfq.raise_chicken_lib.R;

/**
 * The start's login (QfqSdkManager.requestLogin -> UserAccountService -> the backend) and what the
 * splash does with its answer. The splash's own call, startLoginIfReady, stops at the main-process
 * check, which reads a system service under an erased (empty) name; the login begins behind it, with
 * the call that chain ends in. Also the pay channels that the start's pay service loads.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        server = BackendServer.start();
        server.pointApp(app);
        server.pointApp(com.blankj.utilcode.util.Utils.getApp());
    }

    @After
    public void tearDown() {
        server.stop();
        AdConfigManager.getInstance().setUserInfo(null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void click(DialogFragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginStoresTheUserAndTheSplashRunsTheRealNameAndTeenagerStepsToTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.wallet.ltype = 0;
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class,
                new Intent(app, CustomSplashActivity.class)).setup().get();
        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();
        while (consent != null && consent.requestCode != PrivacyActivity.REQUEST_CODE) {
            consent = shadowOf(splash).getNextStartedActivityForResult();
        }
        assertNotNull(consent);
        // Consent given: the splash listens for the login and asks for it (startLoginIfReady).
        shadowOf(splash).receiveResult(consent.intent, Activity.RESULT_OK, null);

        QfqSdkManager.getInstance().requestLogin(app, null);
        await(() -> QfqSdkManager.getInstance().isSuccess());

        assertTrue(server.requests().stream().anyMatch(r -> "user/login".equals(r.path) && "POST".equals(r.method)));
        assertEquals("1", AdConfigManager.getInstance().getUserInfo().getModel().getId());
        assertEquals("player", CoinManager.getInstance().getCallback().nickname);

        // A user of login type 0 goes through the real-name step first (no ID card stored) ...
        await(() -> splash.getSupportFragmentManager().findFragmentByTag("anti-addiction") != null);
        DialogFragment realName = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("anti-addiction");
        assertTrue(realName instanceof AntiAddictionDialogFragment);
        assertFalse(splash.isFinishing());
        click(realName, R.id.iv_close);
        // ... then the teenager-mode entry (no teenager password); closing it leaves the splash:
        // the splash-ad step ends (no ad network here) and the splash finishes, uncovering the main screen.
        DialogFragment teenager = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("teenager_entry");
        assertTrue(teenager instanceof TeenagersModeEntryDialogFragment);
        click(teenager, R.id.tv_know);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aRefusedOrUnansweredLoginFailsWithoutAUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Boolean> results = new ArrayList<>();
        ResultCallback listener = new ResultCallback() {
            @Override
            public void onResult(boolean result) {
                results.add(result);
            }

            @Override
            public void onError(String message) {
            }
        };
        // The backend answers a status other than 0 ...
        server.route("user/login", (req, srv) -> srv.error(1, "refused"));
        QfqSdkManager.getInstance().addListener(listener);
        QfqSdkManager.getInstance().requestLogin(app, null);
        await(() -> !results.isEmpty());
        assertEquals(1, results.size());
        assertFalse(results.get(0));
        assertNull(AdConfigManager.getInstance().getUserInfo());
        assertFalse(QfqSdkManager.getInstance().isSuccess());

        // ... or no envelope at all (HTTP error).
        server.route("user/login", (req, srv) -> new BackendServer.Reply(500, ""));
        QfqSdkManager.getInstance().requestLogin(app, null);
        await(() -> results.size() > 1);
        assertEquals(2, results.size());
        assertFalse(results.get(1));
        assertNull(AdConfigManager.getInstance().getUserInfo());
    }

    /** The phone check (RewardRequest.startVerification) without a stored token or app key reports an error. */
    @Test
    public void thePhoneCheckWithoutCredentialsReportsAnError() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        app.auth.RewardRequest.startVerificationWithoutCallback(activity, "", errorsInto(errors));
        await(() -> !errors.isEmpty());
        assertEquals(1, errors.size());
    }

    /** A token check answered with a code other than success or retry ends the phone check with an error. */
    @Test
    public void theTokenCheckAnsweredWithAnotherCodeReportsAnError() {
        app.auth.AuthCredentials credentials = ads.shared2.UrlChecker.getProvider().getCredentials();
        String before = credentials.getAuthToken();
        List<String> errors = new ArrayList<>();
        app.auth.AuthCallbackHandler handler = new app.auth.AuthCallbackHandler(
                new com.alicom.fusion.auth.AlicomFusionBusiness(), null, "", null, errorsInto(errors));
        // the reply's data keys are erased here, so its code and token read the same value, "500"
        new app.auth.TokenResultListener(handler, new com.alicom.fusion.auth.error.AlicomFusionEvent("", ""))
                .onSuccess("{\"\":{\"\":\"500\"}}");
        credentials.setAuthToken(before);
        assertEquals(1, errors.size());
    }

    private static app.auth.VerifyCallback errorsInto(List<String> errors) {
        return new app.auth.VerifyCallback() {
            @Override public void onSuccess(String token) { }
            @Override public void onError(String reason) { errors.add(reason); }
            @Override public void onFallback(String reason) { }
            @Override public boolean shouldRetry() { return false; }
            @Override public boolean onCancel() { return false; }
        };
    }

    /** The start's pay service (registerPayService -> PayManager.reload) keeps the backend's pay channels. */
    @Test
    public void theStartLoadsThePayChannelsTheBackendOffers() throws Exception {
        server.state.put("pay.channels", new JSONArray()
                .put(new JSONObject().put("platform", "alipay").put("channel", "ali-7")));
        PayManager.getInstance().reload();
        await(() -> PayManager.getInstance().findChannel("alipay") != null);
        assertEquals("ali-7", PayManager.getInstance().findChannel("alipay"));
    }
}
