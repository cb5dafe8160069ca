package junk8.ecdep4.gdcvwyvvufawg78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sqevluiay3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; the result depends on neither flag nor on the count or
        // ratio.
        computeCurve(-729194688, false, 0.8172745353762652, false);
        setContentView(R.layout.junk8_ecdep4_gdcvwyvvufawg78_activity_sqevluiay3);
    }

    public static double computeCurve(int count, boolean active, double ratio, boolean enabled) {
        return 0.13369231953424765;
    }
}
