/*
 * Drives RaiseChickApi's server calls one at a time and checks both what each listener receives
 * and what the server recorded or changed. Each test gets a fresh BackendServer from WithServer,
 * and setUp reads that server's game state through GameRoutes.game, so assertions can compare
 * replies with the seeded values or change those values first. Every call reports through Result,
 * a ResultListener that records either success or error, and await runs the main looper until one
 * of them arrives. Most tests read the index, act, read the index again to see the effect, and end
 * by repeating the action to check that the server refuses it.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.callback2.ResultListener;
import app.chick.RaiseChickApi;
import backend.GameRoutes;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;

/**
 * The game's server jobs through RaiseChickApi, as the screens call them, against the backend
 * stand-in: home index, feeding, check-in, a mission's feed, the answer's double red packet,
 * withdrawals (captcha on 423).
 */
@RunWith(RobolectricTestRunner.class)
public class GameServerJobsTest extends GameTestSupport.WithServer {

    /**
     * The server's mutable game state for this test; tests compare replies with its seeded values,
     * and some change it before calling, as with captchaRequired.
     */
    private GameRoutes.Game game;

    @Before
    public void setUp() throws Exception {
        // Depends on server already being set; JUnit runs the superclass's @Before
        // (WithServer.startBackend) before this one.
        game = GameRoutes.game(server);
    }

    /** What one call reported. */
    private static class Result<T> implements ResultListener<T> {
        /**
         * Holds the success payload and stays null after an error, so reading value.get() after a
         * failed call yields null.
         */
        final AtomicReference<T> value = new AtomicReference<>();
        /**
         * The fields are volatile because the test thread polls them while the callbacks write
         * them. Both callbacks set done last, so a reader that sees done also sees value, code and
         * message.
         */
        volatile boolean done;
        volatile int code;
        volatile String message;

        @Override
        public void onSuccess(T t) {
            value.set(t);
            done = true;
        }

        @Override
        public void error(int code, String message) {
            this.code = code;
            this.message = message;
            done = true;
        }

        /**
         * An error counts as a failure only if it carried a message or a nonzero code. An error(0,
         * null) callback would leave failed() false even though done is true.
         */
        boolean failed() {
            return message != null || code != 0;
        }
    }

    /**
     * waitFor returns quietly after 10 s. The assertTrue turns that timeout into a "no answer"
     * failure instead of a null value read later.
     */
    private static <T> Result<T> await(Result<T> result) throws InterruptedException {
        GameTestSupport.waitFor(() -> result.done);
        assertTrue("no answer", result.done);
        return result;
    }

    /**
     * Fetches the index afresh on every call, so tests use it before and after an action to
     * compare. It fails if the reply had no body and returns only the chick part.
     */
    private IndexDataBean.ChickBean index() throws InterruptedException {
        Result<IndexDataBean> index = new Result<>();
        RaiseChickApi.getInstance().fetchIndex(index);
        await(index);
        assertNotNull(index.value.get());
        return index.value.get().getChick();
    }

    @Test
    public void homeIndexShowsTheChickensWeightFeedAndPrize() throws Exception {
        IndexDataBean.ChickBean chick = index();
        // The delta of 0.001 is there because weight is a double; the other fields are compared
        // exactly.
        assertEquals(game.weight, chick.getWeight(), 0.001);
        assertEquals(game.feed, chick.getFeed());
        assertEquals(game.awardweight, chick.getAwardweight());
        assertTrue(chick.isIsaward());
        // lastRequest looks the request up by path, so this confirms that the index route was
        // reached with GET.
        assertEquals("GET", server.lastRequest("game/chick/index/index").method);
    }

    @Test
    public void feedingPostsAndTheWeightGrows() throws Exception {
        double before = index().getWeight();
        Result<FeedResultBean> fed = new Result<>();
        RaiseChickApi.getInstance().fetchFeed(fed);
        await(fed);

        assertEquals("POST", server.lastRequest("game/chick/feed-chick/feed-chick").method);
        assertTrue(fed.value.get().getAddweight() > 0);
        // The reply's weight must be the earlier index weight plus addweight; for example, 10.0
        // before with addweight 1.5 must give 11.5.
        assertEquals(before + fed.value.get().getAddweight(), fed.value.get().getWeight(), 0.001);
        // One feed call uses all the feed in stock, so the next index read shows 0 whatever amount
        // was seeded.
        assertEquals(0, index().getFeed());

        Result<FeedResultBean> again = new Result<>();
        RaiseChickApi.getInstance().fetchFeed(again);
        // With feed now at 0, the second call must end in error() rather than onSuccess.
        assertTrue("no feed left", await(again).failed());
    }

    @Test
    public void checkInAddsThatDaysFeedOnce() throws Exception {
        int feed = index().getFeed();
        Result<Object> checkIn = new Result<>();
        RaiseChickApi.getInstance().checkIn(checkIn);
        assertFalse(await(checkIn).failed());
        // The index feed must grow by exactly checkinFeed[0], the server's reward for this
        // check-in.
        assertEquals(feed + game.checkinFeed[0], index().getFeed());

        Result<MissionBean> missions = new Result<>();
        RaiseChickApi.getInstance().fetchMission(missions);
        // The mission list must show the first check-in entry as done once the check-in is in.
        assertTrue(await(missions).value.get().getCheckin().getList().get(0).isIscheckin());

        Result<Object> twice = new Result<>();
        RaiseChickApi.getInstance().checkIn(twice);
        // A second check-in against the same server state must be refused.
        assertTrue(await(twice).failed());
    }

    @Test
    public void claimingAMissionAddsItsFeedUntilTheMissionIsDone() throws Exception {
        int feed = index().getFeed();
        Result<GetFeedResultBean> claim = new Result<>();
        // The same arguments are sent twice. The first claim must return feed 1 and status 3 and
        // raise the index feed by exactly 1; the identical second claim must fail.
        RaiseChickApi.getInstance().fetchTodayMissionAward(null, 0, 4, null, 4, claim);
        await(claim);
        assertEquals(1, claim.value.get().getFeed());
        assertEquals(3, claim.value.get().getStatus());
        assertEquals(feed + 1, index().getFeed());

        Result<GetFeedResultBean> again = new Result<>();
        RaiseChickApi.getInstance().fetchTodayMissionAward(null, 0, 4, null, 4, again);
        assertTrue(await(again).failed());
    }

    @Test
    public void rightAnswerGivesTheDoubleRedPacketAndFreezesTheNextOne() throws Exception {
        double weight = index().getWeight();
        Result<AdAwardBean> award = new Result<>();
        // The weight this award adds must show up in the next index read, within the same 0.001
        // tolerance.
        RaiseChickApi.getInstance().requestAdAward("ad", 1, 4, null, 2, award);
        await(award);
        assertTrue(award.value.get().getFeed().getAddWeight() > 0);
        assertEquals(weight + award.value.get().getFeed().getAddWeight(), index().getWeight(), 0.001);
        // After one award the answer's remain reads 2 and a freeze is running, so the identical
        // request right after must fail.
        assertEquals(2, index().getAnswer().getRemain());
        assertTrue(index().getAnswer().getFreezeseconds() > 0);

        Result<AdAwardBean> frozen = new Result<>();
        RaiseChickApi.getInstance().requestAdAward("ad", 1, 4, null, 2, frozen);
        assertTrue(await(frozen).failed());
    }

    @Test
    public void withdrawAsksForTheCaptchaWith423ThenGoesThroughWithTheTicket() throws Exception {
        // Funds the wallet and turns on the captcha requirement before listing, so that the first
        // withdraw is refused with 423.
        server.wallet.coin = 5000;
        game.captchaRequired = true;
        Result<WithDrawListBean> list = new Result<>();
        RaiseChickApi.getInstance().fetchWithdrawList(list);
        WithDrawListBean bean = await(list).value.get();
        // The first option's coin and flag are reused for both attempts, so only the ticket
        // argument (null, then "ticket") differs between them.
        int coin = bean.getList().get(0).getCoin();

        Result<Object> first = new Result<>();
        RaiseChickApi.getInstance().withdraw(coin, bean.getList().get(0).getAdditional().getFlag(), 1, null, first);
        // Only the code is checked; the 423 must arrive through error().
        assertEquals(423, await(first).code);

        Result<Object> second = new Result<>();
        RaiseChickApi.getInstance().withdraw(coin, bean.getList().get(0).getAdditional().getFlag(), 1, "ticket", second);
        assertFalse(await(second).failed());
        // The wallet must drop by exactly the option's coin; for example, an option of 1000 leaves
        // 4000.
        assertEquals(5000 - coin, server.wallet.coin);
    }
}
