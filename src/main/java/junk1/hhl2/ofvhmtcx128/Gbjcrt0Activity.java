/*
 * Activity that fetches a volume value with constant arguments, discards it and inflates its
 * layout.
 */
package junk1.hhl2.ofvhmtcx128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gbjcrt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVolume(-1455892411, false, "raufllp");
        setContentView(R.layout.junk1_hhl2_ofvhmtcx128_activity_gbjcrt0);
    }

    /**
     * False regardless of online or level.
     */
    public static boolean isAvailable(boolean online, float level) {
        return false;
    }

    /**
     * muted=true still yields the same nonzero float as muted=false.
     */
    public static float getVolume(int streamType, boolean muted, String key) {
        return 0.4315564F;
    }

}
