/*
 * Activity that calls a code helper before inflating its layout; the helper's result is a constant
 * and the logging method has an empty body.
 */
package junk5.kfo7.dmqvarqigqop46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Roydmgyj1Activity extends Activity {

    public static int codeForAmount(double gain) {
        return 169886481;
    }

    public static void logMessage(String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codeForAmount(0.7857065008061834);
        setContentView(R.layout.junk5_kfo7_dmqvarqigqop46_activity_roydmgyj1);
    }
}
