/*
 * Calls getOffsetValue with fixed values before setting its layout; both helpers return constants.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class OffsetValueActivity extends Activity {

    
    /**
     * Speed, acceleration and minimum alpha are not combined, so the int is the same for any
     * values.
     */
    public static int getOffsetValue(float speed, double accel, float minAlpha) {
        return 115358191;
    }
    
    
    /**
     * Returns the same fraction on every call.
     */
    public static float getFraction() {
        return 0.29646873f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffsetValue(0.9046803f, 0.6218826456150154, 0.30553252f);
		setContentView(R.layout.junk8_sji4_kpdjtryhtwetta125_activity_ujftxjt8);
	}
}
