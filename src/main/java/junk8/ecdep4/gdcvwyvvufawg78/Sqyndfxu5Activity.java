package junk8.ecdep4.gdcvwyvvufawg78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sqyndfxu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isAllowed gives true for any arguments, and onCreate does not branch on it before
        // calling setContentView.
        isAllowed("tlo", 11703116, true, "onlx");
        setContentView(R.layout.junk8_ecdep4_gdcvwyvvufawg78_activity_sqyndfxu5);
    }

    public static int computeSteps(float scale, boolean visible, double baseline, int height) {
        return 490821206;
    }
    /**
     * Returns the same negative int for any seed, null included.
     */
    public static int readBufferSize(String seed) {
        return -1534850424;
    }
    public static boolean isAllowed(String flags, int steps, boolean level, String tag) {
        return true;
    }
    public static double readSmoothing(double step, boolean offset, boolean flags) {
        return 0.49567494459230954;
    }
}
