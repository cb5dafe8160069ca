/*
 * Activity that calls scaleValue, which returns one fixed float whatever size it receives, and
 * then sets its layout on creation.
 */
package junk9.cybor0.bwdmwry122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ciwig0Activity extends Activity {

    public static float scaleValue(float size) {
        return 0.61150014F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.6678095F);
        setContentView(R.layout.junk9_cybor0_bwdmwry122_activity_ciwig0);
    }
}
