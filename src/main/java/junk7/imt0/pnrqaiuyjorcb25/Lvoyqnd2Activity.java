/*
 * Installs its layout after calling getStamp, which returns a fixed long for any trg and d.
 * getMargin also returns a constant, so neither static method carries state between calls.
 */
package junk7.imt0.pnrqaiuyjorcb25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lvoyqnd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
long dummyLong = getStamp("dmhi",false);
        setContentView(R.layout.junk7_imt0_pnrqaiuyjorcb25_activity_lvoyqnd2);
    }
	public static float getMargin(){
		return 0.8693402F;
	}
	public static long getStamp(String trg,boolean d){
		return 3011294233835530970L;
	}
}
