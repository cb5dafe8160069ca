/*
 * Runs checkToken before inflating its layout; it returns false for any flag or token, and the
 * other helpers also return fixed values.
 */
package junk6.ecssye6.jntprkv79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ukwyxjwt0Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        checkToken(false, "hdxrbut");
        setContentView(R.layout.junk6_ecssye6_jntprkv79_activity_ukwyxjwt0);
    }
    public static boolean isEnabled(int index) { return true; }
    public static float readDelta() { return 0.5338183f; }
    public static int mixValues(float factor, float scale, double offset) { return 1454027444; }
    /**
     * A null token also yields false, as the argument is never read.
     */
    public static boolean checkToken(boolean strict, String token) { return false; }
    public static String buildKey(double ratio, String prefix, String suffix) { return "hynx"; }
}
