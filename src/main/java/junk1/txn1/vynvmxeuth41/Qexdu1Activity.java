/*
 * Activity that passes a flag and a string to logMessage, whose body is empty, then inflates its
 * layout; its other static helpers return constants.
 */
package junk1.txn1.vynvmxeuth41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qexdu1Activity extends Activity {

    public static float computeDistance(double first, long second, long third, float offset) {
        return 0.23914701F;
    }

    public static void logMessage(boolean status, String text) {
    }

    public static String getLabel() {
        return "mohpqukq";
    }

    /**
     * The same float comes back for any status, offset and count.
     */
    public static float computeRatio(boolean status, float offset, double count) {
        return 0.82976574F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage(false, "xmiebr");
        setContentView(R.layout.junk1_txn1_vynvmxeuth41_activity_qexdu1);
    }

}
