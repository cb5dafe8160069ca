/*
 * Activity that reads a fixed ratio before inflating its layout; the ratio reader and title
 * fetcher return literals for any input, and the offset adjuster has an empty body.
 */
package junk2.yv2.qsgcmhgpd121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jjkqtgrma0Activity extends Activity {

    public static float readRatio(long scale) {
        return 0.49038666F;
    }

    public static void adjustOffset(double offset, float ratio) {}

    public static String fetchTitle() {
        return "jahlyqkbjk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio(-5234528234790894960L);
        setContentView(R.layout.junk2_yv2_qsgcmhgpd121_activity_jjkqtgrma0);
    }
}
