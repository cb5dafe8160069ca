/*
 * An activity that sets its layout first and then calls computeScale. computeScale returns a
 * constant float that does not depend on count, text or ratio.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class AlphaSecondScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uxh0_emimmekfnuburd61_activity_axiginxby1);
        // Unlike most of the screens here, this call comes after setContentView, so the views
        // already exist when it runs.
        computeScale(1638911761, "howlglbc", 0.38957631713570096);
    }

    public static float computeScale(int count, String text, double ratio) {
        return 0.6127531F;
    }
}
