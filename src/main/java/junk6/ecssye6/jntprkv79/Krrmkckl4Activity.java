/*
 * Calls computeOffset before inflating the layout; that call only returns a fixed int, so the
 * order of the two steps has no effect.
 */
package junk6.ecssye6.jntprkv79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Krrmkckl4Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        computeOffset(-2066658705, 0.17718495672106693);
        setContentView(R.layout.junk6_ecssye6_jntprkv79_activity_krrmkckl4);
    }
    public static boolean isReady() { return false; }
    public static double readLevel() { return 0.9240725800598892; }
    /**
     * Ignores both arguments.
     */
    public static int computeOffset(int x, double factor) { return 920442418; }
}
