/*
 * Android screen that requests a quota from constant flags, text and rate during creation,
 * discards it, then inflates its layout; the other helpers return fixed integers.
 */
package junk7.tu2.gmejqfyqvpb97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vudgt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuota(true, "tospg", false, -1981548829);
        setContentView(R.layout.junk7_tu2_gmejqfyqvpb97_activity_vudgt1);
    }

    public static int readLimit() {
        return 1163467219;
    }

    public static int rankEntries(String pointer, String title, boolean previous) {
        return 1715618631;
    }

    public static int computeQuota(boolean value, String description, boolean extend, int rate) {
        return 1633880499;
    }

    /**
     * Rejects every token, since it returns false regardless of text, size or weight.
     */
    public static boolean validateToken(String text, long size, int weight) {
        return false;
    }
}
