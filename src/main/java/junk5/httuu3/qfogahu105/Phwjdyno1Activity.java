/*
 * Activity that inflates its layout and then calls a lookup helper; the three static methods each
 * return a fixed number and share no state.
 */
package junk5.httuu3.qfogahu105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Phwjdyno1Activity extends Activity {

    public static float baseWeight() {
        return 0.14470184F;
    }

    /**
     * The result does not depend on any argument, so null strings are accepted.
     */
    public static int lookupCode(String name, boolean flag, String extra, boolean mirror) {
        return 1634767899;
    }

    public static double scaleRatio() {
        return 0.25403759530932957;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_httuu3_qfogahu105_activity_phwjdyno1);
        lookupCode("refliiui", false, "pptyeu", false);
    }
}
