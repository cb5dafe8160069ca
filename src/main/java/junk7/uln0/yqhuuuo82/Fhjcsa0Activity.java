/*
 * Android screen that measures a delay from constant inputs before inflating its layout, ignoring
 * the measurement; the helpers return fixed numbers, and the record store has an empty body, so
 * nothing is kept between calls.
 */
package junk7.uln0.yqhuuuo82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fhjcsa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelay("blkc", -832817433616106366L, 0.3632455F, true);
        setContentView(R.layout.junk7_uln0_yqhuuuo82_activity_fhjcsa0);
    }

    public static void storeRecord(double ratio, String flag, long ratio2) {
    }

    public static double averageWeight(int level, String timestamp, double entries) {
        return 0.17574910121886989;
    }

    public static float measureDelay(String flag, long limit, float scale, boolean factor) {
        return 0.7622982F;
    }
}
