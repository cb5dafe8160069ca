/*
 * An Activity that only inflates its layout in onCreate; its three static helpers ignore their
 * arguments and return fixed results.
 */
package junk1.hmudv7.cotavgkt108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ccaefjtry2Activity extends Activity {

    public static int computeCode(long duration, float offset, double factor) {
        return 491577684;
    }

    /**
     * Always false, so a caller branching on it takes the disabled path.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static boolean matchesKey(String padding, long offset) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hmudv7_cotavgkt108_activity_ccaefjtry2);
    }
}
