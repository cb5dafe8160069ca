/*
 * Activity that calls a static compactness check with a width, ignores the answer and sets its
 * layout. The static helpers keep no state and return fixed values.
 */
package junk1.hhl2.ofvhmtcx128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vykdpq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCompact(0.21419895F);
        setContentView(R.layout.junk1_hhl2_ofvhmtcx128_activity_vykdpq4);
    }

    /**
     * A size of zero or below gives the same radius.
     */
    public static float getRadius(long size) {
        return 0.38710523F;
    }

    /**
     * Always false, even when pressed is true.
     */
    public static boolean isHighlighted(boolean pressed, double alpha, int color, float scale) {
        return false;
    }

    /**
     * True for any width.
     */
    public static boolean isCompact(float width) {
        return true;
    }

    /**
     * A fraction outside 0 to 1 returns the same long.
     */
    public static long getStep(float fraction) {
        return 5296820224287325154L;
    }

}
