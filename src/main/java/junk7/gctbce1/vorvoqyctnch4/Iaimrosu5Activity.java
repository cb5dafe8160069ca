/*
 * Shows a single screen from its layout resource, and onCreate calls getCount before
 * setContentView without storing the fixed int it returns. getScale likewise returns a constant
 * double and ignores both of its arguments.
 */
package junk7.gctbce1.vorvoqyctnch4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iaimrosu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
getCount(true,0.9259897191954862);
        setContentView(R.layout.junk7_gctbce1_vorvoqyctnch4_activity_iaimrosu5);
    }
	public static double getScale(double score,String key){
		return 0.48374549073202644;
	}
	public static int getCount(boolean samp,double max){
		return -1153993222;
	}
}
