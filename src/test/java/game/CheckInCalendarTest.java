package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.chicken.home.ChickenStateViewModel;
import backend.BackendServer;
import backend.GameRoutes;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import com.chicken.laifulucky.R;

/** The check-in calendar of the get-feed sheet: tapping today's cell checks in and adds that day's feed. */
@RunWith(RobolectricTestRunner.class)
public class CheckInCalendarTest {

    private BackendServer server;
    private IndexData loaded;

    @Before
    public void setUp() throws Exception {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // the cells pulse endlessly; paused, frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        server = BackendServer.start();
        server.pointApp(RuntimeEnvironment.getApplication());
        server.pointApp(com.blankj.utilcode.util.Utils.getApp());
        loaded = ChickenStateViewModel.getInstance().getIndexData();
    }

    @After
    public void tearDown() {
        ChickenStateViewModel.getInstance().setIndexData(loaded);
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void checkingInTodayAddsThatDaysFeed() throws Exception {
        GameRoutes.Game game = GameRoutes.game(server);
        GetFeedActivityDialog sheet = Robolectric.buildActivity(GetFeedActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), GetFeedActivityDialog.class)).setup().get();
        RecyclerView calendar = sheet.findViewById(R.id.rv_sign);
        waitFor(() -> calendar.getChildCount() > 0);
        assertEquals(5, calendar.getAdapter().getItemCount());

        // the home tab has loaded the index: one portion of feed in hand
        IndexData index = new IndexData();
        index.setFeed(1);
        ChickenStateViewModel.getInstance().setIndexData(index);
        calendar.getChildAt(game.checkinDay).findViewById(R.id.tv_get_feed).performClick();
        waitFor(() -> sheet.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment") != null);

        assertEquals("POST", server.lastRequest("game/chick/chick-checkin/chick-checkin").method);
        assertTrue(game.checkedIn[game.checkinDay]);
        assertNotNull(sheet.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment"));
        assertEquals(1 + game.checkinFeed[game.checkinDay], ChickenStateViewModel.getInstance().getFeed());
        assertEquals(Integer.valueOf(game.checkinFeed[game.checkinDay]), ChickenStateViewModel.getInstance().feedLive.getValue());
    }
}
