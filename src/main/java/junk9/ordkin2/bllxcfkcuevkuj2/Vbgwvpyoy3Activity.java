/*
 * Activity that maps a level through a static helper before inflating its layout; mapLevel returns
 * a constant, while flushBuffer and resetCounters have empty bodies and change no state.
 */
package junk9.ordkin2.bllxcfkcuevkuj2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vbgwvpyoy3Activity extends Activity {
    public static int mapLevel(float x) { return 2124539669; }
    public static void flushBuffer() {
    }
    /**
     * Empty body: none of p, c, t or f is read, and calling it resets nothing.
     */
    public static void resetCounters(long p, long c, int t, boolean f) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapLevel(0.8131903F);
        setContentView(R.layout.junk9_ordkin2_bllxcfkcuevkuj2_activity_vbgwvpyoy3);
    }
}
