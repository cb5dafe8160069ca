/*
 * Sets its layout, then calls mapLevel and drops the constant int it returns.
 */
package junk8.veayx0.nmgajn93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oirirqdx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_veayx0_nmgajn93_activity_oirirqdx4);
		
	    mapLevel(0.09920329f);

    }

    /**
     * Returns the same int for every score, including NaN.
     */
    public static int mapLevel(float score) {
        return 115026420;
    }

}
