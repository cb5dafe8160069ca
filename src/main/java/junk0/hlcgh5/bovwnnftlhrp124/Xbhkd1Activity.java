/*
 * Loads one layout in onCreate after calling computeMultiplier, which does nothing but return a
 * fixed double whether strict is true or false.
 */
package junk0.hlcgh5.bovwnnftlhrp124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xbhkd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeMultiplier(false);
        
        setContentView(R.layout.junk0_hlcgh5_bovwnnftlhrp124_activity_xbhkd1);
    }
    
            public static double computeMultiplier(boolean strict) { return 0.6775987843980738d; }
}
