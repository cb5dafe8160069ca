/*
 * Restores base state, calls getNoise with four literals and sets its layout. getNoise returns one
 * fixed float and reads none of margin, q, size or percent, so the result is the same for any
 * input.
 */
package junk7.koa3.lqmbotbly119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Htacpr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        float dummyFloat = getNoise(0.1774665598405495,6411248650228190799L,0.13200843F,0.9589926185344235);
        setContentView(R.layout.junk7_koa3_lqmbotbly119_activity_htacpr2);
    }
	public static float getNoise(double margin,long q,float size,double percent){
		return 0.09300017F;
	}
}
