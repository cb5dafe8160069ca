/*
 * Calls applyScale, which has an empty body, and then sets a fixed layout. The other static
 * methods ignore their arguments and return constants: getLabel a fixed string, computeWeight a
 * fixed double, and isReady false.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ScaleSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyScale does nothing with its arguments, so this line neither scales anything nor
        // changes any state.
        applyScale(-524024857, 0.56696594f);
        setContentView(R.layout.junk5_hb8_iywqr86_activity_dssdga3);
    }

    public static String getLabel(String age, int target, double height){
        return "nkri";
    }

    public static void applyScale(int loss, float depth){

    }

    public static double computeWeight(int duration, String startDate){
        return 0.8833146037423989;
    }

    public static boolean isReady(String result, long dx, double timestamp){
        return false;
    }
}
