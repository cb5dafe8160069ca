/*
 * Calls getHeader and then sets its layout. getHeader returns a literal and showDialog is empty,
 * so no dialog appears.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class HeaderActivity extends Activity {

    
    public static String getHeader(boolean canShare) {
        return "fveihp";
    }
    
    
    /**
     * uuid is ignored, including when it is null.
     */
    public static void showDialog(String uuid) {

    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHeader(true);
		setContentView(R.layout.junk8_sji4_kpdjtryhtwetta125_activity_bamucib6);
	}
}
