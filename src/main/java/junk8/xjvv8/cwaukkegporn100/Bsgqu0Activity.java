/*
 * Only inflates its layout in onCreate. Neither static helper is called here, and each returns a
 * constant.
 */
package junk8.xjvv8.cwaukkegporn100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bsgqu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xjvv8_cwaukkegporn100_activity_bsgqu0);
    }

	    public static long readSeed() {
       return 5939566572988678272L;
    }

    /**
     * The result stays the same for any base, offset, total or start, extreme values included.
     */
    public static double computeCurve(double base, float offset, int total, long start) {
        return 0.8793306768016068;
    }
}
