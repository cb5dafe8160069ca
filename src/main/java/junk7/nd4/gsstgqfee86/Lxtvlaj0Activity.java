/*
 * Android screen that formats a message from constant inputs during creation, discards the text
 * and then inflates its layout.
 */
package junk7.nd4.gsstgqfee86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lxtvlaj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage(1711332231, "dwfrf", "bgrt");
        setContentView(R.layout.junk7_nd4_gsstgqfee86_activity_lxtvlaj0);
    }

    public static float normalizeLevel(double value) {
        return 0.57563925F;
    }

    /**
     * Returns the same string for any code, scale or token, null included.
     */
    public static String formatMessage(int code, String scale, String token) {
        return "fjhrlefieu";
    }

    public static int countRetries() {
        return 1891871217;
    }
}
