/* Stand-in of the TopOn (AnyThink) ad SDK (com.anythink.*); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
