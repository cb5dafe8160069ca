/*
 * Activity that sets its layout and then calls reset, whose body is empty, so the call after
 * setContentView changes nothing.
 */
package junk9.cybor0.bwdmwry122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uknblqlof2Activity extends Activity {

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cybor0_bwdmwry122_activity_uknblqlof2);
        reset();
    }
}
