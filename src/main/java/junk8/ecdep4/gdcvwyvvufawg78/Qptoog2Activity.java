package junk8.ecdep4.gdcvwyvvufawg78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qptoog2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The multiplier does not depend on capacity, so the argument has no effect on the value.
        computeMultiplier(997180011);
        setContentView(R.layout.junk8_ecdep4_gdcvwyvvufawg78_activity_qptoog2);
    }

    public static double computeMultiplier(int capacity) {
        return 0.7119583355071062;
    }
    public static void applyTint(float height) {
    }
    public static int readVersion() {
        return 1658640748;
    }
    /**
     * Returns false for any key, null included.
     */
    public static boolean isEnabledFor(String key) {
        return false;
    }
    public static void applyPadding(float base, double ratio) {
    }
}
