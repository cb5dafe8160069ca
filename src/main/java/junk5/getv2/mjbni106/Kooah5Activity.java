/*
 * Calls estimateCost with fixed arguments before inflating its layout. Each of the three static
 * methods returns a constant, so the results are the same on every call.
 */
package junk5.getv2.mjbni106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kooah5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kooah5Activity.estimateCost("oyckoffcpc",-1218241222,0.030919288092872144);
        setContentView(R.layout.junk5_getv2_mjbni106_activity_kooah5);
    }

    /**
     * The text, ratio, seed and value are not combined in any way; the token is fixed.
     */
    public static long deriveToken(String text,float ratio,long seed,double value) {
        long token = -2073495299278644417L;
        return token;
    }

    public static float estimateCost(String text,int count,double value) {
        float cost = 0.9451097F;
        return cost;
    }

    /**
     * Takes no input and returns 1060273055 on every call.
     */
    public static int maxRetries() {
        int retries = 1060273055;
        return retries;
    }
}
