/*
 * Routes every AdProvider call to the provider that ServiceCache.getOrCreate returns for a numeric
 * advert id, acting as one shared front for ad display, playback, loading and preloading.
 * Initialisation always goes to the provider under id 2, whatever ids later calls use.
 */
package app.ads4;

import android.app.Activity;

import app.ads.api.AdProvider;
import app.internal.ServiceCache;

import vch.qqf.common.bean.QfqSdkInfo;

public class AdManager2 implements AdProvider {
    private static AdManager2 instance;

    private AdManager2() {}

    /**
     * Creates the single instance lazily on first call; the second null check inside the lock
     * keeps two racing threads from each building one.
     */
    public static AdManager2 getInstance() {
        if (instance == null) {
            synchronized (AdManager2.class) {
                if (instance == null) instance = new AdManager2();
            }
        }
        return instance;
    }

    @Override
    public void show(Activity activity, String adnId, int advertId, AdLoader listener) {
        // When no provider exists for advertId the request is dropped without calling the
        // listener.
        AdProvider service = ServiceCache.getOrCreate(advertId);
        if (service != null) service.show(activity, adnId, advertId, listener);
    }

    @Override
    public void play(Activity activity, String adnId, int advertId, AdLoader listener) {
        AdProvider service = ServiceCache.getOrCreate(advertId);
        if (service != null) service.play(activity, adnId, advertId, listener);
    }

    //使用类型为2的广告服务进行初始化
    @Override
    public void init(QfqSdkInfo info) {
        AdProvider service = ServiceCache.getOrCreate(2);
        if (service != null) service.init(info);
    }

    @Override
    public void preload(Activity context, String adnId, int advertId) {
        AdProvider service = ServiceCache.getOrCreate(advertId);
        if (service != null) service.preload(context, adnId, advertId);
    }

    @Override
    public void load(Activity activity, String adnId, int advertId, AdLoader listener) {
        AdProvider service = ServiceCache.getOrCreate(advertId);
        if (service != null) service.load(activity, adnId, advertId, listener);
    }
}
