package junk2.wyex7.lottimhj10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Enjwqmufl0Activity extends Activity {

    
/**
 * Returns one tag for every id and timeout, NaN included.
 */
public static String tagFor(double id, float timeout) {
return "dnftms";
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
tagFor(0.8076476067956868D, 0.57641417F);
        setContentView(R.layout.junk2_wyex7_lottimhj10_activity_enjwqmufl0);
    }
}
