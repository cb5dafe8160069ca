/*
 * Drives the get-feed sheet against the local server from GameTestSupport.WithServer: each test
 * opens the sheet, waits for its lists to fill from the server's replies, taps a calendar cell or
 * a mission row, then waits for the tips fragment tagged "getFeedTipsDialogFragment" before
 * asserting. The assertions read the request the server recorded, the GameRoutes.Game state its
 * routes changed, and the feed held by the ChickenStateViewModel singleton. That singleton
 * outlives each test, so setUp saves its index data and tearDown puts it back once the pending
 * replies have settled.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static game.GameTestSupport.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chicken.home.ChickenStateViewModel;
import backend.GameRoutes;
import bus.EventBusHelper;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.GuideView;
import events.GameAction;
import com.chicken.laifulucky.R;

/**
 * The get-feed sheet: tapping today's cell of the check-in calendar checks in and adds that day's
 * feed; claiming the free daily mission (type 4, listed first) adds its feed.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInCalendarTest extends GameTestSupport.WithServer {

    /**
     * Index data the shared view model held before the test; tearDown restores it so later tests
     * start from the same state.
     */
    private IndexData loaded;

    @Before
    public void setUp() throws Exception {
        // Captured before any test swaps in its own IndexData.
        loaded = ChickenStateViewModel.getInstance().getIndexData();
    }

    @After
    public void tearDown() throws InterruptedException {
        // the replies still in flight land in this test, before its state is put back
        GameTestSupport.settle();
        // Restoring after settle() keeps a late reply from overwriting the restored value.
        ChickenStateViewModel.getInstance().setIndexData(loaded);
    }

    /**
     * setup() runs the activity through create, start and resume, so its views exist and its
     * loading requests have gone out before the test looks at them.
     */
    private static GetFeedActivityDialog openSheet() {
        return Robolectric.buildActivity(GetFeedActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), GetFeedActivityDialog.class)).setup().get();
    }

    @Test
    public void checkingInTodayAddsThatDaysFeed() throws Exception {
        // Route state for this server; the test sets the current day on it and later reads what
        // the check-in route recorded.
        GameRoutes.Game game = GameRoutes.game(server);
        // Day 2 is the second cell, and the route's arrays are read at index 1 for it below.
        game.checkinDay = 2;
        GetFeedActivityDialog sheet = openSheet();
        RecyclerView calendar = sheet.findViewById(R.id.rv_sign);
        // A laid-out child means the calendar reply has arrived and been bound.
        waitFor(() -> calendar.getChildCount() > 0);
        assertEquals(5, calendar.getAdapter().getItemCount());

        // the home tab has loaded the index: one portion of feed in hand
        IndexData index = new IndexData();
        // The feed starts at 1 so the final total shows the check-in was added to it: with a day-2
        // award of 3, the feed goes from 1 to 4.
        index.setFeed(1);
        ChickenStateViewModel.getInstance().setIndexData(index);
        // only today's cell (the second day) shows its take-feed button
        View today = null;
        // Every laid-out cell is scanned, and the last visible take-feed button is kept; today
        // stays null if none is visible.
        for (int i = 0; i < calendar.getChildCount(); i++) {
            View button = calendar.getChildAt(i).findViewById(R.id.tv_get_feed);
            today = button.getVisibility() == View.VISIBLE ? button : today;
        }
        assertNotNull("no cell offers today's check-in", today);
        today.performClick();
        // The sheet shows the tips fragment after handling the check-in reply, so waiting for it
        // puts the assertions after that reply.
        waitFor(() -> sheet.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment") != null);

        assertEquals("POST", server.lastRequest("game/chick/chick-checkin/chick-checkin").method);
        assertTrue(game.checkedIn[1]);
        assertNotNull(sheet.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment"));
        // The total is the held feed plus the second day's award from the route.
        assertEquals(1 + game.checkinFeed[1], ChickenStateViewModel.getInstance().getFeed());
        // feedLive carries the amount just added, not the new total.
        assertEquals(Integer.valueOf(game.checkinFeed[1]), ChickenStateViewModel.getInstance().feedLive.getValue());
    }

    @Test
    public void claimingTheFreeMissionAddsItsFeed() throws Exception {
        GameRoutes.Game game = GameRoutes.game(server);
        GetFeedActivityDialog sheet = openSheet();
        RecyclerView missions = sheet.findViewById(R.id.rv_task);
        waitFor(() -> missions.getChildCount() > 0);
        // A fresh IndexData makes the feed after claiming equal exactly the mission's award, as
        // asserted below.
        ChickenStateViewModel.getInstance().setIndexData(new IndexData());

        // Row 0 is the free type-4 mission; ll_btn is its claim button.
        missions.getChildAt(0).findViewById(R.id.ll_btn).performClick();
        waitFor(() -> sheet.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment") != null);

        assertEquals("4", server.lastRequest("game/chick/today-mission-award/today-mission-award").param("type"));
        // The route counts one receipt for the free mission at index 1.
        assertEquals(1, game.missionReceived[1]);
        assertNotNull(sheet.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment"));
        assertEquals(game.missionFeed[1], ChickenStateViewModel.getInstance().getFeed());
    }

    /** Guide step 7 shows the video-button guide on the type-3 mission, whose claim plays an ad. */
    @Test
    public void guideStepSevenShowsTheVideoButtonGuide() throws Exception {
        GameRoutes.game(server);
        GetFeedActivityDialog sheet = openSheet();
        RecyclerView missions = sheet.findViewById(R.id.rv_task);
        // At least two rows are needed so the type-3 mission's row, which the guide points at,
        // exists.
        waitFor(() -> missions.getChildCount() > 1);

        // The step is posted on the event bus, the same channel the sheet listens on for guide
        // steps.
        EventBusHelper.getInstance().post(new GameAction("NEXT_GUIDE_STEP", 7));
        ViewGroup content = sheet.findViewById(android.R.id.content);
        // The guide is added as the last child of the content frame, so the wait checks that
        // position.
        waitFor(() -> content.getChildAt(content.getChildCount() - 1) instanceof GuideView);

        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        View guide = content.getChildAt(content.getChildCount() - 1);
        // Exactly one view in the guide carries the video button's label.
        guide.findViewsWithText(found, "点击看视频领1份", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
