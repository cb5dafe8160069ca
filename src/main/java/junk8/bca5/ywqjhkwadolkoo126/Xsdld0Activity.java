/*
 * Android activity that passes a literal to showMessage, whose body is empty, and then shows its
 * layout; the remaining static helpers return fixed literals and share no state.
 */
package junk8.bca5.ywqjhkwadolkoo126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xsdld0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xsdld0Activity.showMessage("rprwn");
        setContentView(R.layout.junk8_bca5_ywqjhkwadolkoo126_activity_xsdld0);
    }


    /**
     * The body is empty, so the message argument has no effect.
     */
    public static void showMessage(String message) {
    }


    public static float getMargin(boolean flag) {
        return 0.43139964F;
    }


    public static long getTimestamp() {
        return -5007761561055579077L;
    }


    public static float getAlpha() {
        return 0.3555869F;
    }
}
