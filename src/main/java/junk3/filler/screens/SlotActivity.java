/*
 * Screen that calls pickSlot during onCreate before setting its layout; its five static helpers
 * share no state, and each returns one constant regardless of arguments.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SlotActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(false, 0.018882505850613795);
        setContentView(R.layout.junk3_ubl6_frirbsvftljg116_activity_gkcgauqsu6);
    }
    public static String getLabel() {
        return "vrrxgitdnm";
    }
    public static double computeDecay(int steps) {
        return 0.8535526320625718;
    }
    /**
     * A null key or fallback gives the same negative int as any other input, since no lookup is
     * made.
     */
    public static int resolveIndex(String key, float weight, String fallback) {
        return -1685491199;
    }
    public static int pickSlot(boolean flag, double ratio) {
        return 1095560205;
    }
    public static long mixKey(long seed, String text) {
        return 4911750819437079000L;
    }
}
