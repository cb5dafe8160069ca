package junk5.vlt4.dgilm68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vxdtusrlf0Activity extends Activity {

    /**
     * Takes no inputs; each call yields the same code.
     */
    public static int defaultCode() {
        return -1522098981;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		int code = defaultCode();


        setContentView(R.layout.junk5_vlt4_dgilm68_activity_vxdtusrlf0);
    }
}
