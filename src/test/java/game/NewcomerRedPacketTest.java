/*
 * Exercises NewComerActivity's two exits, with an amount of 0.3 passed as the chick_np_money
 * extra. Closing posts np-do-first; the server then marks npDone and pays the wallet, and the
 * activity hides its scroll view and shows NewComerResultDialogFragment under the tag
 * newcomerAwardResult. Doubling instead asks to start RemitActivity with the doubled amount as a
 * string and finishes itself. The second test checks that a pause and resume right after the close
 * click does not also start remitting.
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
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.GameRoutes;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerResultDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.RemitActivity;
import com.chicken.laifulucky.R;

/** The newcomer red packet: closing claims it plainly (np-do-first), doubling goes to remitting twice the amount. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRedPacketTest extends GameTestSupport.WithServer {

    private static NewComerActivity open() {
        // The amount is a double extra; the doubling test expects it back as the two-decimal
        // string "0.60".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewComerActivity.class)
                .putExtra("chick_np_money", 0.3);
        NewComerActivity activity = Robolectric.buildActivity(NewComerActivity.class, intent).setup().get();
        // Runs the tasks posted during setup so the views are ready for clicks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void closingClaimsTheRedPacketAndShowsTheResult() throws Exception {
        NewComerActivity activity = open();
        activity.findViewById(R.id.iv_close).performClick();

        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("newcomerAwardResult") != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("newcomerAwardResult"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("newcomerAwardResult")
                instanceof NewComerResultDialogFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.scroll_view).getVisibility());
        assertEquals("POST", server.lastRequest("game/chick/np-do-first/np-do-first").method);
        assertTrue(GameRoutes.game(server).npDone);
        // The claim must leave 3000 coins in the wallet.
        assertEquals(3000, server.wallet.coin);
    }

    @Test
    public void closingThenPausingAndResumingDoesNotOpenRemitting() throws Exception {
        ActivityController<NewComerActivity> controller = Robolectric.buildActivity(NewComerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewComerActivity.class).putExtra("chick_np_money", 0.3)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        NewComerActivity activity = controller.get();
        activity.findViewById(R.id.iv_close).performClick();
        // The pause and resume come straight after the click, before the main looper has run the
        // work that handles the reply; that gap is what this test covers.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("newcomerAwardResult") != null);
        // Reads the starts recorded on the activity itself; null means no start was asked for.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void doublingOpensRemittingWithTwiceTheAmount() {
        NewComerActivity activity = open();
        activity.findViewById(R.id.ll_double).performClick();

        // No looper idling is needed here, because the start and the finish both happen inside the
        // click.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0.60", next.getStringExtra("money"));
        assertTrue(activity.isFinishing());
    }
}
