package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.GameRoutes;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import com.chicken.laifulucky.R;

/**
 * The home tab: it loads the game's index from the server and shows the chicken's weight and
 * prize; with feed in stock it feeds the chick.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // the tab's animations run endlessly; paused, frames run only as the test moves the clock
        ShadowChoreographer.setPaused(true);
        server = BackendServer.start();
        server.pointApp(RuntimeEnvironment.getApplication());
        server.pointApp(com.blankj.utilcode.util.Utils.getApp());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeShowsTheWeightAndThePartialPrizeFromTheIndex() throws Exception {
        GameRoutes.Game game = GameRoutes.game(server);
        game.weight = 123;
        game.awardweight = 1000;
        game.feed = 0;
        RaiseChickFragment fragment = openHome();

        TextView money = fragment.getView().findViewById(R.id.tv_money);
        // the tab loads after its first resume, through tasks it schedules on the main looper
        await(() -> money.getText().length() > 0);
        // the weight counts up over 3 s
        frames(Duration.ofSeconds(4));

        assertTrue(money.getText().toString(), money.getText().toString().startsWith("12.30"));
        TextView weight = fragment.getView().findViewById(R.id.tv_current_weight);
        assertEquals("123g/1000g", weight.getText().toString());
        ProgressBar bar = fragment.getView().findViewById(R.id.pb_chicken_weight);
        assertEquals(1000, bar.getMax());
        assertEquals(123, bar.getProgress());
        assertEquals("GET", server.lastRequest("game/chick/index/index").method);
    }

    @Test
    public void withFeedTheHomeFeedsTheChickAndTheWeightMissionAdvances() throws Exception {
        GameRoutes.Game game = GameRoutes.game(server);
        game.weight = 199;
        game.awardweight = 1000;
        game.feed = 2;
        // no coin withdraw mission, so the withdraw row follows the chick's weight
        game.withdrawRemain = 0;
        RaiseChickFragment fragment = openHome();
        RecyclerView missions = fragment.getView().findViewById(R.id.rv_content);
        await(() -> percentOfWeightMission(missions).length() > 0);
        System.out.println("DIAG rv items=" + (missions.getAdapter() == null ? -1 : missions.getAdapter().getItemCount()) + " children=" + missions.getChildCount()
            + " size=" + missions.getWidth() + "x" + missions.getHeight() + " laidOut=" + missions.isLaidOut() + " root=" + fragment.getView().getWidth() + "x" + fragment.getView().getHeight()
            + " lm=" + missions.getLayoutManager() + " layoutReq=" + missions.isLayoutRequested() + " attached=" + missions.isAttachedToWindow());
        assertEquals("19%", percentOfWeightMission(missions));

        // once the index and the user's status are in, the tab feeds; the chick eats, then the
        // feed-success dialog opens
        Intent[] started = new Intent[1];
        await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (FeedSuccessActivityDialog.class.getName().equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        });
        frames(Duration.ofSeconds(4));

        assertNotNull(started[0]);
        assertEquals("POST", server.lastRequest("game/chick/feed-chick/feed-chick").method);
        assertEquals(0, game.feed);
        TextView weight = fragment.getView().findViewById(R.id.tv_current_weight);
        assertEquals("202g/1000g", weight.getText().toString());
        assertEquals("20%", percentOfWeightMission(missions));
    }

    private RaiseChickFragment openHome() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RaiseChickFragment fragment = new RaiseChickFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The withdraw row (after the three fixed red-packet rows) shows the chick's weight in %. */
    private static String percentOfWeightMission(RecyclerView missions) {
        RecyclerView.ViewHolder row = missions.findViewHolderForAdapterPosition(3);
        return row == null ? "" : ((TextView) row.itemView.findViewById(R.id.tv_percent)).getText().toString();
    }

    /**
     * Runs the main looper until the condition holds, giving the server's replies (on okhttp's
     * threads) real time to arrive.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            frames(Duration.ofMillis(100));
        }
    }

    /**
     * Moves the clock in frame-sized steps. With the choreographer paused, Robolectric draws a
     * frame only when the clock moves: one idleFor over the whole span would give an animator a
     * single frame (its first) unless some other task happened to be queued in between.
     */
    private static void frames(Duration span) {
        for (long t = 0; t < span.toMillis(); t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
