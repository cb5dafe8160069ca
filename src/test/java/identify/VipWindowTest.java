/*
 * Tests VipManager against the fake backend's member detail, and the usage counter that defers to
 * it. request() turns the callback-based status query into a blocking call. detailRequests counts
 * how often the backend was asked, which shows when an answer came from the cached window instead.
 * The main looper's clock is advanced to move across the valid time without real waiting.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.history.UsageCounter;
import app.history.VipManager;
import app.services.SdkCore;
import app.model.price.MemberInfo;
import backend.HistoryRoutes;

/**
 * The member detail from the backend (VIP holds for the answer's valid time, then is asked again)
 * and the usage counter whose prompts members skip.
 */
@RunWith(RobolectricTestRunner.class)
public class VipWindowTest extends Fixtures.WithBackend {

    @Before
    public void setUp() {
        // the manager is a process-wide singleton: start from a non-member detail
        VipManager.getInstance().setUserDetail(new MemberInfo());
    }

    @After
    public void tearDown() {
        // Reset again afterwards so a member detail left by this class does not carry into other
        // tests sharing the singleton.
        VipManager.getInstance().setUserDetail(new MemberInfo());
    }

    private Boolean request() throws InterruptedException {
        // The callback may run off the test thread, so the answer goes through an AtomicReference;
        // null means it has not arrived yet.
        AtomicReference<Boolean> answer = new AtomicReference<>();
        VipManager.getInstance().requestVipStatus(answer::set);
        Fixtures.await(() -> answer.get() != null);
        return answer.get();
    }

    private long detailRequests() {
        return backend.requests().stream().filter(r -> r.path.equals("pay/pay-user-detail")).count();
    }

    @Test
    public void vipHoldsForItsValidTimeThenIsFetchedAgain() throws Exception {
        HistoryRoutes.Member member = HistoryRoutes.member(backend);
        member.vip = true;
        member.vipTime = "2027-06-30";
        // Worked window: the valid time is 600 s. At 590 s the cached answer still holds, and
        // another 20 s makes 610 s, past its end.
        member.validTime = 600;
        assertFalse(VipManager.getInstance().checkVipValid());

        assertEquals(Boolean.TRUE, request());
        assertTrue(VipManager.getInstance().checkVipValid());
        assertEquals("2027-06-30", VipManager.getInstance().vipTime.getValue());
        assertEquals(1, detailRequests());

        // within the window the answer is not asked again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(590));
        assertEquals(Boolean.TRUE, request());
        assertEquals(1, detailRequests());

        // after it, the membership has ended on the backend and the next request sees that
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // Expiry shows before any new request, so checkVipValid turns false on the clock alone.
        assertFalse(VipManager.getInstance().checkVipValid());
        member.vip = false;
        assertEquals(Boolean.FALSE, request());
        assertEquals(2, detailRequests());
        assertFalse(VipManager.getInstance().checkVipValid());
    }

    /** Non-members get the result-screen prompt on the 2nd and 3rd of every three uses; members never. */
    @Test
    public void nonMembersArePromptedOnTheSecondAndThirdOfEveryThreeUses() throws Exception {
        // the application's start brought the ad stack up, so the device service is on
        assertTrue(SdkCore.getDeviceService().isEnabled());
        // The count is zeroed first so the pattern below starts from the first use.
        MMKV.defaultMMKV().encode("qr_code_number_of_use", 0);
        StringBuilder prompts = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Six uses in a row give no prompt on the 1st and 4th and a prompt on the others.
            prompts.append(UsageCounter.getInstance().shouldPrompt("qr_code_number_of_use", "QR_IS_FIRST_PERMANENT_UNLOCK") ? 'P' : '-');
        }
        assertEquals("-PP-PP", prompts.toString());

        HistoryRoutes.member(backend).vip = true;
        assertEquals(Boolean.TRUE, request());
        // Once the backend reports a member, the next use is not prompted even though the count
        // alone would call for it.
        assertFalse(UsageCounter.getInstance().shouldPrompt("qr_code_number_of_use", "QR_IS_FIRST_PERMANENT_UNLOCK"));
    }
}
