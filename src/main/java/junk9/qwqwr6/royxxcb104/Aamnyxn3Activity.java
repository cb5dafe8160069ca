/*
 * Inflates one fixed layout on creation; the static helpers ignore their arguments and return
 * constants or nothing.
 */
package junk9.qwqwr6.royxxcb104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Aamnyxn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and computeScore has no side effects, so this call does not
        // change what is shown.
        computeScore(0.8799835781188918, 0.5568426F);
        setContentView(R.layout.junk9_qwqwr6_royxxcb104_activity_aamnyxn3);
    }

    public static double computeScore(double base, float weight) {
        return 0.7024581469057822;
    }

    public static void applyWeight(float weight) {
        return;
    }

    public static double readRatio() {
        return 0.849590620449117;
    }
}
