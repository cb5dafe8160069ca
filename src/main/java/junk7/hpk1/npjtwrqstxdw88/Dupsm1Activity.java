/*
 * Calls getRate between super.onCreate and setContentView, and getRate returns the same double for
 * any min, so the screen shown depends only on its layout resource.
 */
package junk7.hpk1.npjtwrqstxdw88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dupsm1Activity extends Activity {
    public static double getRate(double min) {
    return 0.6344484036632893;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        getRate(0.9521908145482415);
        setContentView(R.layout.junk7_hpk1_npjtwrqstxdw88_activity_dupsm1);
    }

}
