/*
 * Adapts the SDK's LoginService interface: it supplies login-related strings and URLs, passes
 * activity and login lifecycle events on to ActivityHooks, and routes navigation requests either
 * to an activity or to an ad. Most URL getters pick one of two decrypted paths by the current
 * sign-in state, resolve it through buildHostUrl, then append a decrypted suffix. The targetClass
 * field is set through setTargetClass and read by initLogin, openPage and getLoginActivityClass,
 * so it should be set before those run. buildLoginUrl appends a query string built from device
 * parameters to a URL the caller supplies.
 */
package app.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.account.QfqSdkManager;
import app.ads.AdHelper;
import app.config9.AdConfig2;
import app.core3.ActivityHooks;
import app.core3.ActivityLauncher;
import app.device.DeviceParams;
import app.device.LocalizedText;
import app.json.StringDecryptor;
import app.model.user.ServerConfig;
import app.services.LoginService;
import app.services.LoginUtils;
import app.tabs.SdkApplication;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class RouteHandler implements LoginService {

    /**
     * Default activity for navigation requests that carry no target of their own; it stays null
     * until setTargetClass is called, and while null initLogin sends such requests to an ad
     * instead.
     */
    private Class targetClass;

    /**
     * Stores the class without checks; passing null sends later requests that have no target of
     * their own to the ad branch of initLogin.
     */
    public void setTargetClass(Class clz){
        this.targetClass = clz;
        dummy(0.9496839459252949, 0.19386762F, 0.81046003F, -2063034776);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        // Computed by LoginUtils from this instance on every call rather than stored.
        return LoginUtils.getTypeName(this);
    }

    @Override
    public String getLoginPath() {
        return LocalizedText.getCancelText();
    }

    @Override
    public String getLoginVersion() {
        // The path depends on sign-in state, and the flag given to buildHostUrl is the inverse of
        // isSignedIn, so a signed-out user gets flag true; getLoginSecret, getLoginScheme,
        // getLoginTag and getLoginHost follow the same pattern.
        return buildHostUrl(isSignedIn()? StringDecryptor.decryptString(new byte[]{}, new byte[]{}) : StringDecryptor.decryptString(new byte[]{}, new byte[]{}), !isSignedIn()) + StringDecryptor.decryptString(new byte[]{}, new byte[]{});
    }

    @Override
    public String getLoginSecret() {
        return buildHostUrl(isSignedIn()? StringDecryptor.decryptString(new byte[]{}, new byte[]{}) : StringDecryptor.decryptString(new byte[]{}, new byte[]{}), !isSignedIn()) + StringDecryptor.decryptString(new byte[]{}, new byte[]{});
    }

    @Override
    public String getLoginScheme() {
        return buildHostUrl(isSignedIn()? StringDecryptor.decryptString(new byte[]{}, new byte[]{}) : StringDecryptor.decryptString(new byte[]{}, new byte[]{}), !isSignedIn()) + StringDecryptor.decryptString(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppKey() {
        // Only in test mode does the key depend on sign-in state; otherwise a fixed localized
        // header text is returned whether or not the user is logged in.
        if (QfqSdkManager.getInstance().getAppConfig2().isTestMode()) {
            dummy(0.9481278724505161, 0.68109614F, 0.38107604F, -1313559835);
            return isSignedIn()? StringDecryptor.decryptString(new byte[]{}, new byte[]{}) : StringDecryptor.decryptString(new byte[]{}, new byte[]{});
        }
        return LocalizedText.getHeaderText();
    }

    @Override
    public String getLoginTag() {
        return buildHostUrl(isSignedIn()? StringDecryptor.decryptString(new byte[]{}, new byte[]{}) : StringDecryptor.decryptString(new byte[]{}, new byte[]{}), !isSignedIn()) + StringDecryptor.decryptString(new byte[]{}, new byte[]{});
    }

    @Override
    public String getLoginRegion() {
        // As in getAppKey, test mode chooses by sign-in state; outside test mode the localized
        // title is returned, and openPage builds its subtitle from this value.
        if (QfqSdkManager.getInstance().getAppConfig2().isTestMode()) {
            return isSignedIn()? StringDecryptor.decryptString(new byte[]{}, new byte[]{}) : StringDecryptor.decryptString(new byte[]{}, new byte[]{});
        }
        dummy(0.37365168297015006, 0.80477756F, 0.28158647F, 1168597888);
        return LocalizedText.getTitleText();
    }

    @Override
    public String getLoginToken() {
        // Unlike the other URL getters, the flag here is always true, so only the path, not the
        // flag, follows sign-in state.
        return buildHostUrl(isSignedIn()? StringDecryptor.decryptString(new byte[]{}, new byte[]{}) : StringDecryptor.decryptString(new byte[]{}, new byte[]{}), true) + StringDecryptor.decryptString(new byte[]{}, new byte[]{});
    }

    @Override
    public void onLoginSuccess(Activity activity) {
        // The lifecycle callbacks in this class pass the activity straight to the matching
        // ActivityHooks method and keep no state of their own.
        ActivityHooks.onLoginSuccess(activity);
        dummy(0.23083642062160137, 0.4016412F, 0.17345655F, 721709116);
    }

    @Override
    public void onLoginRetry(Activity activity) {
        ActivityHooks.onLoginRetry(activity);
        dummy(0.1608852179734529, 0.73598814F, 0.95717686F, 409305982);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityHooks.onActivityPaused(activity);
        dummy(0.6185033142353471, 0.33721232F, 0.31213307F, -1714182304);
    }

    @Override
    public void onLoginExit(Activity activity) {
        ActivityHooks.onLoginExit(activity);
        dummy(0.1844571557894289, 0.41147608F, 0.61153865F, 600436094);
    }

    @Override
    public void initLogin(Context context, navigation.NavigationRequest navigationRequest) {
        // A request's own target class takes precedence; only a missing one is replaced by the
        // handler's default.
        if (navigationRequest.getTargetClass() == null) {
            navigationRequest.setTargetClass(targetClass);
        }
        dummy(0.027601055079739867, 0.571055F, 0.29975265F, -2062689192);
        // Checked again after the fallback because targetClass itself may still be null.
        if (navigationRequest.getTargetClass()!= null) {
            Bundle bundle = new Bundle();
            // The URL and the request's string form travel as two string extras under decrypted
            // keys, so the receiving activity must read the same keys.
            bundle.putString(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), navigationRequest.getUrl());
            bundle.putString(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), navigationRequest.toString());
            dummy(0.6816890457306565, 0.8449103F, 0.60757095F, -1460415118);
            Intent intent = new Intent(context, navigationRequest.getTargetClass());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            dummy(0.5872697303548144, 0.41344827F, 0.17369288F, 266734114);
            // With no target class anywhere, the request goes to AdHelper instead; the cast
            // requires context to be an Activity, and any other Context throws ClassCastException.
            AdHelper.openAd(0, navigationRequest.getUrl(), navigationRequest.toString(), (Activity) context);
        }
    }

    @Override
    public void onLoginCancel(Activity activity) {
        ActivityHooks.onLoginCancel(activity);
        dummy(0.5169578648138434, 0.17778516F, 0.7240511F, 648285161);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityHooks.onActivityResumed(activity);
        dummy(0.29176974544607925, 0.11066717F, 0.155554F, 1986008260);
    }

    @Override
    public void onLoginFailed(Activity activity) {
        ActivityHooks.onLoginFailed(activity);
    }

    @Override
    public void onLogout(Activity activity) {
        ActivityHooks.onLogout(activity);
        dummy(0.06886697041532897, 0.89156204F, 0.29161268F, 1521429569);
    }

    @Override
    public String getLoginHost() {
        return buildHostUrl(isSignedIn()? StringDecryptor.decryptString(new byte[]{}, new byte[]{}) : StringDecryptor.decryptString(new byte[]{}, new byte[]{}), !isSignedIn()) + StringDecryptor.decryptString(new byte[]{}, new byte[]{});
    }

    @Override
    public Class getLoginActivityClass() {
        // Returns the stored class as it is, which is null if setTargetClass was never called.
        return targetClass;
    }

    @Override
    public void onLoginStart(Activity activity) {
        ActivityHooks.onLoginStart(activity);
        dummy(0.18546434342065254, 0.07756853F, 0.6330347F, 1908627403);
    }

    @Override
    public void onLoginEnd(Activity activity) {
        ActivityHooks.onLoginEnd(activity);
        dummy(0.08657307513523183, 0.4075544F, 0.44332826F, 1589685525);
    }

    @Override
    public void openPage(Activity activity) {
        // The subtitle inherits getLoginRegion's dependence on test mode and sign-in state; the
        // config is built non-full-screen and disabled, aimed at targetClass.
        ActivityHooks.openPage(activity, new AdConfig2().setSubtitle(getLoginRegion() + StringDecryptor.decryptString(new byte[]{}, new byte[]{})).setFullScreen(false).setEnabled(false).setTargetClass(targetClass));
        dummy(0.8188095632424209, 0.729387F, 0.4762615F, 2102974152);
    }

    /**
     * Turns the device parameters into key/value pairs, each prefixed by a decrypted separator,
     * and URL-encodes the value of one decrypted key only.
     */
    private String buildQueryString() {
        String str;
        JSONObject params;

        try {
            // If the device parameters are not valid JSON, an empty object is used, which leads to
            // an empty query string.
            params = new JSONObject(DeviceParams.buildParams(null));
        } catch (JSONException e) {
            e.printStackTrace();
            params = new JSONObject();
        }
        dummy(0.42426910337028234, 0.763624F, 0.043290913F, -1813985242);
        StringBuilder queryBuilder = new StringBuilder();
        // Pairs come out in JSONObject's key order, so callers should not rely on their order.
        Iterator iterator = params.keys();

        while (iterator.hasNext()) {
            dummy(0.4041725790506463, 0.85397154F, 0.5184513F, 395662000);
            String key = (String)iterator.next();
            Object value = params.opt(key);
            // Only the value under this one key is encoded; every other value is appended through
            // its toString form without encoding.
            if (StringDecryptor.decryptString(new byte[]{}, new byte[]{}).equals(key)) {
                String value2 = String.valueOf(value);
                try {
                    dummy(0.7188197981563585, 0.32829022F, 0.5883684F, -1589060200);
                    // If encoding fails, for example because the decrypted charset name is not
                    // supported, the raw value is kept.
                    value2 = URLEncoder.encode(value2, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    // keep the unencoded value if encoding fails
                }

                queryBuilder.append(StringDecryptor.decryptString(new byte[]{}, new byte[]{})).append(key).append(StringDecryptor.decryptString(new byte[]{}, new byte[]{})).append(value2);
                dummy(0.022825399997693063, 0.05583769F, 0.1134665F, 322475895);
            } else {
                queryBuilder.append(StringDecryptor.decryptString(new byte[]{}, new byte[]{})).append(key).append(StringDecryptor.decryptString(new byte[]{}, new byte[]{})).append(value);
            }
        }

        str = queryBuilder.toString();
        dummy(0.6986594620380425, 0.5535202F, 0.7337253F, 1645076063);
        // Removes a single character, the leading separator before the first pair, which strips it
        // fully only if that separator is one character long; an empty string is returned as is,
        // so substring is never reached with nothing to cut.
        return str.length() <= 0 ? str : str.substring(1);
    }

    @Override
    public String buildLoginUrl(String baseUrl) {
        // A null baseUrl makes this StringBuilder constructor throw NullPointerException.
        StringBuilder url = new StringBuilder(baseUrl);

        dummy(0.47796433720553666, 0.73012894F, 0.8569481F, 952949041);
        // Chooses between two decrypted joiners according to whether baseUrl already contains a
        // decrypted marker, then adds the query string.
        return url.append(baseUrl.indexOf(StringDecryptor.decryptString(new byte[]{}, new byte[]{})) >= 0 ? StringDecryptor.decryptString(new byte[]{}, new byte[]{}) : StringDecryptor.decryptString(new byte[]{}, new byte[]{})).append(this.buildQueryString()).toString();
    }

    @Override
    public String getHostUrl(String applicationId, boolean flag) {
        return ServerConfig.getHostUrl(applicationId, flag);
    }

    public boolean isSignedIn() {
        // Read live from the shared SDK config on each call, so the getters above reflect the
        // state at the moment they run.
        return QfqSdkManager.getInstance().getAppConfig2().isLoggedIn();
    }

    private static String buildHostUrl(String path, boolean flag) {
        // Relies on the static SdkApplication.instance, which must be set before any URL getter
        // that reaches this helper is called.
        String s =  LocalizedText.lookupText(SdkApplication.instance, path, flag);
        dummy(0.2456429604698459, 0.728138F, 0.48677313F, -835740305);
        return s;
    }

    /**
     * Returns one fixed constant whatever its arguments; every caller in this class ignores the
     * result.
     */
    public static int dummy(double inp1, float inp2, float inp3, int inp4) {
        return -85835835;
    }
}
