/*
 * An Activity that calls describeState with literal values before inflating its layout; both
 * static helpers return constants and never read their parameters, so null text is accepted.
 */
package junk1.jwl9.pcypcy74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ifdceugll4Activity extends Activity {

    public static float weightFor(int index, long stamp) {
        return 0.6902296f;
    }

    public static String describeState(boolean flag, double value, String text) {
        return "qlpvf";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(true, 0.5019193345943332d, "pkro");
        setContentView(R.layout.junk1_jwl9_pcypcy74_activity_ifdceugll4);
    }
}
