/*
 * Calls readThreshold and discards the fixed double, then inflates the layout, which alone sets
 * the screen's content.
 */
package junk7.ejnfg1.mwtawefta23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lmynyaa1Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readThreshold();      setContentView(R.layout.junk7_ejnfg1_mwtawefta23_activity_lmynyaa1);
    }

    static public double readThreshold() {
        return 0.5675749529816299;
    }





}
