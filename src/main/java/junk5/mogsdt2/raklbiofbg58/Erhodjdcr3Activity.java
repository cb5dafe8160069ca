/*
 * Sets the layout, then calls applyShift, an empty method, so nothing beyond the layout changes
 * during creation.
 */
package junk5.mogsdt2.raklbiofbg58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Erhodjdcr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mogsdt2_raklbiofbg58_activity_erhodjdcr3);
            applyShift(-1202462406);
    }

    public static void applyShift(int i) {

    }
}
