package junk5.qt4.imemaepyuyod103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Urksdye4Activity extends Activity {

    /**
     * Always true, so every timestamp and flag pair counts as accepted.
     */
    public static boolean isEventAccepted(long timestamp, boolean first, boolean second) {
        return true;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		isEventAccepted(-7608590408583040090L, true, true);


        setContentView(R.layout.junk5_qt4_imemaepyuyod103_activity_urksdye4);
    }
}
