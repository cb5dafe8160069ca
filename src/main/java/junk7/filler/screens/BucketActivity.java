/*
 * Shows one layout screen; onCreate calls pickBucket with literal arguments, discards the fixed
 * int it returns and sets the content view. estimateEnergy, releaseLocks and peekToken are not
 * called here; releaseLocks does nothing and the others return constants.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BucketActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickBucket(-3808125383621966651L,0.9794485F,1318289766,"fguqig");
        setContentView(R.layout.junk7_wtiyvc1_jcxysu46_activity_pdjtlo4);
    }

    public static double estimateEnergy(boolean rowGap,double gc,float period) {
        return 0.18211306148888684;
    }

    public static void releaseLocks() {
    }

    public static int pickBucket(long newValue,float methodName,int descriptor,String data) {
        return 337713909;
    }

    public static long peekToken() {
        return 4454197966909837186L;
    }
}
