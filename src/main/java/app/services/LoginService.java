/*
 * Module interface for the login flow. initLogin starts it from a Context and a NavigationRequest,
 * and the on* methods each receive the Activity at a stage such as start, success, failure,
 * cancel, retry, exit, logout, resume or pause. The getters supply hosts, tokens, keys, the scheme
 * and the login Activity class. The default methods only forward: the host aliases return
 * getLoginHost, the token aliases return getLoginToken, and navigate, open and the two-argument
 * openPage all call initLogin. Overriding initLogin therefore changes all four entry points.
 */
package app.services;

import android.app.Activity;
import android.content.Context;

import navigation.NavigationRequest;

public interface LoginService extends Module {
    @Override
    String getName();

    void initLogin(Context context, NavigationRequest navigationRequest);

    void onLoginCancel(Activity activity);

    void onLoginSuccess(Activity activity);

    String getLoginTag();

    void onLoginExit(Activity activity);

    String getLoginVersion();

    String getAppKey();

    String getLoginPath();

    String getLoginRegion();

    String getLoginToken();

    Class getLoginActivityClass();

    void onLoginStart(Activity activity);

    void onLoginFailed(Activity activity);

    String getLoginHost();

    void onLoginEnd(Activity activity);

    void onLogout(Activity activity);

    void onActivityResumed(Activity activity);

    String getLoginScheme();

    void onLoginRetry(Activity activity);

    String buildLoginUrl(String str);

    /**
     * The boolean is passed through to the implementation, and its meaning is not defined at this
     * interface.
     */
    String getHostUrl(String str, boolean z);

    void onActivityPaused(Activity activity);

    void openPage(Activity activity);

    String getLoginSecret();

    /*
     * The callers name these hosts and page openers otherwise; each joins the member that its twin
     * call uses (getBaseUrl / getLoginSecret for "pay/pay-record", getH5BaseUrl / getAppKey for the
     * protocol pages), and every host is the one backend that ServerConfig names.
     */
    default String getBaseUrl() {
        return getLoginSecret();
    }

    default String getH5BaseUrl() {
        return getAppKey();
    }

    default String getHost() {
        return getLoginHost();
    }

    default String getApiHost() {
        return getLoginHost();
    }

    default String getAuthUrl() {
        return getLoginScheme();
    }

    default String getToken() {
        return getLoginToken();
    }

    default String getUserToken() {
        return getLoginToken();
    }

    default String getSessionToken() {
        return getLoginToken();
    }

    default void navigate(Context context, NavigationRequest navigationRequest) {
        initLogin(context, navigationRequest);
    }

    /**
     * Overloads openPage(Activity): this Context-and-request form starts the login flow through
     * initLogin, not through the Activity form.
     */
    default void openPage(Context context, NavigationRequest navigationRequest) {
        initLogin(context, navigationRequest);
    }

    default void open(Context context, NavigationRequest navigationRequest) {
        initLogin(context, navigationRequest);
    }
}
