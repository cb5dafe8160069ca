/*
 * Activity that inflates its layout and then passes fixed scale, fade, offset and dim values to a
 * static method whose body is empty.
 */
package junk5.httuu3.qfogahu105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uydbcb0Activity extends Activity {

    /**
     * Same int on every call.
     */
    public static int defaultColor() {
        return -2132428885;
    }

    public static void drawOverlay(double scale, float fade, float offset, boolean dim) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_httuu3_qfogahu105_activity_uydbcb0);
        drawOverlay(0.1893117977329506, 0.73783326F, 0.7827038F, true);
    }
}
