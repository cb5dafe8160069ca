/*
 * Shows its layout after calling getThreshold, which returns a constant double. getTag always
 * returns the same string, and neither method reads or writes any field.
 */
package junk7.koa3.lqmbotbly119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Krumix0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        double dummyDouble = getThreshold();
        setContentView(R.layout.junk7_koa3_lqmbotbly119_activity_krumix0);
    }
	public static double getThreshold(){
		return 0.21322971321570716;
	}
	public static String getTag(){
		return "geey";
	}
}
