/*
 * Sets a fixed layout and then calls blendLevels with its result discarded; the count, hash and
 * blend methods return constants, and the volume and seek methods have empty bodies.
 */
package junk9.trdjx5.kfdlpftsyktbgm12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kgdrtp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_trdjx5_kfdlpftsyktbgm12_activity_kgdrtp4);
        blendLevels(-8282496901014017328L, 0.99716306F, 0.60581595F);
    }

    public static int countEntries() {
        return -1909180591;
    }

    /**
     * Returns the same long for every seed, null included, since the string is never read.
     */
    public static long hashTitle(String seed) {
        return 1356048059098603769L;
    }

    public static float blendLevels(long base, float a, float b) {
        return 0.30520076F;
    }

    public static void adjustVolume(float level, int step) {
    }

    public static void seekTo(double fraction) {
    }
}
