/*
 * An Android activity that sets a single layout when created. Its three static helpers ignore
 * their parameters and return fixed values.
 */
package junk4.hbmlv9.yktckdfvyajrm64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mylhcacjm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; fetchIntValue(1601491290) returns 490222068, just as any other
        // input would.
        fetchIntValue(1601491290);
        this.setContentView(R.layout.junk4_hbmlv9_yktckdfvyajrm64_activity_mylhcacjm0);
    }

    public static int fetchIntValue(int value) {
        return 490222068;
    }

    public static float fetchFloatValue(String text, float value) {
        return 0.5647949F;
    }

    public static String fetchStringValue(int count, boolean flag, long value) {
        return "avcvc";
    }
}
