/*
 * Android screen that inflates its layout on creation and then calls a static hook. The helpers
 * hold no state and ignore their arguments, so each either returns a fixed value or does nothing.
 */
package junk6.qxo3.pbnlxradmabak114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Edrpsoytf3Activity extends Activity {

    public static double getRatio() {
        return 0.03665422675440222;
    }

    public static void logEvent(String label, double amount, long id, double rate) {
    }

    public static boolean checkFlag(float value, double threshold, double weight, String label) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity sets its content
        // view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qxo3_pbnlxradmabak114_activity_edrpsoytf3);
        // logEvent has an empty body, so this call leaves the screen exactly as setContentView
        // built it.
        logEvent("imf", 0.5093473622193081, 8027160568540590254L, 0.512061910857266);
    }
}
