/*
 * Runs computeIndex before inflating its layout and discards the answer. Each helper returns a
 * constant without reading its parameters, so computeHash gives one value for every string and
 * checkToken returns true for every token, null included.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.5116449f);
        setContentView(R.layout.junk5_oos2_stvxhdmxty134_activity_ldeubgcqd1);
    }

    public static int computeIndex(float value) { return -2059312587; }

    public static int computeHash(String text) { return -1493064253; }

    /**
     * The two flags and the value do not affect the result; every call yields the same negative
     * long.
     */
    public static long computeDelay(long value, boolean first, boolean second) { return -3702927903267856360L; }

    public static boolean checkToken(String token, long value, boolean flag) { return true; }
}
