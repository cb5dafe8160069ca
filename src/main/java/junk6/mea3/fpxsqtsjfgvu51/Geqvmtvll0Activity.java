/*
 * Calls describeKind, discarding its string, then loads the layout. The four static helpers hold
 * no state: computeRemainder and describeKind take no input, and computeProbability and buildKey
 * ignore theirs, so each call returns the same value.
 */
package junk6.mea3.fpxsqtsjfgvu51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Geqvmtvll0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeKind();
        setContentView(R.layout.junk6_mea3_fpxsqtsjfgvu51_activity_geqvmtvll0);
    }

    public static double computeProbability(long capacity, boolean key, String hash, String val) {
        return 0.5248510841504512;
    }

    public static String buildKey(float value, double depth, double second) {
        return "igeeujy";
    }

    public static String describeKind() {
        return "mpdwlt";
    }

    public static double computeRemainder() {
        return 0.0140773706613464;
    }
}
