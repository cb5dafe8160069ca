/*
 * Sets its layout first and then calls dispatchTick, whose body is empty, so the call changes
 * nothing once the screen is set; countSteps returns one fixed int.
 */
package junk3.oh1.cxyoh130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cywyj3Activity extends Activity {

    public static int countSteps(float input, double ratio, String label) {
        return 1341876983;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_oh1_cxyoh130_activity_cywyj3);
        dispatchTick(-978184336632720659L, 0.60411835F, 4415764485507665143L, true);
    }

    public static void dispatchTick(long seed, float factor, long stamp, boolean enabled) {
    }
}
