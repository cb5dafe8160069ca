/*
 * Inflates one layout in onCreate after calling measureWeight, which ignores its inputs and
 * returns a constant, so the call changes nothing on screen.
 */
package junk8.veayx0.nmgajn93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fggvetgo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass call before the layout is set.
        super.onCreate(savedInstanceState);

		measureWeight(-855654238, false, 0.10787004f);
        setContentView(R.layout.junk8_veayx0_nmgajn93_activity_fggvetgo1);
    }

	    public static double measureWeight(int iparam, boolean flag, float tolerance) {
        return 0.8731850775709419;
    }

    public static void resetState(boolean verbose, boolean reverse) {
    }
}
