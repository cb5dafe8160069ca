/*
 * Sets its layout and then calls scheduleTask. That call and logTrace have empty bodies, while
 * baseScore and blendRatio return constants without reading any input.
 */
package junk5.getv2.mjbni106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hkmopvxrw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_getv2_mjbni106_activity_hkmopvxrw0);
        Hkmopvxrw0Activity.scheduleTask(7565228921839600860L,2021290157,1681811807,-96910100);
    }

    public static double baseScore() {
        double score = 0.4117128769782019;
        return score;
    }

    public static void logTrace(float ratio,String text) {
    }

    /**
     * Nothing is scheduled here; the delay and the three ints passed from onCreate are dropped on
     * return.
     */
    public static void scheduleTask(long delay,int first,int second,int third) {
    }

    /**
     * The two longs and count are not read, so no arithmetic on them, and no overflow, takes
     * place.
     */
    public static float blendRatio(long first,long second,int count) {
        float ratio = 0.4291721F;
        return ratio;
    }
}
