/*
 * Activity that looks up a tag through a static helper before inflating its layout; both helpers
 * return constants whatever their int or boolean arguments.
 */
package junk9.gsw8.dhanr87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fsuauyjt3Activity extends Activity {
    /**
     * Both ints are ignored, so the ratio stays the same even when seed is zero.
     */
    public static double ratioOf(int label, int seed) {
        return 0.30349246920456907;
    }
    public static String tagFor(boolean arg0) {
        return "qyahhgb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(true);
        setContentView(R.layout.junk9_gsw8_dhanr87_activity_fsuauyjt3);
    }
}
