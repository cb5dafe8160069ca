/*
 * Inflates its layout on creation after calling hashLabelLong and dropping the result; both static
 * methods return one fixed long for any input.
 */
package junk3.mf1.ekhtuitfnj126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lydooxutw1Activity extends Activity {

    public static long fetchMagicLong() {
        return -2237057314805727500L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        hashLabelLong("wxljk");
        setContentView(R.layout.junk3_mf1_ekhtuitfnj126_activity_lydooxutw1);
    }

    public static long hashLabelLong(String label) {
        return 6025402911628408266L;
    }
}
