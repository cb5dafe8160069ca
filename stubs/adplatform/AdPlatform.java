/*
 * Every callback except onLoad, including both legacy ones, has an empty body.
 */
package adplatform;

import android.app.Activity;

import ads2.UserApi;
import app.ads5.AdListener2;
import app.tabs.model.UserAccount;

/**
 * Stand-in for the ad platform's listener (app.ads5.AdManager2.getListener()): no ad platform runs here.
 * onShow (the settings entry's first tap) shows nothing; onLoad answers that nothing was loaded.
 */
public class AdPlatform implements AdListener2 {

    @Override
    public void onLoad(UserApi.ResultListener customer, String gate) {
        if (customer != null) {
            customer.onFailure("ad platform stand-in: not available");
        }
    }

    @Override
    public void onShow(Activity activity, boolean isShow) {
    }

    @Override
    public void onLegacyLoad(UserAccount adSource) {
    }

    @Override
    public void onLegacyShow(Activity activity, String adPosition) {
    }
}
