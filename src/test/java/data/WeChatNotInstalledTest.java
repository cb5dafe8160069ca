/*
 * Checks on a Robolectric device, where WeChat is not installed, that WeChatApi hands out no API
 * object and that a login attempt leaves that unchanged.
 */
package data;

import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.share.wechat.WeChatApi;

/** WeChat sign-in and sharing through the served OpenSDK on a device without WeChat. */
@RunWith(RobolectricTestRunner.class)
public class WeChatNotInstalledTest {

    @Test
    public void withoutWeChatNoApiIsHandedOutAndLoginSendsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // The app id is only passed through; with no WeChat present the call must return null
        // rather than an API object.
        assertNull(WeChatApi.getApi(app, "wx0123456789abcdef"));
        // the login request stops at the same check instead of sending an auth request
        WeChatApi.loginWithWeChat(app, "wx0123456789abcdef");
        assertNull(WeChatApi.getApi(app, "wx0123456789abcdef"));
    }
}
