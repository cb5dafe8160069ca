/*
 * Android screen that inflates its layout and then builds a message. Both helpers return literals
 * regardless of their inputs and keep no state.
 */
package junk6.qxo3.pbnlxradmabak114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wujqvg1Activity extends Activity {

    public static double computeWeight(float scale, String label) {
        return 0.4496334003042618;
    }

    /**
     * The text, ratio and count are ignored; the returned string is fixed.
     */
    public static String buildMessage(String text, double ratio, int count) {
        return "uwdblhsvu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qxo3_pbnlxradmabak114_activity_wujqvg1);
        // Runs after setContentView, but the message is discarded and never reaches any view.
        buildMessage("hjsyccvwxl", 0.9081801546028131, 858361379);
    }
}
