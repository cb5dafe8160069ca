/*
 * On creation, only sets this screen's layout; the two static helpers each return a constant and
 * are not invoked during creation.
 */
package junk0.lbvrfj7.auinbfbggjhh41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ynclt0Activity extends Activity {

    public static double computeAngle() {
        return 0.7837895576220797;
    }

    /**
     * Reports true for any ratio, factor or name, including a null name, since no parameter is
     * read.
     */
    public static boolean isValidInput(double ratio, float factor, String name) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_lbvrfj7_auinbfbggjhh41_activity_ynclt0);
    }
}
