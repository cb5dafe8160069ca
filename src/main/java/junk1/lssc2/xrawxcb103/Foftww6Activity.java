/*
 * Displays one screen from its layout resource after calling isExpired, which reports false for
 * any threshold, score, coefficient and window because it returns a fixed value.
 */
package junk1.lssc2.xrawxcb103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Foftww6Activity extends Activity {
    public static boolean isExpired(float threshold, int score, long coefficient, long window) {
        boolean already = false;
        return already;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(0.7289085f,-1250548693,-2215428273328136697L,-2348231588949179616L);
        setContentView(R.layout.junk1_lssc2_xrawxcb103_activity_foftww6);
    }
}
