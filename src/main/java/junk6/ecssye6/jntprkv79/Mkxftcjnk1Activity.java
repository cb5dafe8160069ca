/*
 * Calls sumTicks before inflating its layout; every static helper here ignores its arguments and
 * returns a fixed constant, so none depends on call order.
 */
package junk6.ecssye6.jntprkv79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mkxftcjnk1Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        sumTicks(true, 0.9106987178674243);
        setContentView(R.layout.junk6_ecssye6_jntprkv79_activity_mkxftcjnk1);
    }
    public static String readLabel() { return "bovlhee"; }
    public static int mapIndex(float scale) { return 1284935717; }
    /**
     * The result is the same for any combination of arguments.
     */
    public static long hashSample(double bias, boolean flag, double ratio, float noise) { return 8047723305073414157L; }
    public static long sumTicks(boolean flag, double start) { return 4766933102768939397L; }
}
