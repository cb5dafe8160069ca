package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import backend.BackendServer;
import backend.GameRoutes;
import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import com.chicken.laifulucky.R;

/** The home tab loads the game's index from the server and shows the chicken's weight and prize. */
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
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RaiseChickFragment fragment = new RaiseChickFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TextView money = fragment.getView().findViewById(R.id.tv_money);
        long end = System.currentTimeMillis() + 10000;
        // the tab loads after its first resume, through tasks it schedules on the main looper
        while (money.getText().length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // the weight counts up over 3 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertTrue(money.getText().toString(), money.getText().toString().startsWith("12.30"));
        TextView weight = fragment.getView().findViewById(R.id.tv_current_weight);
        assertEquals("123g/1000g", weight.getText().toString());
        ProgressBar bar = fragment.getView().findViewById(R.id.pb_chicken_weight);
        assertEquals(1000, bar.getMax());
        assertEquals(123, bar.getProgress());
        assertEquals("GET", server.lastRequest("game/chick/index/index").method);
    }
}
