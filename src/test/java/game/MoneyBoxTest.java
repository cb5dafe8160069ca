/*
 * Opens MoneyBoxActivity with a pot of 800 on the server and clicks its claim panel. It checks
 * that the claim is posted to save-pot/award, that the pot lands in the wallet, and that the label
 * drops to 0. The label's text is the only sign that a reply has arrived, so both waits poll it.
 */
package game;

import static org.junit.Assert.assertEquals;
import static game.GameTestSupport.waitFor;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.GameRoutes;
import com.chicken.laifulucky.R;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

/** The money box shows the pot from the server; claiming it posts save-pot/award and the pot empties into the wallet. */
@RunWith(RobolectricTestRunner.class)
public class MoneyBoxTest extends GameTestSupport.WithServer {

    @Test
    public void claimingTheBoxMovesItsCoinsIntoTheWallet() throws Exception {
        GameRoutes.game(server).pot = 800;
        MoneyBoxActivity activity = Robolectric.buildActivity(MoneyBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoneyBoxActivity.class)).setup().get();
        TextView coin = activity.findViewById(R.id.coin_tv);
        waitFor(() -> "800".equals(coin.getText().toString()));
        // waitFor returns quietly on timeout, so the value is asserted again here.
        assertEquals("800", coin.getText().toString());

        activity.findViewById(R.id.get_redpacket_pnl).performClick();
        waitFor(() -> "0".equals(coin.getText().toString()));

        assertEquals("POST", server.lastRequest("save-pot/award").method);
        // The whole pot of 800 must reach the wallet.
        assertEquals(800, server.wallet.coin);
        assertEquals("0", coin.getText().toString());
    }
}
