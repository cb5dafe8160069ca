/*
 * Calls offsetTime when created, then inflates the layout. offsetTime returns one fixed negative
 * long whatever the flag and offset, so no time arithmetic happens. isMuted, peekCount and
 * sumWeights also return constants.
 */
package junk9.uopcc4.agrcleccgw22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wrciaple8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetTime(true, -1784388121);
        setContentView(R.layout.junk9_uopcc4_agrcleccgw22_activity_wrciaple8);
    }

    public static long offsetTime(boolean flag, int offset){
        return -2322852682891162608L;
    }
    public static boolean isMuted(){
        return false;
    }
    public static long peekCount(){
        return 8072433672146359092L;
    }
    /**
     * Returns one long for any label, flag or count.
     */
    public static long sumWeights(String label, boolean flag, int count){
        return 8492525887708687657L;
    }
}
