package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static game.GameTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.model.user.CoinManager;
import app.model.user.UserInfo;
import app.redpacket.result.RedPacketWithdrawDialog;
import app.sdk.core.R;
import app.tabs.model.UserAccount;
import backend.BackendServer;
import backend.GameRoutes;
import quaroVan.QuaroVanManager;

/**
 * The identify red packet's withdraw dialog, as RedPacketScanActivity shows it: it lists the
 * server's withdraw options through RequestBuilder and SdkCore's request service, and withdrawing
 * the selected one posts Withdraw/Withdraw2 and reloads the list, which drops the spent option.
 * The daily Alipay withdraw (QuaroVanManager) checks its day list the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketWithdrawTest extends GameTestSupport.WithServer {

    private UserInfo signedIn;
    private int balance;

    @Before
    public void setUp() throws Exception {
        signedIn = CoinManager.getInstance().getCallback();
        balance = CoinManager.getInstance().getCoin();
    }

    @After
    public void tearDown() throws InterruptedException {
        // the replies still in flight land in this test, before its state is put back
        GameTestSupport.settle();
        CoinManager.getInstance().setCallback(signedIn);
        // the user's balance is app-wide state the next test class would inherit
        UserAccount ext = new UserAccount();
        ext.setCoin(balance);
        CoinManager.getInstance().updateUserExt(ext);
    }

    /**
     * Shows the dialog to a WeChat-bound user (as the SDK's login leaves one), waits for its one
     * option, then gives the user the balance as a reply's ext sets it (HttpRequest reads ext under
     * an erased key, so the list reply itself carries none in this copy).
     */
    private RedPacketWithdrawDialog openWithBalance(int coin) throws Exception {
        UserInfo user = new UserInfo();
        user.wechat = 1;
        CoinManager.getInstance().setCallback(user);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RedPacketWithdrawDialog dialog = new RedPacketWithdrawDialog();
        dialog.showDialog(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = dialog.getDialog().findViewById(R.id.rv_content);
        waitFor(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 1);
        assertEquals(1, options.getAdapter().getItemCount());
        UserAccount ext = new UserAccount();
        ext.setCoin(coin);
        CoinManager.getInstance().updateUserExt(ext);
        return dialog;
    }

    @Test
    public void withdrawPostsTheSelectedOptionAndDropsItFromTheList() throws Exception {
        server.wallet.coin = 5000;
        RedPacketWithdrawDialog dialog = openWithBalance(5000);
        RecyclerView options = dialog.getDialog().findViewById(R.id.rv_content);

        dialog.getDialog().findViewById(R.id.tv_withdraw).performClick();
        waitFor(() -> options.getAdapter().getItemCount() == 0);

        BackendServer.Request sent = server.lastRequest("Withdraw/Withdraw2");
        assertNotNull(sent);
        assertEquals("POST", sent.method);
        assertEquals("3000", sent.param("coin"));
        assertEquals("1", sent.param("drawtype"));
        assertEquals(2000, server.wallet.coin);
        assertEquals(0, GameRoutes.game(server).withdrawRemain);
        assertEquals(0, options.getAdapter().getItemCount());
    }

    /** The daily Alipay withdraw's list with no current day yet (day 0) is reported as an invalid list. */
    @Test
    public void dayWithdrawListWithoutACurrentDayReportsAFailure() throws Exception {
        // the list's path is an erased literal: the request goes to the base URL itself
        server.route("", (req, srv) -> srv.ok(new JSONObject().put("currentDay", 0)
                .put("list", new JSONArray().put(new JSONObject().put("alipayEveryQuaroVanEnum", 3)))));
        List<Integer> codes = new ArrayList<>();
        QuaroVanManager.getInstance().fetchListModel(true, (success, code, message) -> codes.add(code));
        waitFor(() -> !codes.isEmpty());
        assertEquals("[-4]", codes.toString());
    }
}
