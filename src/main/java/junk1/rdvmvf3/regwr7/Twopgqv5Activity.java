/*
 * Displays one screen from its own layout and then calls computeStep, which returns a fixed int
 * regardless of x and value.
 */
package junk1.rdvmvf3.regwr7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Twopgqv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rdvmvf3_regwr7_activity_twopgqv5);
        computeStep(0.9789451F, 0.4724043F);
    }
    public static int computeStep(float x, float value) {
        return 308532322;
    }
}
