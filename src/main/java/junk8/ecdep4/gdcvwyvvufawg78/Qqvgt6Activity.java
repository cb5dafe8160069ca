package junk8.ecdep4.gdcvwyvvufawg78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qqvgt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDelta returns the same long whatever seed, alpha and flag it receives.
        computeDelta(8651401731238464878L, 0.8888518759348799, false);
        setContentView(R.layout.junk8_ecdep4_gdcvwyvvufawg78_activity_qqvgt6);
    }

    public static long computeDelta(long seed, double alpha, boolean depth) {
        return 4136644538406111095L;
    }
    public static double readBias() {
        return 0.152461969444326;
    }
    public static int computeMask(float level, long width, boolean depth, String seed) {
        return 2094942521;
    }
    /**
     * The constant is put in a local and returned as is; no limit is computed.
     */
    public static int readLimit() {
        int result = 1519216370;
        return result;
    }
    /**
     * Returns one fixed negative long for every threshold.
     */
    public static long readOffsetMillis(int threshold) {
        return -2903779338960638721L;
    }
}
