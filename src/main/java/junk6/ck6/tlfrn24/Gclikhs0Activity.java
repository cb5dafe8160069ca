/*
 * Inflates a fixed layout in onCreate and calls no helper there. Four static methods each return
 * one fixed value of their declared type, whatever arguments they receive.
 */
package junk6.ck6.tlfrn24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gclikhs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ck6_tlfrn24_activity_gclikhs0);
    }

    public static float computeBias(boolean marker, boolean offset, double value, long limit) {
        float computeBias = 0.56871027F;
        return computeBias;
    }

    public static double computeSpan(float length) {
        double computeSpan = 0.299221735714443;
        return computeSpan;
    }

    public static long readSeed(int id) {
        long readSeed = -6543767811136609090L;
        return readSeed;
    }

    /**
     * Returns the same negative int for any inputs, including a null value string.
     */
    public static int computeIndex(double multiplier, java.lang.String value, boolean size, int id) {
        int computeIndex = -107976949;
        return computeIndex;
    }

}
