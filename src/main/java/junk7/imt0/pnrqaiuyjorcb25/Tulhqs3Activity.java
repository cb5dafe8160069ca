/*
 * Shows its layout and afterwards calls getSpeed, which returns a constant double. getHeight and
 * getCode also return literals, so none of the three results depends on its parameters.
 */
package junk7.imt0.pnrqaiuyjorcb25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tulhqs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_imt0_pnrqaiuyjorcb25_activity_tulhqs3);
// This call runs after the view is set, but getSpeed reads nothing, so moving it before
// setContentView would change no behaviour.
double dummyDouble = getSpeed(true);
    }
	public static float getHeight(double noise,int dx,int dy,int lat){
		return 0.32133013F;
	}
	public static int getCode(boolean state,float ratio){
		return 691866511;
	}
	public static double getSpeed(boolean limit){
		return 0.9034964866041935;
	}
}
