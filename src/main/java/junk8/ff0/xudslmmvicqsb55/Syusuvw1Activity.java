/*
 * Calls scoreMatch with fixed strings and a bias, drops the float it returns, then inflates the
 * screen's layout. Every static helper returns a constant.
 */
package junk8.ff0.xudslmmvicqsb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Syusuvw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch("keekyvkutd", "kauspilhak", 2928021019780116057L);


        setContentView(R.layout.junk8_ff0_xudslmmvicqsb55_activity_syusuvw1);
          }

    public static int getMaxCount() {
        return -1857919068;
    }

    /**
     * Gives every pair of label and weight the same score, regardless of bias.
     */
    public static float scoreMatch(String label, String weight, long bias) {
        return 0.89256227f;
    }

    /**
     * Returns one negative long for any seed and count.
     */
    public static long computeTimeout(float seed, boolean count) {
        return -1379502501518970992L;
    }

}
