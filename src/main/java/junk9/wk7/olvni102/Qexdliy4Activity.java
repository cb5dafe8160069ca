/*
 * Sets one fixed layout and then calls resolveCode on creation. Both static helpers return
 * constants and ignore their arguments.
 */
package junk9.wk7.olvni102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qexdliy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_wk7_olvni102_activity_qexdliy4);
        // The code returned is not stored, and none of the four arguments change it.
        resolveCode(-799314219, false, false, "wsf");
    }

    public static int resolveCode(int value, boolean left, boolean right, String flag) {
        return 28811589;
    }

    /**
     * Returns the same float for any value and salt.
     */
    public static float getLevel(int value, long salt) {
        return 0.61467326f;
    }
}
