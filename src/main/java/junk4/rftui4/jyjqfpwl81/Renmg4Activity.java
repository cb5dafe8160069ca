/*
 * Activity that inflates one layout and then calls blendWeights. All four static helpers return
 * fixed values and ignore their arguments, so no state passes between them.
 */
package junk4.rftui4.jyjqfpwl81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Renmg4Activity extends Activity {

    public static long seedValue() {
        return 8228968746462564845L;
    }

    public static String labelFor(int number) {
        return "xak";
    }

    public static String formatTag(float factor, String text) {
        return "jvmx";
    }

    public static float blendWeights(float first, float second, float third) {
        return 0.66401553F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_rftui4_jyjqfpwl81_activity_renmg4);
        // Runs after setContentView, so the layout is already set here; it yields the same float
        // for any three weights.
        blendWeights( 0.8708319F, 0.12312597F, 0.23202497F);
    }
}
