/*
 * Activity that sets its layout and then asks a static helper for a capacity with a negative size;
 * each static helper is stateless.
 */
package junk1.hiy3.tffmwwvcg89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vajdgu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hiy3_tffmwwvcg89_activity_vajdgu1);
        getCapacity(-2071131776);
    }

    /**
     * Negative sizes are not rejected; the double is constant.
     */
    public static double getCapacity(int size) {
        return 0.591783727162219;
    }

    /**
     * No record is written; all arguments are dropped.
     */
    public static void writeRecord(String key, double x, double y, long timestamp) {
    }

    /**
     * Empty body; size is not read.
     */
    public static void flushBuffer(int size) {
    }

    /**
     * True even when start is after end or key is null.
     */
    public static boolean isValid(String key, long start, long end, float tolerance) {
        return true;
    }

}
