/*
 * Calls checkEligibility with fixed arguments, then inflates its layout.
 */
package junk5.gvdief2.xkxqrertovo119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pyiymm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkEligibility(true,5186163412509285451L,false,1905443488);
        setContentView(R.layout.junk5_gvdief2_xkxqrertovo119_activity_pyiymm4);
    }

    /**
     * Answers true for every input; no flag, purchase or count is checked.
     */
    public static boolean checkEligibility(boolean ticket,long purchase,boolean vip,int count) {
        return true;
    }
}
