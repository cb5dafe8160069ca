/*
 * Calls buildTag with fixed arguments before setting the layout and ignores the string it returns.
 * Both buildTag and buildKey return a constant string without reading any parameter, so their
 * output never varies.
 */
package junk5.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-4637186123099638518L, -1574249887, 0.9270564829894087);
        setContentView(R.layout.junk5_pi4_sjgqqygk87_activity_gkjtvj5);
    }

    public static String buildTag(long value, int index, double factor) { return "lbeppwnh"; }

    public static String buildKey(long value, double factor, String text) { return "utq"; }
}
