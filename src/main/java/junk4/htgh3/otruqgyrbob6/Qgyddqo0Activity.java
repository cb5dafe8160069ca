/*
 * An Android activity that inflates one layout and keeps no fields. Its helpers either return
 * fixed values or, in the case of clearBuffer, do nothing.
 */
package junk4.htgh3.otruqgyrbob6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qgyddqo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk4_htgh3_otruqgyrbob6_activity_qgyddqo0);
        // This call comes after the layout is set; the returned long is discarded and the call has
        // no visible effect.
        fetchLongValue();
    }

    public static long fetchLongValue() {
        return -3458570763193123127L;
    }

    public static void clearBuffer(double value) {
    }

    public static float fetchFloatValue(double value) {
        return 0.25477922F;
    }

    public static int fetchIntValue(int count, long value, double factor) {
        return 582411480;
    }
}
