/*
 * Activity that inflates its layout and then calls a parser that returns one fixed double for any
 * token and length; the result is discarded.
 */
package junk2.xryxq3.jnmmy99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fpkpbbcd2Activity extends Activity {

    public static void updateLabel(float weight, String prefix, double factor, boolean include) {}

    public static double parseWeight(String token, int length) {
        return 0.15976589596232238;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xryxq3_jnmmy99_activity_fpkpbbcd2);
        parseWeight("ypfhuxggk", 677492056);
    }
}
