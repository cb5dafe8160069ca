/*
 * Shows one layout from onCreate. reset has an empty body and shouldRetry answers true for every
 * input, so neither keeps or changes state.
 */
package junk0.hlcgh5.bovwnnftlhrp124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kvyapf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Passing false, this score and this type still yields true, as any other inputs would.
        shouldRetry(false, 0.23261839f, "hrwuhvy");
        
        setContentView(R.layout.junk0_hlcgh5_bovwnnftlhrp124_activity_kvyapf3);
    }
    
            public static void reset() { }
        public static boolean shouldRetry(boolean enabled, float score, String type) { return true; }
}
