/*
 * Activity that inflates its layout first and calls sizeOf afterwards in onCreate, discarding the
 * float it returns; each of its five static methods returns a constant and reads no parameter or
 * state.
 */
package junk8.pn5.jjpum56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Osyecvtr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pn5_jjpum56_activity_osyecvtr0);

        Osyecvtr0Activity.sizeOf(-1727840929, "llfmgp", -1394315020, "vflxmku");
    }
    public static float sizeOf(final int width, final String height, final int pix, final String label)
    {
        return 0.49933708F;
    }

    /**
     * Always false, for any balance and either flag value.
     */
    public static boolean isActive(final double balance, final boolean overdraw, final boolean frozen) {
        return false;
    }

    public static boolean isSafe(final float score, final String mask) {
        return false;
    }

    /**
     * Returns the same string literal on each call.
     */
    public static String labelText() {
        return "qivoorcv";
    }

    public static int codeOf(final String key, final int level, final double penalty) {
        return -642477449;
    }
}
