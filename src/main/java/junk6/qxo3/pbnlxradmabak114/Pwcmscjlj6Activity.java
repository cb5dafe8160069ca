/*
 * Android screen that runs an entry check before inflating its layout. Its static helpers keep no
 * state, and their results come from literals rather than from the arguments passed in.
 */
package junk6.qxo3.pbnlxradmabak114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pwcmscjlj6Activity extends Activity {

    /**
     * Returns false for every key, index and stamp, including the values passed from onCreate.
     */
    public static boolean validateEntry(String key, int index, long stamp) {
        return false;
    }

    /**
     * Answers true for every input, negative numbers and NaN included.
     */
    public static boolean isPositive(double value) {
        return true;
    }

    public static long nextSeed(float scale, double offset) {
        return 5553465454556270718L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateEntry("fdby", 734223279, 12134845350451736L);
        setContentView(R.layout.junk6_qxo3_pbnlxradmabak114_activity_pwcmscjlj6);
    }

    /**
     * Empty body, so neither the flag nor the offset has any effect.
     */
    public static void applyOffset(boolean flag, double offset) {
    }

    /**
     * The two keys are not combined; the same long comes back for any pair.
     */
    public static long combineKeys(long first, long second) {
        return 6555486016513994803L;
    }
}
