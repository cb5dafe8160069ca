package junk2.wyex7.lottimhj10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cjlsmlo5Activity extends Activity {

    
/**
 * Returns one fixed string whatever the arguments, so the header never varies.
 */
public static String buildHeader(boolean model, int fragmentIndex, float cArray2) {
return "xdpglwe";
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_wyex7_lottimhj10_activity_cjlsmlo5);
buildHeader(false, -242752041, 0.79987437F);
    }
}
