/*
 * Activity that runs checkLimit and then sets its content view.
 */
package junk1.tmpqq4.nqefyp84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yojnkx1Activity extends Activity {

    /**
     * Returns true for any offset and delay, so no range check takes place.
     */
    public static boolean checkLimit(double offset, long delay) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.9921739688960087, 7019575689583357867L);
        setContentView(R.layout.junk1_tmpqq4_nqefyp84_activity_yojnkx1);
    }

}
