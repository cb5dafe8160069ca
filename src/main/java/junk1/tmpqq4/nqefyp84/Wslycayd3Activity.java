/*
 * Activity that calls computeWeight(true) in onCreate, then sets its layout.
 */
package junk1.tmpqq4.nqefyp84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wslycayd3Activity extends Activity {

    /**
     * Gives one fixed float whether flag is true or false.
     */
    public static float computeWeight(boolean flag) {
        return 0.67410785F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true);
        setContentView(R.layout.junk1_tmpqq4_nqefyp84_activity_wslycayd3);
    }

}
