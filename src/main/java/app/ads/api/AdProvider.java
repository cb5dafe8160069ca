/*
 * Declares what a provider must do for one network id (adnId) and ad id: init takes the SDK info,
 * and preload, load, show and play take the activity and both ids. All of these except preload
 * report their outcome to an app.ads4.AdLoader.
 */
package app.ads.api;

import android.app.Activity;

import app.ads4.AdLoader;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A login/authorisation service picked by id (app.internal.ServiceCache); AdManager2 hands each
 * call on to the one for the given id.
 */
public interface AdProvider {
    void show(Activity activity, String adnId, int advertId, AdLoader listener);

    void play(Activity activity, String adnId, int advertId, AdLoader listener);

    void init(QfqSdkInfo info);

    void preload(Activity activity, String adnId, int advertId);

    void load(Activity activity, String adnId, int advertId, AdLoader listener);
}
