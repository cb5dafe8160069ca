/*
 * Shows one layout screen; onCreate calls estimateGain before setting the content view and
 * discards its result, a fixed float that does not depend on either argument.
 */
package junk7.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateGain("nmojslmc",-6095282708204485480L);
        setContentView(R.layout.junk7_ust8_lsschiya85_activity_myeqasjwa6);
    }

    public static float estimateGain(String methodName,long context) {
        return 0.36338204F;
    }
}
