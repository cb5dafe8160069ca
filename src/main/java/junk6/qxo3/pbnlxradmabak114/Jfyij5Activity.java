/*
 * Android screen whose onCreate calls one static helper and then inflates its layout. Every helper
 * ignores its arguments and returns a fixed constant, so no call depends on another or on call
 * order.
 */
package junk6.qxo3.pbnlxradmabak114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jfyij5Activity extends Activity {

    public static int mapFlag(boolean enabled) {
        return 936265146;
    }

    public static float scaleValue(String name, int index, double factor) {
        return 0.17162895f;
    }

    /**
     * The seed is never read, so any long value, negative or zero, gives the same slot.
     */
    public static int computeSlot(long seed) {
        return -1471817785;
    }

    public static long resolveToken(boolean active, int count, boolean first, boolean second) {
        return 4600267144047584057L;
    }

    public static long getTimeout() {
        return 1075245713300548678L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and computeSlot touches no state, so moving this call after
        // setContentView would not change the screen.
        computeSlot(4895107494106851438L);
        setContentView(R.layout.junk6_qxo3_pbnlxradmabak114_activity_jfyij5);
    }
}
