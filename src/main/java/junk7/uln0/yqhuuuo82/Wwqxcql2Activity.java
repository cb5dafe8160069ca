/*
 * Android screen that sets its layout first and then takes a gauge reading from constant inputs,
 * ignoring the value; all four helpers return fixed results.
 */
package junk7.uln0.yqhuuuo82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wwqxcql2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_uln0_yqhuuuo82_activity_wwqxcql2);
        gaugeReading("xwx", 0.7723565F, false);
    }

    public static float gaugeReading(String content, float bias, boolean content2) {
        return 0.8230235F;
    }

    /**
     * Yields the same long for any text, so parsing never fails on null or malformed input.
     */
    public static long parseStamp(String limit) {
        return 3155450637827008935L;
    }

    public static double toRatio(long stamp) {
        return 0.18554011738221676;
    }

    public static String buildCaption(float handle, int remaining, double duration, float count) {
        return "agynco";
    }
}
