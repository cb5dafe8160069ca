package checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.model.user.CoinManager;
import app.share.wechat.EnabledState;
import app.share.wechat.WeChatApi;
import app.tabs.model.ApiResponse;
import sdk.payment.channel.impl.PayServiceImpl;
import wxapi.WXEntryActivity;

/**
 * WeChat's answers to the app's WXEntryActivity (served OpenSDK types): a cancelled login while
 * signed out turns the WeChat login state (what PayServiceImpl waits on) off; a share answer
 * leaves it alone. Each answer closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatReturnTest {

    private WXEntryActivity entry;

    @Before
    public void setUp() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        entry = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)).get();
        EnabledState.getInstance().setEnabled(true);
    }

    @Test
    public void aCancelledLoginTurnsTheWeChatLoginOff() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(EnabledState.getInstance().isEnabled());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void aShareAnswerOnlyClosesTheScreen() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(EnabledState.getInstance().isEnabled());
        assertTrue(entry.isFinishing());
    }

    /** The mini-program login of a user whose data holds no ext answers a failure instead of crashing. */
    @Test
    public void aMiniProgramLoginWithoutUserExtAnswersAFailure() throws Exception {
        // WeChat's API as registered on a device that has WeChat (Robolectric's has none)
        Field api = WeChatApi.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "wx0123456789abcdef"));
        CoinManager.getUserState(CoinManager.getInstance()).setValue(new ApiResponse<>());
        List<Boolean> results = new ArrayList<>();
        try {
            new PayServiceImpl().loginWithUrl(entry, "wx0123456789abcdef", (success, message) -> results.add(success));
        } finally {
            api.set(null, null);
        }

        assertEquals(List.of(false), results);
    }
}
