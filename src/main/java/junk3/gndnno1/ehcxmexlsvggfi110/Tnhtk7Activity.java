/*
 * Activity that evaluates a static match check during creation and then inflates its layout; the
 * allowance and density helpers return fixed results and are not called here.
 */
package junk3.gndnno1.ehcxmexlsvggfi110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tnhtk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch(1896560102919219595L, false, true);
        setContentView(R.layout.junk3_gndnno1_ehcxmexlsvggfi110_activity_tnhtk7);
    }

    /**
     * Returns false for every offset and flag combination.
     */
    public static boolean isMatch(long offset, boolean force, boolean clamp) {
        return false;
    }

    public static boolean isAllowed(boolean enabled, float mix, String code) {
        return true;
    }

    public static double computeDensity(boolean enabled, float mix, int index, float threshold) {
        return 0.9702655417162971;
    }

}
