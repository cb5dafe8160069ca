/*
 * Calls reset with literal arguments before inflating its layout. reset has an empty body and
 * getBase returns a fixed int, so neither reads or changes any state of the activity.
 */
package junk7.imt0.pnrqaiuyjorcb25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Omrbv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset("hye",-1904483290,-831529630);
        setContentView(R.layout.junk7_imt0_pnrqaiuyjorcb25_activity_omrbv1);
    }
	public static void reset(String model,int id,int key){
		;
	}
	public static int getBase(){
		return 10362351;
	}
}
