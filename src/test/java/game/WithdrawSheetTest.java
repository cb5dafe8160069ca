/*
 * Drives the withdraw sheet against the test server for each answer the withdraw request can get,
 * and checks the gate on the home list's withdraw row. openSheet installs a fresh user in the
 * CoinManager singleton, opens the sheet and waits for its cards, so every tap hits a loaded
 * sheet. The server's GameRoutes.Game fields (perWithdrawRemain, captchaRequired) decide whether a
 * request is granted, refused or answered with 423. setUp saves the user CoinManager already
 * holds, and tearDown restores it after pending replies settle. The row tests bind the list
 * adapter by hand on a bare FragmentActivity, with the grabbed-packet count seeded in MMKV.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static game.GameTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ads.dialog.CaptchaActivity;
import app.model.user.CoinManager;
import app.model.user.UserInfo;
import app.share.wechat.EnabledState;
import backend.GameRoutes;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetRPMissionTipActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.adapter.IndexMissionNewAdapter;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import android.widget.TextView;
import com.chicken.laifulucky.R;

/**
 * The withdraw sheet: a withdrawal the server grants opens the success page with its amount, one it
 * refuses shows the server's message in a toast, and one it answers with 423 opens the captcha. The failure
 * dialog is opened only for a message equal to the decoded withdraw_fail_tip, a hidden string that
 * is empty in this copy, so a refusal always takes the message path here. The home list's withdraw
 * row opens the sheet only after three group red packets are grabbed (counted by the group page's bridge);
 * a user without WeChat bound binds it first, and the withdrawal goes out once WeChat reports it bound.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawSheetTest extends GameTestSupport.WithServer {

    /**
     * The user CoinManager held before the test; openSheet replaces it, so tearDown puts this one
     * back.
     */
    private UserInfo signedIn;

    @Before
    public void setUp() throws Exception {
        signedIn = CoinManager.getInstance().getCallback();
    }

    @After
    public void tearDown() throws InterruptedException {
        // the replies still in flight land in this test, before its state is put back
        GameTestSupport.settle();
        CoinManager.getInstance().setCallback(signedIn);
    }

    /** Signed in (WeChat bound: wechat 1, as the SDK's login leaves the user); the sheet's cards loaded. */
    private WithDrawActivityDialog openSheet(int wechat) throws Exception {
        // A blank user except for the wechat flag. With 1 the withdrawal goes straight out; with 0
        // it goes through WeChat binding first.
        UserInfo user = new UserInfo();
        user.wechat = wechat;
        CoinManager.getInstance().setCallback(user);
        WithDrawActivityDialog sheet = Robolectric.buildActivity(WithDrawActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), WithDrawActivityDialog.class)
                        .putExtra("isUpdateExtraDrawMissionTimer", false)).setup().get();
        RecyclerView cards = sheet.findViewById(R.id.rv_withdraw);
        // The cards arrive in a server reply, so until the adapter has items a tap would find
        // nothing to withdraw.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        return sheet;
    }

    @Test
    public void grantedWithdrawalOpensTheSuccessPage() throws Exception {
        WithDrawActivityDialog sheet = openSheet(1);

        sheet.findViewById(R.id.ll_wechat_withdraw).performClick();
        // The success page starts only after the withdraw reply arrives on another thread.
        waitFor(() -> shadowOf(sheet).peekNextStartedActivity() != null);

        // A grant uses up the server's single per-withdraw slot, leaving 0. The refusal test sets
        // that same state by hand.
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
    public void unboundUserBindsWeChatBeforeTheWithdrawalGoesOut() throws Exception {
        WithDrawActivityDialog sheet = openSheet(0);

        sheet.findViewById(R.id.ll_wechat_withdraw).performClick();
        // The tap asks WeChat to bind instead of sending the withdrawal, so no withdraw request
        // exists yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.lastRequest("application/per-with-draw-add"));

        // WeChat's answer (WXEntryActivity) reports the account bound
        EnabledState.getInstance().setEnabled(true);
        // The sheet waits for the bound state, then sends the withdrawal; the success page follows
        // once that reply lands.
        waitFor(() -> shadowOf(sheet).peekNextStartedActivity() != null);
        assertNotNull(server.lastRequest("application/per-with-draw-add"));
        assertEquals(WithDrawSuccessActivityDialog.class.getName(),
                shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedWithdrawalShowsTheServerMessage() throws Exception {
        WithDrawActivityDialog sheet = openSheet(1);
        // Set after the sheet is open, so only the withdraw request sees that no withdrawals are
        // left.
        GameRoutes.game(server).perWithdrawRemain = 0;
        // Clears toasts from earlier tests so the wait below can only see this refusal's toast.
        ShadowToast.reset();

        sheet.findViewById(R.id.ll_wechat_withdraw).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        // the message toast (its text is read from the envelope under an erased key, so its words
        // are not checked here); no success page, no failure dialog
        assertNotNull(ShadowToast.getLatestToast());
        assertNotNull(server.lastRequest("application/per-with-draw-add"));
        // Null means the sheet started nothing: no success page and no captcha.
        assertNull(shadowOf(sheet).getNextStartedActivity());
        assertNull(sheet.getSupportFragmentManager().findFragmentByTag("withdrawFail"));
    }

    @Test
    public void withdrawAnswered423OpensTheCaptcha() throws Exception {
        // Set before the sheet opens; from then on the server answers the withdraw request with
        // 423.
        GameRoutes.game(server).captchaRequired = true;
        WithDrawActivityDialog sheet = openSheet(1);

        sheet.findViewById(R.id.ll_wechat_withdraw).performClick();
        waitFor(() -> shadowOf(sheet).peekNextStartedActivity() != null);

        assertNotNull(server.lastRequest("application/per-with-draw-add"));
        Intent next = shadowOf(sheet).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CaptchaActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The home list's ready withdraw row (type 1, full progress), tapped. */
    private static void tapWithdrawRow(FragmentActivity home) {
        // the chick-weight row: the coin row's ready text is formatted from a hidden string, empty in
        // this copy, and its colour span then overruns the text
        IndexMissionData row = new IndexMissionData(1, 0);
        // One remaining withdrawal and progress 1000 of 1000 make the row ready, and the
        // chick-data flag picks the chick-weight row.
        row.setChickData(true);
        row.setRemain(1);
        row.setCurrentProgress(1000);
        row.setTotalProgress(1000);
        IndexMissionNewAdapter adapter = new IndexMissionNewAdapter(home);
        adapter.setMissionList(java.util.Collections.singletonList(row));
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        // The holder is created and bound on a detached RecyclerView, so the row can be tapped
        // without a home screen while the click still goes through the adapter's own listener.
        IndexMissionNewAdapter.IndexMissionNewViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        holder.statusView.performClick();
    }

    @Test
    public void withdrawRowWantsThreeGroupRedPacketsFirst() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // One grabbed group red packet out of the three required.
        MMKV.defaultMMKV().encode("GET_RED_PACKET_RECORD_KEY", 1);
        tapWithdrawRow(home);
        Intent tip = shadowOf(home).getNextStartedActivity();
        assertEquals(GetRPMissionTipActivityDialog.class.getName(), tip.getComponent().getClassName());
        // The count is the number of packets still to grab: 3 - 1 = 2.
        assertEquals(2, tip.getIntExtra("count", 0));
        // its button opens the red-packet group page in the app's web screen
        GetRPMissionTipActivityDialog tipPage = Robolectric.buildActivity(GetRPMissionTipActivityDialog.class, tip).setup().get();
        // The button starts the web screen and finishes the tip page.
        tipPage.findViewById(R.id.tv_operation).performClick();
        assertEquals(MyWebViewActivity.class.getName(), shadowOf(tipPage).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tipPage.isFinishing());

        // At 3 the gate opens, and the same tap now opens the sheet directly.
        MMKV.defaultMMKV().encode("GET_RED_PACKET_RECORD_KEY", 3);
        tapWithdrawRow(home);
        assertEquals(WithDrawActivityDialog.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The count lives in shared MMKV storage; removing it stops it from gating other tests.
        MMKV.defaultMMKV().removeValueForKey("GET_RED_PACKET_RECORD_KEY");
    }
}
