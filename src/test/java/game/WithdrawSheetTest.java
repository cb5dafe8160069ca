package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ads.dialog.CaptchaActivity;
import app.model.user.CoinManager;
import app.model.user.UserInfo;
import backend.BackendServer;
import backend.GameRoutes;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawSuccessActivityDialog;
import android.widget.TextView;
import com.chicken.laifulucky.R;

/**
 * The withdraw sheet: a withdrawal the server grants opens the success page with its amount, one it
 * refuses shows the server's message in a toast, and one it answers with 423 opens the captcha. The failure
 * dialog is opened only for a message equal to the decoded withdraw_fail_tip, a hidden string that
 * is empty in this copy, so a refusal always takes the message path here.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawSheetTest {

    private BackendServer server;
    private UserInfo signedIn;

    @Before
    public void setUp() throws Exception {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // the balance button pulses endlessly; paused, frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        server = BackendServer.start();
        server.pointApp(RuntimeEnvironment.getApplication());
        server.pointApp(com.blankj.utilcode.util.Utils.getApp());
        signedIn = CoinManager.getInstance().getCallback();
    }

    @After
    public void tearDown() {
        CoinManager.getInstance().setCallback(signedIn);
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Signed in with WeChat bound, as the SDK's login leaves the user; the sheet's cards loaded. */
    private WithDrawActivityDialog openSheet() throws Exception {
        UserInfo user = new UserInfo();
        user.wechat = 1;
        CoinManager.getInstance().setCallback(user);
        WithDrawActivityDialog sheet = Robolectric.buildActivity(WithDrawActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), WithDrawActivityDialog.class)
                        .putExtra("isUpdateExtraDrawMissionTimer", false)).setup().get();
        RecyclerView cards = sheet.findViewById(R.id.rv_withdraw);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        return sheet;
    }

    @Test
    public void grantedWithdrawalOpensTheSuccessPage() throws Exception {
        WithDrawActivityDialog sheet = openSheet();

        sheet.findViewById(R.id.ll_wechat_withdraw).performClick();
        waitFor(() -> shadowOf(sheet).peekNextStartedActivity() != null);

        assertEquals(0, GameRoutes.game(server).perWithdrawRemain);
        Intent next = shadowOf(sheet).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WithDrawSuccessActivityDialog.class.getName(), next.getComponent().getClassName());
        assertTrue(sheet.isFinishing());
        WithDrawSuccessActivityDialog success = Robolectric.buildActivity(WithDrawSuccessActivityDialog.class, next)
                .setup().get();
        // the newcomer card's 3000 coin, at 10000 coin a yuan
        assertEquals("0.30", ((TextView) success.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void refusedWithdrawalShowsTheServerMessage() throws Exception {
        WithDrawActivityDialog sheet = openSheet();
        GameRoutes.game(server).perWithdrawRemain = 0;
        ShadowToast.reset();

        sheet.findViewById(R.id.ll_wechat_withdraw).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        // the message toast (its text is read from the envelope under an erased key, so its words
        // are not checked here); no success page, no failure dialog
        assertNotNull(ShadowToast.getLatestToast());
        assertNotNull(server.lastRequest("application/per-with-draw-add"));
        assertNull(shadowOf(sheet).getNextStartedActivity());
        assertNull(sheet.getSupportFragmentManager().findFragmentByTag("withdrawFail"));
    }

    @Test
    public void withdrawAnswered423OpensTheCaptcha() throws Exception {
        GameRoutes.game(server).captchaRequired = true;
        WithDrawActivityDialog sheet = openSheet();

        sheet.findViewById(R.id.ll_wechat_withdraw).performClick();
        waitFor(() -> shadowOf(sheet).peekNextStartedActivity() != null);

        assertNotNull(server.lastRequest("application/per-with-draw-add"));
        Intent next = shadowOf(sheet).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CaptchaActivity.class.getName(), next.getComponent().getClassName());
    }
}
