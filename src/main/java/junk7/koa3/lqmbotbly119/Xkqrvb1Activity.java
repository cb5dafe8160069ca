/*
 * Shows its layout after a setTitle call that leaves the window title as it is. setOpacity is also
 * empty, and getDelta, getShift and getKey each return a fixed value whatever their arguments.
 */
package junk7.koa3.lqmbotbly119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xkqrvb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument is a String, so this call resolves to the static setTitle(String) below
        // instead of Activity's setTitle(CharSequence), because String is the more specific type.
        // That method's body is empty, so the title is not changed here.
        setTitle("kpoie");
        setContentView(R.layout.junk7_koa3_lqmbotbly119_activity_xkqrvb1);
    }
	public static void setTitle(String data){
		;
	}
	public static void setOpacity(float capacity){
		;
	}
	public static double getDelta(float min,float limit){
		return 0.7610014001561216;
	}
	public static float getShift(){
		return 0.73590124F;
	}
	public static String getKey(long max){
		return "hdxknhqyr";
	}
}
