/*
 * onCreate passes a literal double to noteValue, which does nothing with it, and then sets the
 * activity layout.
 */
package junk3.ss2.sllfkepq63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yuunu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteValue(0.33896089806239804);
        setContentView(R.layout.junk3_ss2_sllfkepq63_activity_yuunu0);
    }

    public static void noteValue(double value) {
        // no-op
    }
}
