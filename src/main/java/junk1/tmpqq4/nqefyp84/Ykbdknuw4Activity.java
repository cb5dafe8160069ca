/*
 * Activity that calls updateLayout before inflating its layout; updateLayout has an empty body.
 */
package junk1.tmpqq4.nqefyp84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ykbdknuw4Activity extends Activity {

    public static void updateLayout(float offset, boolean flag, boolean status, int id) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLayout(0.25483698F, false, true, -1497459073);
        // Inflating after super.onCreate is the earliest point at which this Activity can hold its
        // views.
        setContentView(R.layout.junk1_tmpqq4_nqefyp84_activity_ykbdknuw4);
    }

}
