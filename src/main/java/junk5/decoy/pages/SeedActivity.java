/*
 * Calls computeSeed once in onCreate, before the layout is set, and ignores its result;
 * computeSeed returns one constant whatever its flag and float arguments.
 */
package junk5.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(true, 0.9501002f, 0.44519186f);
        setContentView(R.layout.junk5_qoju9_uxwiegeoalsyoh35_activity_gnktpqbw0);
    }

    public static long computeSeed(boolean flag, float first, float second) { return -3441121995402997984L; }
}
