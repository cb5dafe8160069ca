/*
 * Activity that calls a name formatter before inflating its layout; the formatter, the state
 * describer and the blend helper each return a fixed literal regardless of input, and the flush
 * method is empty.
 */
package junk2.yv2.qsgcmhgpd121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fhkawmr2Activity extends Activity {

    public static void flushBuffers() {}

    public static String describeState(boolean success) {
        return "kvl";
    }

    public static String formatName(String raw) {
        return "fawqqs";
    }

    public static float blendFactor(float ratio, int depth, float bias) {
        return 0.71132654F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName("qej");
        setContentView(R.layout.junk2_yv2_qsgcmhgpd121_activity_fhkawmr2);
    }
}
