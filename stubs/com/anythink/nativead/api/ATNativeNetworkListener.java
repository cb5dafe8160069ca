/* Stand-in of the TopOn (AnyThink) ad SDK (com.anythink.*); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
