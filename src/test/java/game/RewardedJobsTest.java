/*
 * Drives three rewarded-video flows through real activities against the test server, then checks
 * the requests the server saw and the game state left behind. Each test opens a screen with open()
 * and either taps the control that starts the video or lets the screen start it. It then waits,
 * with awaitStarted or waitFor, for the asynchronous reward and reply to start the next screen or
 * add a fragment. setUp binds the shared GameRoutes.Game to the server and installs an ad config
 * in the AdConfigManager singleton. tearDown lets pending replies settle before clearing that
 * config, so neither callbacks nor ids leak into later tests.
 */
package game;

import static game.GameTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdConfigManager;
import app.device.JsonUtils;
import app.sdk.core.data.model.AdConfigBean;
import backend.GameRoutes;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.RemitActivity;
import com.chicken.laifulucky.R;

/**
 * The game's jobs behind a rewarded video (the ad SDK stand-in plays it and reports the reward): the extra
 * red packet, the answer's double red packet and the remitting screen's claim.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedJobsTest extends GameTestSupport.WithServer {
    /**
     * The ad config the maker's SDK would fetch (nothing in this copy does): a GroMore id for each ad code the
     * answer and the remitting screen ask for, and the reward "switch" ad of the platform entry that
     * AdServiceImpl.showRewardAd takes; that entry's channel name is an erased literal, read as "". The ids are
     * one character: the id list's separator is erased too, so AdDispatcher keeps an id's first character only.
     */
    private static final String CONFIG = "{\"position\":["
            + "{\"code\":\"chicken_ans_reward\",\"csj\":\"5\",\"priority2020\":{\"csj\":1}},"
            + "{\"code\":\"np_reward\",\"csj\":\"6\",\"priority2020\":{\"csj\":1}}],"
            + "\"platform\":[{\"channel\":\"\",\"reward\":\"7\"}]}";

    /**
     * The server's game record for this test; its counters (weight, extraRemain, answerRemain,
     * npDone) are what the assertions read after each flow.
     */
    private GameRoutes.Game game;

    @Before
    public void setUp() throws Exception {
        game = GameRoutes.game(server);
        // the ad risk flag is read under an erased key (""), which other erased keys share: start untripped
        MMKV.defaultMMKV().encode("", false);
        // The config must be installed before any activity opens, because the ad codes asserted
        // later ("5", "6", "7") exist only in these position and platform entries.
        AdConfigManager.getInstance().setConfig(JsonUtils.fromJson(CONFIG, AdConfigBean.AdConfigModel.class));
    }

    @After
    public void tearDown() throws InterruptedException {
        // the replies still in flight land in this test, before its state is put back
        GameTestSupport.settle();
        // AdConfigManager is a process-wide singleton, so clearing it keeps this test's ids out of
        // other test classes.
        AdConfigManager.getInstance().setConfig(null);
    }

    /**
     * Runs the full create-start-resume lifecycle, then drains the main looper so work posted
     * during setup has run before the caller clicks anything.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent awaitStarted(Activity from) throws InterruptedException {
        // The start happens only after the reward and the server reply come back from other
        // threads, so a single idle is not enough. peekNextStartedActivity leaves the intent
        // queued; getNextStartedActivity below takes it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    @Test
    public void openingTheExtraRedPacketWatchesTheVideoThenClaimsItsWeight() throws Exception {
        // Read before the click so the final assertion shows the claim raised the weight, not
        // merely that it is positive.
        double weight = game.weight;
        ExtraRedPacketActivityDialog dialog = open(ExtraRedPacketActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), ExtraRedPacketActivityDialog.class));
        dialog.findViewById(R.id.iv_open).performClick();

        Intent next = awaitStarted(dialog);
        assertEquals(ExtraRPAccountActivityDialog.class.getName(), next.getComponent().getClassName());
        // missionType 1 marks the extra red packet on the account dialog; the answer flow below
        // passes 2.
        assertEquals(1, next.getIntExtra("missionType", 0));
        // "7" is the platform entry's reward id in CONFIG, not a position code, so the extra red
        // packet goes through the platform reward ad.
        assertEquals("7", server.lastRequest("game/chick/ad-award/ad-award").param("adCode"));
        // The server's count of extra red packets left once this claim is recorded.
        assertEquals(4, game.extraRemain);
        assertTrue(game.weight > weight);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void aRightAnswerWatchesTheVideoThenGetsTheDoubleRedPacket() throws Exception {
        AnswerAwardActivityDialog award = open(AnswerAwardActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), AnswerAwardActivityDialog.class));
        award.findViewById(R.id.iv_challenge).performClick();
        // The award dialog starts the quiz by intent; idling records that start so it can be read
        // from the award dialog's shadow and passed to open().
        shadowOf(Looper.getMainLooper()).idle();
        // the local quiz's first question: answer A is right
        AnswerActivityDialog answer = open(AnswerActivityDialog.class, shadowOf(award).getNextStartedActivity());
        answer.findViewById(R.id.cl_answer_one).performClick();

        Intent next = awaitStarted(answer);
        assertEquals(ExtraRPAccountActivityDialog.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("missionType", 0));
        // "5" is CONFIG's id for chicken_ans_reward, the code the answer dialog asks for.
        assertEquals("5", server.lastRequest("game/chick/ad-award/ad-award").param("adCode"));
        assertEquals(2, game.answerRemain);
        // The local quiz index moves from 0 to 1 after the first question, so the next quiz shows
        // the second question.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0));
    }

    @Test
    public void remittingWatchesTheVideoThenClaimsTheDoubledNewcomerRedPacket() throws Exception {
        RemitActivity remit = open(RemitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RemitActivity.class).putExtra("money", "0.60"));

        // There is no tap here. The remit screen starts the video on its own, and the result
        // fragment appears only after the reward and the np-do-first reply have come back.
        waitFor(() -> remit.getSupportFragmentManager().findFragmentByTag("newcomerAwardResult") != null);
        assertNotNull(remit.getSupportFragmentManager().findFragmentByTag("newcomerAwardResult"));
        // "6" is CONFIG's id for np_reward.
        assertEquals("6", server.lastRequest("game/chick/np-do-first/np-do-first").param("adCode"));
        assertTrue(game.npDone);
        assertEquals(6000, server.wallet.coin);
        // Once the result fragment is shown, the screen's scroll view is hidden.
        assertEquals(View.GONE, remit.findViewById(R.id.scroll_view).getVisibility());
    }
}
