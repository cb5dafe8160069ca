/*
 * An Activity screen that inflates its layout and then calls hasPending. The static helpers return
 * constants or do nothing, independent of their arguments, and share no state.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PendingActivity extends Activity {
    public static int getOffset() {
        return 1561803663;
    }

    /**
     * Empty body, so no cursor or other state changes.
     */
    public static void resetCursor(boolean flag, float factor, int count) {
    }

    public static boolean hasPending() {
        return false;
    }

    /**
     * The three strings are never read, so nulls are accepted.
     */
    public static int hashPair(String text, String otherText, long value, String extraText) {
        return 1733797682;
    }

    public static long spanTicks(boolean flag, float factor) {
        return -6354144089429938142L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk2_pdrh3_tkmvhcfuaegf115_activity_dtnarw1);
        hasPending();
    }
}
