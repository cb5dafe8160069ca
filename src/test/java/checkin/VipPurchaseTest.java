package checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.AlipayStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.history.VipManager;
import app.model.price.MemberInfo;
import app.services.SdkCore;
import pay.PayHandler;

/**
 * The VIP order handed to the payment as VipPurchaseActivity does after pay/pay-record
 * (PayService.authorize -> PayManager -> AlipayHandler): the Alipay stand-in answers unpaid, so the
 * purchase is refused and the member stays without VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

    private FragmentActivity host;
    private final List<Object[]> results = new ArrayList<>();

    @Before
    public void setUp() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        AlipayStandIn.setPaid(false);
        VipManager.getInstance().setUserDetail(new MemberInfo());
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AlipayStandIn.setPaid(false);
    }

    private void awaitResult() throws InterruptedException {
        CheckinTestSupport.await(() -> !results.isEmpty());
    }

    @Test
    public void anUnpaidAlipayOrderIsRefusedAndGrantsNoVip() throws Exception {
        JSONObject order = new JSONObject().put("orderInfo", "app_id=1&biz_content=vip-month");
        SdkCore.getPayService().authorize(host, PayHandler.PayKeys.PAY_KEY_1, order, null,
                (success, code, message) -> results.add(new Object[]{success, code, message}));
        awaitResult();

        assertEquals(1, results.size());
        assertFalse((Boolean) results.get(0)[0]);
        assertFalse(VipManager.getInstance().checkVipValid());
    }

    @Test
    public void anOrderWithoutPayDataIsRefusedAtOnce() {
        SdkCore.getPayService().authorize(host, PayHandler.PayKeys.PAY_KEY_1, null, null,
                (success, code, message) -> results.add(new Object[]{success, code, message}));

        assertEquals(1, results.size());
        assertFalse((Boolean) results.get(0)[0]);
    }
}
