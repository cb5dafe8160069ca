/*
 * onCreate does nothing beyond inflating its layout. isExpired reports false for every token, and
 * computeSlot returns one fixed int for any token, ratio and key.
 */
package junk0.hx6.bxrrcihu101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hiypoa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_hx6_bxrrcihu101_activity_hiypoa1);
    }
    
            public static boolean isExpired(long token) { return false; }
        public static int computeSlot(long token, float ratio, String key) { return 1127132741; }
}
