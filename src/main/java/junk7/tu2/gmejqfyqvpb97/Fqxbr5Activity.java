/*
 * Android screen that inflates its layout and afterwards computes a slot from constant inputs,
 * discarding the result; the slot, counter and window helpers return fixed values, and the limit
 * reset does nothing.
 */
package junk7.tu2.gmejqfyqvpb97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fqxbr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tu2_gmejqfyqvpb97_activity_fqxbr5);
        computeSlot(-227765820, 0.39949097347009976);
    }

    public static boolean isWindowOpen(long now, float start, int span) {
        return true;
    }

    public static int computeSlot(int baseSlot, double step) {
        return 1840140665;
    }

    public static int loadCounter() {
        return 2072273501;
    }

    public static void resetLimit(float limit) {
    }
}
