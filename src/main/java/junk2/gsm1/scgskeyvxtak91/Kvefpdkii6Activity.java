/*
 * Activity that inflates one layout in onCreate and then calls one of its four static helpers,
 * dropping the result. Each helper returns a fixed constant regardless of its arguments, and none
 * touches shared state.
 */
package junk2.gsm1.scgskeyvxtak91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kvefpdkii6Activity extends Activity {

    public static long measureDelay(boolean entryCode, String codeBase, float codeCount, long codeFlags) {
        return -6206445930950937230L;
    }

    public static long computeHash(int codeName, String codeWeight, long codeName2, int entryBase) {
        return 2250907160928170119L;
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean validateRange(double codeCount, float codeCount2, float codeTag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gsm1_scgskeyvxtak91_activity_kvefpdkii6);
        // This runs after setContentView, and the returned constant is discarded, so its order
        // relative to layout inflation does not matter.
        computeHash(277718313, "jci", -7531066456787931333L, -974205752);
    }
}
