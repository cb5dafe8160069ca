/*
 * Sets its layout first and only then calls getAngle, which returns a constant double. This order
 * has no effect because getAngle touches no views.
 */
package junk7.imt0.pnrqaiuyjorcb25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nwstt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_imt0_pnrqaiuyjorcb25_activity_nwstt4);
getAngle();
    }
	public static double getAngle(){
		return 0.04441509630222851;
	}
}
