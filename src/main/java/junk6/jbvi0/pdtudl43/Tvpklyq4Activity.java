/*
 * Shows one layout after a single call to computeWindow, a static method that keeps no state and
 * returns the same double for any code, index and degree.
 */
package junk6.jbvi0.pdtudl43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tvpklyq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWindow(8481998032112364505L, 1550548944, 0.9021568F);
        setContentView(R.layout.junk6_jbvi0_pdtudl43_activity_tvpklyq4);
    }

    public static double computeWindow(long code, int i, float degree) {
        return 0.5157593770411624;
    }
}
