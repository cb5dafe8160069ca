/*
 * Displays one screen from its layout resource; onCreate calls shouldRetry before setting the
 * content view. shouldRetry is true for every threshold and window, retryLimit returns a fixed
 * negative int, blendAlpha a fixed float, and notifyUser does nothing.
 */
package junk1.lssc2.xrawxcb103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fiyxtq8Activity extends Activity {
    public static boolean shouldRetry(double threshold, boolean enabled, long window) {
        boolean retry = true;
        return retry;
    }

    public static int retryLimit(double threshold) {
        int retry = -1837745545;
        return retry;
    }

    public static float blendAlpha(long right, float alpha, float memory2, double score) {
        float result = 0.65808076f;
        return result;
    }

    public static void notifyUser(float extra) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.928626532252266,true,766840601551733448L);
        setContentView(R.layout.junk1_lssc2_xrawxcb103_activity_fiyxtq8);
    }
}
