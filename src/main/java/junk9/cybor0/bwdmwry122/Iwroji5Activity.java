/*
 * Activity that calls maxBytes and then sets its layout when created; fileSize, maxBytes and
 * retryCount each return a constant that does not depend on their parameters.
 */
package junk9.cybor0.bwdmwry122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iwroji5Activity extends Activity {

    public static long fileSize(boolean flag, String name, boolean enabled) {
        return -149484473734986232L;
    }

    public static long maxBytes(double amount, float size, boolean flag, long stamp) {
        return 5465757089283387958L;
    }

    public static int retryCount() {
        return 651430297;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // maxBytes reads none of these arguments.
        maxBytes(0.2233983194297462, 0.23516864F, true, 4445329842060067407L);
        setContentView(R.layout.junk9_cybor0_bwdmwry122_activity_iwroji5);
    }
}
