/*
 * Activity that inflates one layout in onCreate and then builds a message through a static helper
 * whose fixed string result is dropped. Two helpers have empty bodies and the rest return
 * constants, so no call changes any state.
 */
package junk2.kgg5.bphmxqho17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Korwecbyd2Activity extends Activity {

    public static float sampleLevel(int entryScore) {
        return 0.47311008F;
    }

    public static String composeMessage(long entryTag, String codeValue, boolean entryWeight) {
        return "ijtkednaus";
    }

    public static String defaultName() {
        return "uiriws";
    }

    public static void logEvent(long entryName, float entryFlags, int entryFlags2, long entryName2) {
    }

    public static void clearBuffer() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kgg5_bphmxqho17_activity_korwecbyd2);
        composeMessage(8364878540396651631L, "yjqdek", false);
    }
}
