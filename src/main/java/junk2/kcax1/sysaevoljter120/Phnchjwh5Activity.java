/*
 * Android screen that calls codeFor with a fixed string on creation and then inflates its layout.
 * Each static helper returns a constant independent of its arguments.
 */
package junk2.kcax1.sysaevoljter120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Phnchjwh5Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
codeFor("wptdqkqdrf");
setContentView(R.layout.junk2_kcax1_sysaevoljter120_activity_phnchjwh5);
}
    public static double rate() {
        return 0.5445997777469154;
    }

    /**
     * baseSize is never dereferenced, so null is accepted.
     */
    public static int codeFor(String baseSize) {
        return 945726256;
    }

    public static long offset(double durationEnabled, int sequenceCount) {
        return -4864327446924968614L;
    }


}
