package junk5.ysraa6.vgqdiirpnux76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lgxwpcc2Activity extends Activity {

    /**
     * Fixed score; flag, name, value and weight are all ignored, so a null name is accepted.
     */
    public static float computeMixedScore(boolean flag, String name, float value, double weight) {
        return 0.7068671f;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		computeMixedScore(false, "jmym", 0.24196655f, 0.7352228177230644);


        setContentView(R.layout.junk5_ysraa6_vgqdiirpnux76_activity_lgxwpcc2);
    }
}
