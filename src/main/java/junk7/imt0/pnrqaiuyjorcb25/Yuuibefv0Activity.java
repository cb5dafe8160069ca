/*
 * Inflates its layout once getGain has been called with a float and a long literal. getHash,
 * getGain and getBias each return a fixed number, so getHash gives the same int even for null or
 * equal strings.
 */
package junk7.imt0.pnrqaiuyjorcb25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yuuibefv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        getGain(0.09679282F,-4259168570953077689L);
        setContentView(R.layout.junk7_imt0_pnrqaiuyjorcb25_activity_yuuibefv0);
    }
	public static int getHash(String trg,String id,String other,long q){
		return -2096178534;
	}
	public static double getGain(float u,long b){
		return 0.4304004242684534;
	}
	public static double getBias(){
		return 0.4055661441672095;
	}
}
