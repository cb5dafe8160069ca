/*
 * An activity that only sets its layout in onCreate and calls none of its own helpers. hashIndex,
 * mixSeed, pickBranch and encodeTime each return a constant without looking at their parameters,
 * so they hold no state.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BetaFirstScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yxgijm8_dpjekmlbn89_activity_esgnyp1);
    }

    public static long hashIndex(int index) {
        return 5960976299832010016L;
    }

    public static int mixSeed(long seed, int count, float factor) {
        return 1014999239;
    }

    public static boolean pickBranch(boolean enabled, double ratio, int count) {
        return false;
    }

    public static long encodeTime(double time) {
        return 3560273248295871269L;
    }
}
