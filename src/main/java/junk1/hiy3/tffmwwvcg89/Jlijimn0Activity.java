/*
 * Activity that pushes a constant message to a static hook and then sets its layout; the helpers
 * hold no state.
 */
package junk1.hiy3.tffmwwvcg89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jlijimn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hook has an empty body, so no message is queued.
        pushMessage("biix", 0.722989498853013);
        setContentView(R.layout.junk1_hiy3_tffmwwvcg89_activity_jlijimn0);
    }

    /**
     * Same spacing for any start, end or orientation.
     */
    public static float getSpacing(float start, float end, boolean vertical) {
        return 0.3681124F;
    }

    /**
     * A fixed negative index for any position.
     */
    public static int getIndex(float position) {
        return -294510788;
    }

    public static void pushMessage(String message, double priority) {
    }

}
