/* Stand-in of the Huawei PPS ad SDK (com.huawei.openalliance.ad); not the real SDK. Shows a plain splash view. */
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdDismissed();
}
