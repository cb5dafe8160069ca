/*
 * Sets its layout after calling getOpacity, which returns a fixed float no matter what capacity is
 * passed, so the local it fills always holds the same value.
 */
package junk7.koa3.lqmbotbly119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Apmtdiukx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        float dummyFloat = getOpacity(0.49402386F);
        setContentView(R.layout.junk7_koa3_lqmbotbly119_activity_apmtdiukx4);
    }
	public static float getOpacity(float capacity){
		return 0.576159F;
	}
}
