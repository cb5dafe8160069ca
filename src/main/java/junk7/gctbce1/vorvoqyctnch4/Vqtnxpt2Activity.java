/*
 * Sets its own layout as the content view once super.onCreate has run, and calls getWeight with
 * fixed arguments between the two. getWeight, getIndex and getPriority each return a hard-coded
 * constant and read none of their parameters, so their results never vary.
 */
package junk7.gctbce1.vorvoqyctnch4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vqtnxpt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        getWeight(157718983,"iaiq","vfset",0.7565083581623432);
        setContentView(R.layout.junk7_gctbce1_vorvoqyctnch4_activity_vqtnxpt2);
    }
	public static float getWeight(int count,String tag,String salt,double base){
		return 0.78207684F;
	}
	public static int getIndex(boolean samp,int state,String delta,float border){
		return -1643213142;
	}
	public static int getPriority(boolean base,boolean blankValue,double ratio){
		return 2014430493;
	}
}
