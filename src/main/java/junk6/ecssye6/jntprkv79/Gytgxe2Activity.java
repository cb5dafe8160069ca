/*
 * Inflates its layout on creation, then calls a static method with an empty body; the static
 * helpers keep no state.
 */
package junk6.ecssye6.jntprkv79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gytgxe2Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        setContentView(R.layout.junk6_ecssye6_jntprkv79_activity_gytgxe2);
        pulse(0.3811054979737314, true);
    }
    public static void applyFlags(int level, boolean enabled, int mask) { } 
    public static void pulse(double delay, boolean wrapAround) { } 
    /**
     * Returns one fixed int on every call.
     */
    public static int readCode() { return 772279286; }
}
