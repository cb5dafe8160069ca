package junk5.qt4.imemaepyuyod103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yftqmmfvn7Activity extends Activity {

    /**
     * Empty body; any flag and option, negative ones included, are accepted without effect.
     */
    public static void applyFlagOption(boolean flag, int option) {}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		applyFlagOption(false, -1842719792);


        setContentView(R.layout.junk5_qt4_imemaepyuyod103_activity_yftqmmfvn7);
    }
}
