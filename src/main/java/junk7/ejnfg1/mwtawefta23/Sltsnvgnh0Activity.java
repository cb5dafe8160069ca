/*
 * Calls clampValue and discards the result, then inflates its layout. notifyUser and resetCounter
 * have empty bodies, while queryVersion and clampValue return fixed literals.
 */
package junk7.ejnfg1.mwtawefta23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sltsnvgnh0Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clampValue(0.86722016f);      setContentView(R.layout.junk7_ejnfg1_mwtawefta23_activity_sltsnvgnh0);
    }

    static public void notifyUser(String message) {

    }

    static public int queryVersion() {
        return 2009522652;
    }

    /**
     * Applies no bounds to value; the same float comes back for any input, NaN included.
     */
    static public float clampValue(float value) {
        return 0.38461977f;
    }

    static public void resetCounter(float value, double ratio) {

    }







}
