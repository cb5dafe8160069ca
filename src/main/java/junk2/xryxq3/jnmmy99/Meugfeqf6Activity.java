/*
 * Activity that calls an empty scheduling method before inflating its layout; its static helpers
 * hold no state, and the expiry check reports true for every deadline.
 */
package junk2.xryxq3.jnmmy99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Meugfeqf6Activity extends Activity {

    public static void scheduleTimeout(boolean immediate, long base, long delta) {}

    public static void releaseResources() {}

    public static boolean isExpired(long deadline) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTimeout(false, 6125139949070198077L, -7394382041917293266L);
        setContentView(R.layout.junk2_xryxq3_jnmmy99_activity_meugfeqf6);
    }
}
