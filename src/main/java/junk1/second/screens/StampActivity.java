/*
 * Calls buildStamp before setting the layout and ignores the returned long. buildStamp and makeKey
 * return constants, so makeKey yields the same key for every index and name.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildStamp(0.7722481f, "hurfelc");

        setContentView(R.layout.junk1_hv2_riytxqnqud110_activity_bwtkc4);
    }

    public static long buildStamp(float factor, String label) {
        return 1306469830198048254L;
    }

    public static String makeKey(int index, String name) {
        return "via";
    }
}
