/*
 * Creates one screen by calling mixWeight and discarding its float, then setting the layout.
 * mixWeight returns the same constant whatever labels or values are passed, including null
 * strings.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixWeight("hutajtsp", -235849517811720285L, "fapxm", -6770706942895211336L);

        setContentView(R.layout.junk1_gmdjk4_bxiejwmnyoyy40_activity_lokoen1);
    }

    public static float mixWeight(String label, long value, String otherLabel, long otherValue) {
        return 0.82638836f;
    }

}
