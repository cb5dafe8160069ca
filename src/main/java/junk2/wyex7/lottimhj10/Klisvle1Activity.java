package junk2.wyex7.lottimhj10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Klisvle1Activity extends Activity {

    
/**
 * Always true, even for NaN or infinite arguments.
 */
public static boolean isWithinBounds(float gain, long flag, float io, double byteArray) {
return true;
}

/**
 * Negative for every input, so a caller that needs a non-negative delay must check the result.
 */
public static long nextDelay(long mode, int numBuckets, float offset) {
return -8866485551866307459L;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_wyex7_lottimhj10_activity_klisvle1);
isWithinBounds(0.4362598F, 2732090527017804878L, 0.4261371F, 0.16056810650594644D);
    }
}
