/*
 * Shows a screen built from one layout resource, with static helpers that ignore their arguments
 * and return fixed constants or nothing.
 */
package junk3.hv5.qfrqnbwcubtor101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bqiunbark0Activity extends Activity {
    public static long getTimeoutMillis(){
        return 6966553143241576199L;
    }
    public static void showMessage(String text, long duration){
        return;
    }
    public static float getScale(double factor){
        return 0.49289203f;
    }
    public static boolean isReady(){
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Its result is discarded, and since it always returns true and has no side effects,
        // removing it would not change the screen.
        isReady();
        setContentView(R.layout.junk3_hv5_qfrqnbwcubtor101_activity_bqiunbark0);
    }
}
