package junk2.vs0.iaplqrcgpfiht114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ilnsbs1Activity extends Activity {

    
public static boolean checkThreshold(float size, String tag, String block, double param) {
return false;
}

public static double readRatio(boolean code, String refSortCode) {
return 0.8509820527632643D;
}

public static String buildLabel(boolean marker, int byteArray2, float data, long code) {
return "amblrf";
}

public static String formatValue(float data) {
return "conldh";
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// This runs before setContentView, so no view exists yet, and the returned string is not kept.
formatValue(0.46597654F);
        setContentView(R.layout.junk2_vs0_iaplqrcgpfiht114_activity_ilnsbs1);
    }
}
