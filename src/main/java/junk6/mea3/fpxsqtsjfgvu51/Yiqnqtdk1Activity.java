/*
 * Shows a single layout; onCreate first calls computeWeightFactor with two strings, a flag and an
 * int, and drops the float it returns. All five static methods are stateless and return literals
 * without reading their parameters, so callers get identical results for any input.
 */
package junk6.mea3.fpxsqtsjfgvu51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yiqnqtdk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeightFactor("sxqdmtwuf", "eelsyefvfc", false, -1407502970);
        setContentView(R.layout.junk6_mea3_fpxsqtsjfgvu51_activity_yiqnqtdk1);
    }

    /**
     * Takes no input and returns the same int on each call.
     */
    public static int readCapacity() {
        return 132767071;
    }

    public static long computeDeadline(float value) {
        return -863915011870220769L;
    }

    public static float computeWeightFactor(String slot_length, String input_height, boolean context_length, int buffer_height) {
        return 0.86722964F;
    }

    public static float computeBalance(long uri_length, double capacity, long start_length) {
        return 0.5242735F;
    }

    public static int computeRank(float limit, String bucket) {
        return 1771261809;
    }
}
