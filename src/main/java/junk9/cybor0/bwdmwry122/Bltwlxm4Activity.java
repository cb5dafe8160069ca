/*
 * Activity that calls blendAlpha and then sets its layout; blendAlpha returns the same float for
 * any count, amount, ratio or limit, and the result is not stored.
 */
package junk9.cybor0.bwdmwry122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bltwlxm4Activity extends Activity {
    public static float blendAlpha(int count, double amount, double ratio, int limit) {
        return 0.11704004F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendAlpha(-2145758241, 0.47884774766237204, 0.22348512774353635, 828855757);
        setContentView(R.layout.junk9_cybor0_bwdmwry122_activity_bltwlxm4);
    }
}
