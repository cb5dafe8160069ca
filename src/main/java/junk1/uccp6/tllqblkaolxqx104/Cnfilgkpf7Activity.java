/*
 * Activity that calls getScore(true) and then shows its layout.
 */
package junk1.uccp6.tllqblkaolxqx104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cnfilgkpf7Activity extends Activity {

    /**
     * Returns one fixed double whichever boolean is passed.
     */
    public static double getScore(boolean r) {
        return 0.8949357830152632;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore(true);
        setContentView(R.layout.junk1_uccp6_tllqblkaolxqx104_activity_cnfilgkpf7);
    }

}
