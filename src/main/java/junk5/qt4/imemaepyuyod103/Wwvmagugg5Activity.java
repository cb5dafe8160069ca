package junk5.qt4.imemaepyuyod103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wwvmagugg5Activity extends Activity {

    /**
     * Same seed for every index.
     */
    public static long deriveSeed(int index) {
        return -4751852246243745734L;
    }

    /**
     * The result is fixed for any value and seed and is not bounded by any bucket count.
     */
    public static int computeBucketIndex(double value, long seed) {
        return 1387527137;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		computeBucketIndex(0.6905133977360782, -1443630228372195943L);


        setContentView(R.layout.junk5_qt4_imemaepyuyod103_activity_wwvmagugg5);
    }
}
