/*
 * Activity that builds a message from constant arguments, discards it and sets its layout; the
 * static helpers return fixed values.
 */
package junk1.hiy3.tffmwwvcg89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ctwvy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMessage(-598424550, 0.18324531268040767, 0.9280317F);
        setContentView(R.layout.junk1_hiy3_tffmwwvcg89_activity_ctwvy6);
    }

    /**
     * Same string on every call.
     */
    public static String getTag() {
        return "wrjtcq";
    }

    /**
     * code, value and scale are not formatted into the text.
     */
    public static String getMessage(int code, double value, float scale) {
        return "bxleres";
    }

    /**
     * A constant, not measured from any view.
     */
    public static float getHeight() {
        return 0.37783772F;
    }

}
