/*
 * Calls readScale before setting the layout and discards its result; readScale returns a fixed
 * float whatever long it receives.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale(3111112087959520604L);
        setContentView(R.layout.junk5_oos2_stvxhdmxty134_activity_ernbxmdoi2);
    }

    public static float readScale(long n) { return 0.6081322f; }
}
