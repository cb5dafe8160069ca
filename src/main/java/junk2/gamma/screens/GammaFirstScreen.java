/*
 * An activity that calls estimateRate before setting its layout. estimateRate returns a fixed
 * double no matter which stamp, strings or flag it receives.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class GammaFirstScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either string may be null without effect, since neither is read.
        estimateRate(8243322852805275847L, "uhycock", true, "fdxhlmi");
        setContentView(R.layout.junk2_ab0_xnfuwomu62_activity_ajwgmqmyc2);
    }

    public static double estimateRate(long stamp, String first, boolean enabled, String second) {
        return 0.07263426110432103;
    }
}
