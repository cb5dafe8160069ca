/*
 * Calls getTimestamp and then sets its layout; the timestamp is a fixed long and is not read from
 * any clock.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TimestampActivity extends Activity {

    
    /**
     * Returns the same value on every call, so it cannot be used to order events.
     */
    public static long getTimestamp() {
        return 8471992998571572676L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimestamp();
		setContentView(R.layout.junk8_sji4_kpdjtryhtwetta125_activity_qdnccbjmn3);
	}
}
