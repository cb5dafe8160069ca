package junk2.vs0.iaplqrcgpfiht114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nepsiec0Activity extends Activity {

    
/**
 * This returns the same negative long for every range, including zero or NaN.
 */
public static long toMillis(float range) {
return -2424467823476504715L;
}

public static String buildTag(String counter, float data, int key) {
return "mxwiqryt";
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
buildTag("xuwpkqncy", 0.09400082F, -1568798368);
        setContentView(R.layout.junk2_vs0_iaplqrcgpfiht114_activity_nepsiec0);
    }
}
