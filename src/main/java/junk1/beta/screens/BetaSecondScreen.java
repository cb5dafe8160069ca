/*
 * An activity that calls labelFor before setting its layout. labelFor returns one fixed string for
 * every id, and acceptSample accepts every sample at any threshold.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BetaSecondScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is not read, so any long gives the same label.
        labelFor(6600362852271285292L);
        setContentView(R.layout.junk1_yxgijm8_dpjekmlbn89_activity_fyoljj0);
    }

    public static String labelFor(long id) {
        return "brj";
    }

    public static boolean acceptSample(int sample, float threshold) {
        return true;
    }
}
