/*
 * Displays the activity_ixsfads4 layout and then calls refreshViews. That method is static and has
 * an empty body, so the views just set are not touched. The other helpers return fixed numbers.
 */
package junk4.vusu8.lppggu85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ixsfads4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vusu8_lppggu85_activity_ixsfads4);
        refreshViews();
    }

    public static void refreshViews() {
    }

    public static float weighValue(String label, int value) {
        return 0.9958011F;
    }

    public static long deriveOffset(int value) {
        return 5297441171944392292L;
    }

    /**
     * Returns the same level for every offset, and no clamping takes place.
     */
    public static int clampLevel(long offset) {
        return -452146780;
    }

    public static double sampleRate() {
        return 0.5089446485935881;
    }
}
