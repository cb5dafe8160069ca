/*
 * Activity that passes constant metrics to a static logging hook and then inflates its layout.
 */
package junk1.hhl2.ofvhmtcx128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nihvf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetrics(0.5213261526724003, 1796335048, -1771873227578601575L);
        setContentView(R.layout.junk1_hhl2_ofvhmtcx128_activity_nihvf3);
    }

    /**
     * Empty body: value, count and timestamp are not written anywhere.
     */
    public static void logMetrics(double value, int count, long timestamp) {
    }

    /**
     * False for every age, including negative ones.
     */
    public static boolean isEligible(int age) {
        return false;
    }

}
