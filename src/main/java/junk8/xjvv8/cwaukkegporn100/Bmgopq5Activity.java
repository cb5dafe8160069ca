/*
 * Calls readTitle before setting its layout and discards the string it returns. The other helpers
 * also ignore their arguments: adjustVolume does nothing and the rest return fixed values, so no
 * state passes between them.
 */
package junk8.xjvv8.cwaukkegporn100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bmgopq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	    readTitle();
        setContentView(R.layout.junk8_xjvv8_cwaukkegporn100_activity_bmgopq5);

    }

    public static void adjustVolume(boolean use_lower, float offset) {
    }

    public static String readTitle() {
        return "wakgqnafmv";
    }

    /**
     * The ivalue argument does not scale the result, and every input gives the same float.
     */
    public static float mixGain(float base, float scale, int ivalue) {
        return 0.028521001f;
    }

    public static float sampleNoise(boolean state) {
        return 0.2198537f;
    }

    public static long stampTime(int rank, double base) {
        return -7844052164098389002L;
    }

}
