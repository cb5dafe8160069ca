/*
 * Activity that shows a single layout on creation after calling a helper that returns a fixed
 * double, whose value is then discarded.
 */
package junk2.kgg5.bphmxqho17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hhadopc4Activity extends Activity {

    public static double averageRate() {
        return 0.6090611984852345;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageRate();
        setContentView(R.layout.junk2_kgg5_bphmxqho17_activity_hhadopc4);
    }
}
