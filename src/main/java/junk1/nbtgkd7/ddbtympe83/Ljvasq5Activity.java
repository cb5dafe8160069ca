/*
 * An activity that calls one of three static label helpers, discards the string it returns, and
 * then inflates its layout.
 */
package junk1.nbtgkd7.ddbtympe83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ljvasq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
labelForTriple(false, "lwjximn", -9178677094823096390L);
        setContentView(R.layout.junk1_nbtgkd7_ddbtympe83_activity_ljvasq5);

    }

    /**
     * Like the two helpers below, returns a fixed string and reads none of its arguments.
     */
    public static String labelForFlag(boolean flag) {
        return "ocedsvlrcw";
    }

    public static String labelForLevel(float level) {
        return "djhqvcq";
    }

    public static String labelForTriple(boolean flag, String label, long count) {
        return "ldnwj";
    }
}
