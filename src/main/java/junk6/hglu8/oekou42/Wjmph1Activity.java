/*
 * Calls lookupHelp before inflating its layout; it returns one fixed double for any ratio, query,
 * noise or seed, and helpTopicId returns a fixed long.
 */
package junk6.hglu8.oekou42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wjmph1Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        lookupHelp(0.2018572393825453, "fhnhnwb", 0.5542849f, 2471703615989652988L);
        setContentView(R.layout.junk6_hglu8_oekou42_activity_wjmph1);
    }
    public static long helpTopicId() { return -6959503683430650040L; }
    public static double lookupHelp(double ratio, String q, float noise, long seed) { return 0.03956353061748774; }
}
