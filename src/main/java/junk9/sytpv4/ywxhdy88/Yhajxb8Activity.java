/*
 * Calls isInRange when created, before inflating the layout. isInRange returns false for any value
 * and limit, including the 0.557 and 0.368 passed here. makeStamp returns the same long on every
 * call.
 */
package junk9.sytpv4.ywxhdy88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yhajxb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.5570389676015225, 0.36835123165670813);
        setContentView(R.layout.junk9_sytpv4_ywxhdy88_activity_yhajxb8);
    }

    public static boolean isInRange(double value, double limit){
        return false;
    }
    public static long makeStamp(){
        return 2994885209604696016L;
    }
}
