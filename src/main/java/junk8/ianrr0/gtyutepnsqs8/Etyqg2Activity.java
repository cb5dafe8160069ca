/*
 * Android activity that shows its layout first and then calls getPadding, dropping the value; each
 * static helper returns a literal that does not depend on its arguments.
 */
package junk8.ianrr0.gtyutepnsqs8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Etyqg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ianrr0_gtyutepnsqs8_activity_etyqg2);
        Etyqg2Activity.getPadding();
    }


    /**
     * Ignores all three arguments.
     */
    public static int computeChecksum(String text, double first, double second) {
        return 889659993;
    }


    public static String getToken() {
        return "vqrnwt";
    }


    public static float getPadding() {
        return 0.28901654F;
    }
}
