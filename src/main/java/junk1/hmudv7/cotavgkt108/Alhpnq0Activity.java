/*
 * An Activity whose onCreate inflates one layout; the static helpers around it keep no state and
 * return fixed constants or do nothing, whatever their arguments.
 */
package junk1.hmudv7.cotavgkt108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Alhpnq0Activity extends Activity {

    public static long getSessionId() {
        return 1455232283291734439L;
    }

    public static double computeRatio(double originalOffset, float startPoint, int counter, int maxIterations) {
        return 0.6256768602971357d;
    }

    public static void setScale(float scale) {
    }

    public static void reset() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; its result does not reach the layout.
        getSessionId();
        setContentView(R.layout.junk1_hmudv7_cotavgkt108_activity_alhpnq0);
    }
}
