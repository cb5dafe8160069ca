/*
 * Tests the VIP purchase flow in two parts: creating an order with the backend and paying it, then
 * showing the member comments. The order test posts a pay-record request with RequestBuilder to
 * the backend that CheckinTestSupport provides as server. It waits for the reply with that class's
 * await, takes the order data from it, and hands that data to the pay service's authorize. Each
 * callback of authorize is appended to results, so the tests count and read the callbacks there.
 * setUp and tearDown both clear the Alipay paid flag, and setUp also clears the VIP member detail,
 * so every test starts unpaid and without VIP.
 */
package checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AlipayStandIn;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.comment.CommentAdapter;
import app.history.VipManager;
import app.media.FileHelper;
import app.media.JsonUtil;
import app.model.price.CommentItem;
import app.model.price.MemberInfo;
import app.services.RequestService;
import app.services.SdkCore;
import app.util5.RequestBuilder;
import pay.PayHandler;
import pay.PayManager;

/**
 * The VIP page's order and its member comments. The page (VipPurchaseActivity) stops in this copy
 * before either: init's initCouponText spans its hidden (empty) coupon texts, and its payWithOrder
 * tells the channels apart by erased names. So these begin behind those stops, with the page's own
 * calls: startOrder's pay/pay-record request and PayService.authorize (-> PayManager -> AlipayHandler),
 * and initCommentList's reading of the comments asset.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest extends CheckinTestSupport {

    /**
     * Activity passed to authorize as its host, and used to build the comment list's RecyclerView.
     */
    private FragmentActivity host;
    /**
     * One entry per payment callback, as {success, code, message}; its size tells how many times
     * the callback ran.
     */
    private final List<Object[]> results = new ArrayList<>();

    @Before
    public void setUp() {
        // With paid left false, the payment step reports failure, which the first test depends on.
        AlipayStandIn.setPaid(false);
        // An empty MemberInfo, so the VIP check starts from a member with no detail rather than
        // one an earlier test left.
        VipManager.getInstance().setUserDetail(new MemberInfo());
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AlipayStandIn.setPaid(false);
    }

    /**
     * Always pays through PAY_KEY_1 with a null fourth argument; the lambda records every answer
     * in results.
     */
    private void authorize(JSONObject order) {
        SdkCore.getPayService().authorize(host, PayHandler.PayKeys.PAY_KEY_1, order, null,
                (success, code, message) -> results.add(new Object[]{success, code, message}));
    }

    @Test
    public void anUnpaidOrderReachesTheBackendThenAlipayAndGrantsNoVip() throws Exception {
        String channel = PayHandler.PayKeys.PAY_KEY_1;
        JSONObject[] reply = new JSONObject[1];
        // Builds the same pay/pay-record request the page sends, under the login service's base
        // URL, with the channel name PayManager finds for PAY_KEY_1.
        RequestBuilder.createWithUrl(SdkCore.getLoginService().getBaseUrl(), "pay/pay-record")
                .addParam("paysource", "app")
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(18.0))
                .addParam("channel", PayManager.getInstance().findChannel(channel))
                .execute(new RequestService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // The reply goes into a one-slot array because the anonymous callback
                        // cannot assign a local variable.
                        reply[0] = response;
                    }
                });
        // The request answers asynchronously, so nothing below may read reply[0] before this wait
        // ends.
        await(() -> reply[0] != null);
        // String.valueOf(18.0) gives "18.0", so the server must have seen exactly that text for
        // amount.
        assertEquals("18.0", server.lastRequest("pay/pay-record").param("amount"));

        // The order data sits at addPayRecordResult.data in the reply; optJSONObject gives null
        // when a level is missing, which would make this the null case of the next test.
        authorize(reply[0].optJSONObject("addPayRecordResult").optJSONObject("data"));
        // with the order's data the payment goes to Alipay's PayTask on a worker thread
        assertTrue(results.isEmpty());
        // The callback comes back from the worker thread, so the test polls until results fills.
        await(() -> !results.isEmpty());

        assertEquals(1, results.size());
        // With paid false, the single callback reports failure.
        assertFalse((Boolean) results.get(0)[0]);
        // A failed payment must leave the member without VIP.
        assertFalse(VipManager.getInstance().checkVipValid());
    }

    @Test
    public void anOrderWithoutPayDataIsRefusedAtOnce() {
        // A null order is refused inside authorize itself: the callback has already run when it
        // returns, so no wait is needed.
        authorize(null);

        // Exactly one callback, showing the refusal does not also go on to the payment step.
        assertEquals(1, results.size());
        assertFalse((Boolean) results.get(0)[0]);
    }

    @Test
    public void theMemberCommentsAreReadAndShown() {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        CommentAdapter adapter = new CommentAdapter();
        // The TypeToken keeps the generic List<CommentItem> type, which a plain class literal
        // cannot express, so the JSON turns into CommentItem objects.
        List<CommentItem> comments = JsonUtil.fromJsonType(FileHelper.readAssetText("data/memberCommentData.json"),
                new TypeToken<List<CommentItem>>() {
                }.getType());
        adapter.setComments(comments);

        // The asset must hold at least one comment, or the row checks below would have no data.
        assertTrue(adapter.getItemCount() > 0);
        // View type 0, the only one this test binds.
        CommentAdapter.CommentViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        // The bound row shows the first comment's name and content as given, with no reformatting.
        assertEquals(comments.get(0).getName(), row.getNameView().getText().toString());
        assertEquals(comments.get(0).getContent(), row.getContentView().getText().toString());
        // Guards against the content check passing on two empty strings.
        assertFalse(comments.get(0).getContent().isEmpty());
    }
}
