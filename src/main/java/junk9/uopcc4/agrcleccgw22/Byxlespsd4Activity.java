/*
 * Calls warpValue when created, then sets the layout. No static helper reads its parameters, and
 * each returns a constant. warpValue therefore yields about 0.928 for any value, factor or flag.
 */
package junk9.uopcc4.agrcleccgw22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Byxlespsd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warpValue(0.8177745638371192, 0.3112672042881145, false);
        setContentView(R.layout.junk9_uopcc4_agrcleccgw22_activity_byxlespsd4);
    }

    public static double warpValue(double value, double factor, boolean flag){
        return 0.927631813041477;
    }
    public static float averageLevel(long first, long second){
        return 0.33199108f;
    }
    public static String labelWithScale(float scale, String label){
        return("cfdijsvbfh");
    }
    /**
     * Returns one float even when any of the four strings is null, since none of them is
     * dereferenced.
     */
    public static float blendStrengths(String first, String second, String third, String fourth){
        return 0.14696842f;
    }
}
