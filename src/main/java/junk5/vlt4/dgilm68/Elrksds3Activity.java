package junk5.vlt4.dgilm68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Elrksds3Activity extends Activity {

    /**
     * Always returns the same weight; seed and name, even null, play no part.
     */
    public static float computeWeightFactor(long seed, String name) {
        return 0.77961904f;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		float weight = computeWeightFactor(8369137154613782118L, "yjuug");


        setContentView(R.layout.junk5_vlt4_dgilm68_activity_elrksds3);
    }
}
