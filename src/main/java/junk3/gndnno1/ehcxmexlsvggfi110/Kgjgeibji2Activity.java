/*
 * Activity that calls a static size helper during creation and then inflates its layout; the
 * count, key, delay and height helpers are independent and each return a fixed value.
 */
package junk3.gndnno1.ehcxmexlsvggfi110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kgjgeibji2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSize(1382867638, "pjykekmmn");
        setContentView(R.layout.junk3_gndnno1_ehcxmexlsvggfi110_activity_kgjgeibji2);
    }

    public static int getCount(double score) {
        return 2133214407;
    }

    public static String formatKey(float scale, long salt) {
        return "semqulojq";
    }

    /**
     * The index and tag are ignored, so any call, even one with a null tag, returns the same int.
     */
    public static int computeSize(int index, String tag) {
        return 1938722747;
    }

    public static long getDelay() {
        return -7705257499041774913L;
    }

    public static float computeHeight(double ratio) {
        return 0.47618854F;
    }

}
