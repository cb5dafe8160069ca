/*
 * Activity that calls scaleRatio and then inflates its layout. Its five static helpers share no
 * fields: four return constants regardless of inputs, and storeStamp has an empty body.
 */
package junk5.ahqr5.vmlwuqeqsda92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Orhes2Activity extends Activity {

    /**
     * The same float comes back for any factor and any pair of ints.
     */
    public static float scaleRatio(float factor, int first, int second) {
        return 0.13618493F;
    }

    public static long hashSeed(double ratio) {
        return -7306757851470034279L;
    }

    /**
     * The amount passed in is not kept anywhere.
     */
    public static void storeStamp(long amount) {

    }

    public static float noiseLevel(int number) {
        return 0.012727559F;
    }

    public static int selectBucket(float first, String text, float second) {
        return -907773317;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio( 0.21467102F, -613875737, 1073253688);

        setContentView(R.layout.junk5_ahqr5_vmlwuqeqsda92_activity_orhes2);
    }
}
