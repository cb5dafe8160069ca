/*
 * An Activity that calls estimateRate with literal values, then inflates its layout; estimateRate
 * and currentStamp return fixed numbers, and currentStamp does not read any clock.
 */
package junk1.jwl9.pcypcy74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ynvewwms7Activity extends Activity {

    public static float estimateRate(int duration, double base, double factor) {
        return 0.8159174f;
    }

    public static long currentStamp() {
        return -7676796831745102459L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRate(616567386, 0.919243164740991d, 0.2646858839990227d);
        setContentView(R.layout.junk1_jwl9_pcypcy74_activity_ynvewwms7);
    }
}
