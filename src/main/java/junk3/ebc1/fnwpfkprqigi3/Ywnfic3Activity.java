/*
 * An activity that calls offsetFor before setting its layout. Both helpers return fixed negative
 * longs that do not depend on their argument.
 */
package junk3.ebc1.fnwpfkprqigi3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ywnfic3Activity extends Activity {

	public static long offsetFor(int a) {
		return -4008033150156907900L;
	}
	
	public static long toMillis(double a) {
		return -6340787630192552337L;
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetFor(1301168193);
		
		setContentView(R.layout.junk3_ebc1_fnwpfkprqigi3_activity_ywnfic3);
	}

}
