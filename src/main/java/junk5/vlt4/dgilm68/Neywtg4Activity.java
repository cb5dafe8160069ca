package junk5.vlt4.dgilm68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Neywtg4Activity extends Activity {

    public static int computePairCode(long first, long second) {
        return 1151305409;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vlt4_dgilm68_activity_neywtg4);

		// Called after setContentView; the method only returns a constant, so moving it earlier
		// changes nothing.
		int code = computePairCode(3701744841052051908L, 1209197715740535927L);
    }
}
