/*
 * Displays one layout after calling getDuration, which returns a fixed negative long. getRatio
 * returns a constant double no matter its limit, percent or flag, so no input changes what this
 * activity shows.
 */
package junk7.gctbce1.vorvoqyctnch4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vnanpt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        getDuration();
        setContentView(R.layout.junk7_gctbce1_vorvoqyctnch4_activity_vnanpt4);
    }
	public static long getDuration(){
		return -9062863561417468893L;
	}
	public static double getRatio(long limit,double percent,boolean blankValue){
		return 0.4887953077459338;
	}
}
