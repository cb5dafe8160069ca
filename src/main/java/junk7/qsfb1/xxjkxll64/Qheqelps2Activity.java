/*
 * Activity that sets its layout and then calls resetCounters, whose body is empty. deriveRatio
 * returns a fixed double for every input.
 */
package junk7.qsfb1.xxjkxll64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qheqelps2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qsfb1_xxjkxll64_activity_qheqelps2);
        // resetCounters does nothing, so this call has no effect.
        resetCounters();
    }

    /**
     * The flag and base are ignored.
     */
    public static double deriveRatio(boolean flag, double base) {
        return 0.4926197975752209;
    }

    public static void resetCounters() {
    }

}
