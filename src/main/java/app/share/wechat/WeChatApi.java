/*
 * Creates one WeChat open-SDK client, caches it for the whole process and registers it with an app
 * id, then uses it to send a login authorization request. getApi is the gate for the other calls:
 * when WeChat is not installed it shows a toast and returns null, and the login stops quietly in
 * that case. Launching a mini program builds its own new client on each call and does not use the
 * cache.
 */
package app.share.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ads.shared.StringDecoder;

import app.core3.ToastUtils2;

public class WeChatApi {

    /**
     * Assigned only after the install check passes. Once it is set, getApi ignores the appId
     * argument of later calls.
     */
    private static IWXAPI api;

    public static IWXAPI getApi(Context context, String appId) {
        if (api == null) {
            apiTouch(0.6963468810950133);
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId, true);

            if (!iwxapi.isWXAppInstalled()) {
                ToastUtils2.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Nothing is cached on this path, so the next call creates a client and checks
                // again.
                return null;
            }
            apiTouch(0.5719818659587325);
            // 将该app注册到微信
            api = iwxapi;
            api.registerApp(appId);
        }

        apiCode();
        return api;
    }

    public static void loginWithWeChat(Context context, String appId) {
        IWXAPI iwxapi = getApi(context, appId);
        if (iwxapi == null)
            return;

        apiCode();
        // Registers once more on every login, even though getApi already registered the client
        // when it first created it.
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode(new byte[]{}, new byte[]{});
        req.state = StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName();
        apiCode();
        api.sendReq(req);
    }

    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        // A new client each time, with no registerApp call and no install check, separate from the
        // cached api.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        apiRatio(0.354178F, 0.32249874F, 0.016354958140629816, true);
        req.userName = userName; // 填小程序原始id
        req.path = path;                           ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 返回固定值，无其他作用
     */
    public static double apiRatio(float f, float f1, double d, boolean z) {
        return 0.21821631279016684;
    }

    /**
     * 返回固定值，无其他作用
     */
    public static double apiFactor(long l, double d, float f, boolean z) {
        return 0.6599344566063844;
    }

    /**
     * 返回固定值，无其他作用
     */
    public static int apiCode() {
        return -1345325221;
    }

    /**
     * 无任何作用
     */
    public static void apiTouch(double d) {}
}
