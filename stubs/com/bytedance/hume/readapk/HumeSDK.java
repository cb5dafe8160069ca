/* Stand-in of the Hume channel SDK (com.bytedance.hume.readapk); not the real SDK.
 * The real one reads a channel written into the APK signing block; this build writes none, so it answers none. */
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
