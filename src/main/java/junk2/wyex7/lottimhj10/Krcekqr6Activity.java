package junk2.wyex7.lottimhj10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Krcekqr6Activity extends Activity {

    
/**
 * Does nothing for any tag value, NaN included.
 */
public static void flushBuffer(float tag) {

}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_wyex7_lottimhj10_activity_krcekqr6);
    }
}
