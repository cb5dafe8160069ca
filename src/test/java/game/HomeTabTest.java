/*
 * Hosts RaiseChickFragment in a bare FragmentActivity against a seeded server and checks what the
 * tab shows and which screens it asks to start. Tests seed GameRoutes.game before openHome,
 * because the tab reads the index while loading. They then drive the main looper with waitFor,
 * awaitStarted and frames; frames steps the clock 16 ms at a time so that animations under the
 * paused choreographer get every frame. Robolectric only records started activities unless a test
 * builds one itself. tearDown settles pending replies before destroying the host that openHome
 * last created.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.chicken.home.ChickenStateViewModel;
import backend.GameRoutes;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import com.chicken.laifulucky.R;

/**
 * The home tab: it loads the game's index from the server and shows the chicken's weight and
 * prize; with feed in stock it feeds the chick; without, it opens the extra red packet (again
 * five minutes after one is closed) or, with none left, the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends GameTestSupport.WithServer {

    /**
     * The host from the latest openHome; the extra red packet test destroys one itself before
     * opening a second.
     */
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() throws InterruptedException {
        // the replies still in flight land in this test, before the screen goes
        GameTestSupport.settle();
        // the presenter's observers of the app-wide game state go with the screen
        if (host != null) {
            // Destroyed only after settle, so late replies still reach a live screen.
            host.destroy();
        }
    }

    @Test
    public void homeShowsTheWeightAndThePartialPrizeFromTheIndex() throws Exception {
        GameRoutes.Game game = GameRoutes.game(server);
        // Seeds 123 g of a 1000 g prize with no feed, so the tab does not feed and the numbers
        // stay as seeded.
        game.weight = 123;
        game.awardweight = 1000;
        game.feed = 0;
        RaiseChickFragment fragment = openHome();

        TextView money = fragment.getView().findViewById(R.id.tv_money);
        // the tab loads after its first resume, through tasks it schedules on the main looper
        GameTestSupport.waitFor(() -> money.getText().length() > 0);
        // a new player, the newcomer red packet not yet taken, is sent to its screen
        assertNotNull(awaitStarted(NewComerActivity.class));
        // the weight counts up over 3 s
        frames(Duration.ofSeconds(4));

        // Only the prefix is compared; the full text is passed as the failure message.
        assertTrue(money.getText().toString(), money.getText().toString().startsWith("12.30"));
        TextView weight = fragment.getView().findViewById(R.id.tv_current_weight);
        assertEquals("123g/1000g", weight.getText().toString());
        ProgressBar bar = fragment.getView().findViewById(R.id.pb_chicken_weight);
        // The progress bar takes the prize weight as its max and the current weight as its
        // progress.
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
        // With the newcomer packet marked as taken, the tab skips the newcomer screen seen in the
        // first test, and the first start it asks for is the feed-success dialog.
        game.npDone = true;
        // no coin withdraw mission, so the withdraw row follows the chick's weight
        game.withdrawRemain = 0;
        RaiseChickFragment fragment = openHome();
        TextView money = fragment.getView().findViewById(R.id.tv_money);
        GameTestSupport.waitFor(() -> money.getText().length() > 0);
        // Before feeding, the weight mission row follows the seeded 199.
        assertEquals(199f, weightMission().getCurrentProgress(), 0.001f);

        // once the index and the user's status are in, the tab feeds; the chick eats, then the
        // feed-success dialog opens
        assertNotNull(awaitStarted(FeedSuccessActivityDialog.class));
        // Four seconds of frames let the count-up animation finish before the labels are read.
        frames(Duration.ofSeconds(4));

        assertEquals("POST", server.lastRequest("game/chick/feed-chick/feed-chick").method);
        assertEquals(0, game.feed);
        TextView weight = fragment.getView().findViewById(R.id.tv_current_weight);
        // With 2 feed seeded, the feed reply takes the weight from 199 to 202; both the label and
        // the mission row must show the new value.
        assertEquals("202g/1000g", weight.getText().toString());
        assertEquals(202f, weightMission().getCurrentProgress(), 0.001f);
    }

    @Test
    public void withoutFeedTheHomeOpensTheExtraRedPacketEveryFiveMinutesWhileOnesRemainElseTheAnswer() throws Exception {
        GameRoutes.Game game = GameRoutes.game(server);
        game.feed = 0;
        // No feed and two extra packets left, so the tab's first start is the extra red packet.
        game.extraRemain = 2;
        game.npDone = true;
        openHome();
        Intent extra = awaitStarted(ExtraRedPacketActivityDialog.class);
        assertNotNull(extra);
        // closed, the home counts five minutes down, then opens the next one
        Robolectric.buildActivity(ExtraRedPacketActivityDialog.class, extra).setup().get().onBackPressed();
        // 299 one-second steps stay short of five minutes (300 s), so no new start may be recorded
        // yet; the next 2 s cross that mark.
        for (int s = 0; s < 299; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(awaitStarted(ExtraRedPacketActivityDialog.class));
        // Destroyed before reopening, so only the new host is live when the index is loaded again.
        host.destroy();

        // none left: the answer's dialog opens instead
        game.extraRemain = 0;
        openHome();
        assertNotNull(awaitStarted(AnswerAwardActivityDialog.class));
    }

    /** The next start of the given activity that the app asks for, or null after the wait. */
    private static Intent awaitStarted(Class<?> activity) throws InterruptedException {
        // Each pass drains every start recorded so far and discards those of other classes. A
        // start of another activity recorded before the wanted one is therefore consumed and lost
        // to later checks.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (activity.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    private RaiseChickFragment openHome() {
        // setup() takes the activity through create, start and resume, and commitNow attaches the
        // fragment at once, so its view exists when this returns.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        RaiseChickFragment fragment = new RaiseChickFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * The mission rows' data the tab's list shows: the withdraw row that follows the chick's
     * weight (after the three fixed red-packet rows). The rows below the first two are not
     * bound here: the answer row's text is a hidden string, empty in this copy.
     */
    private static IndexMissionData weightMission() {
        IndexData index = ChickenStateViewModel.getInstance().getIndexData();
        // Index 3 is the row after the three fixed red-packet rows; the assertTrue guards that
        // position.
        IndexMissionData row = index.getIndexMissionDataList().get(3);
        assertTrue(row.getType() == 1 && row.isChickData());
        return row;
    }

    /**
     * Moves the clock in frame-sized steps. With the choreographer paused, Robolectric draws a
     * frame only when the clock moves: one idleFor over the whole span would give an animator a
     * single frame (its first) unless some other task happened to be queued in between.
     */
    private static void frames(Duration span) {
        // 16 ms is about one frame at 60 Hz; a span of 4 s gives 250 steps.
        for (long t = 0; t < span.toMillis(); t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
