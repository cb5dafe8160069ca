package junk2.vs0.iaplqrcgpfiht114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qfwsms4Activity extends Activity {

    
/**
 * Always true, whatever state the Activity is in.
 */
public static boolean isVisible() {
return true;
}

public static double sampleRate(int score, float style, boolean style2) {
return 0.7986190711415533D;
}

/**
 * Returns one constant. Null strings and NaN floats give the same code as any other input.
 */
public static int computeCode(String fragment, float timeout, float user, String source) {
return -177624683;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
computeCode("bhfty", 0.50859046F, 0.73950654F, "ykpaqff");
        setContentView(R.layout.junk2_vs0_iaplqrcgpfiht114_activity_qfwsms4);
    }
}
