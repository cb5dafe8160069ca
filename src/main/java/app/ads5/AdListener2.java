/*
 * Contract for loading and showing ads; the deprecated pair takes an account or a position string
 * instead of a result listener or a show flag.
 */
package app.ads5;

import android.app.Activity;

import app.tabs.model.UserAccount;

import ads2.UserApi;

public interface AdListener2 {

    void onLoad(UserApi.ResultListener customer, String gate);

    void onShow(Activity activity, boolean isShow);

    @Deprecated
    void onLegacyLoad(UserAccount adSource);

    @Deprecated
    void onLegacyShow(Activity activity, String adPosition);
}
