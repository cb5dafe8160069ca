/*
 * Calls scoreMatch with fixed arguments, then sets its layout on creation.
 */
package junk1.eabade9.cyncnu91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nyhrecg1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreMatch("uisa",false,0.6891681379650256d,0.26930149066315956d);
        setContentView(R.layout.junk1_eabade9_cyncnu91_activity_nyhrecg1);
    }

    /**
     * Returns one fixed double; the phrase, flag, scale and offset are never read, so a null
     * phrase is accepted.
     */
    public static double scoreMatch(String phrase, boolean ratio, double scale, double offset){return 0.22869349329443733d;}

}
