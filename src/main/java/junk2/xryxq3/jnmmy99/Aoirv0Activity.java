/*
 * Activity that shows its own layout and, after inflating it, calls a static helper that returns a
 * fixed int no matter which arguments it gets.
 */
package junk2.xryxq3.jnmmy99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Aoirv0Activity extends Activity {

    public static int hashSeed(int value, String suffix, int multiplier) {
        return 318631159;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xryxq3_jnmmy99_activity_aoirv0);
        hashSeed(-1055399541, "qcy", 1639827722);
    }
}
