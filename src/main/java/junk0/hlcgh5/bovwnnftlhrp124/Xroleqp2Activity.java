/*
 * Shows its layout in onCreate after calling scheduleRetry. clearBuffer and scheduleRetry have
 * empty bodies and countMatches returns a fixed negative int, so no state is shared.
 */
package junk0.hlcgh5.bovwnnftlhrp124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xroleqp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The negative token goes to an empty method, so nothing is scheduled.
        scheduleRetry(-7904056177772289735L);
        
        setContentView(R.layout.junk0_hlcgh5_bovwnnftlhrp124_activity_xroleqp2);
    }
    
            public static void clearBuffer(int retries) { }
        public static void scheduleRetry(long token) { }
        public static int countMatches(String tag) { return -478933803; }
}
