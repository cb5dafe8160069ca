package app.services;

import android.app.Activity;
import android.content.Context;

import navigation.NavigationRequest;

/**
 * Methods that take an Activity return nothing and act as event notifications. The rest are
 * synchronous getters, except initLogin, which needs a Context and a NavigationRequest.
 */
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

    void onActivityStopped(Activity activity);

    String getLoginScheme();

    void onLoginRetry(Activity activity);

    String buildLoginUrl(String str);

    String getHostUrl(String str, boolean z);

    void onActivityStarted(Activity activity);

    String getLoginSecret();
}
