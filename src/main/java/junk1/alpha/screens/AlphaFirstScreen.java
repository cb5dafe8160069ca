/*
 * An activity whose onCreate calls fetchLabel and then sets its layout. fetchLabel returns the
 * same fixed string for every seed.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class AlphaFirstScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called before the layout is set, and the seed has no effect on the returned
        // label.
        fetchLabel(-174469361);
        setContentView(R.layout.junk1_uxh0_emimmekfnuburd61_activity_aeoimxhtd3);
    }

    public static String fetchLabel(int seed) {
        return "iwimv";
    }
}
