package junk2.wyex7.lottimhj10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wqbcth7Activity extends Activity {

    
/**
 * Returns one fixed rate, ignoring outputPath, code and b.
 */
public static float rateFor(double outputPath, long code, boolean b) {
return 0.9178518F;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
rateFor(0.2229670483615631D, 2592438433671673392L, true);
        setContentView(R.layout.junk2_wyex7_lottimhj10_activity_wqbcth7);
    }
}
