/*
 * Shows this activity's layout on creation, after one call to a static helper; both helpers return
 * a fixed constant whatever their arguments are.
 */
package junk5.qt4.imemaepyuyod103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eoidik3Activity extends Activity {

    /**
     * Gives the same value for any name, including null, because the argument is never read.
     */
    public static int computeLabelCode(String name) {
        return -852752501;
    }

    public static double scaleFactor(int index) {
        return 0.33089898339725055;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		int code = computeLabelCode("ppr");


        setContentView(R.layout.junk5_qt4_imemaepyuyod103_activity_eoidik3);
    }
}
