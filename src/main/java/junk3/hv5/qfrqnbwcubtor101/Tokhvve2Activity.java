/*
 * Shows a screen from one layout resource; onCreate first calls computeVersionCode and discards
 * its result, and every static helper returns a constant or nothing without reading its
 * parameters.
 */
package junk3.hv5.qfrqnbwcubtor101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tokhvve2Activity extends Activity {
    /**
     * Neither seed nor factor is used, so any pair, NaN included, gives the same long.
     */
    public static long computeVersionCode(long seed, double factor){
        return 8825651105132415048L;
    }
    public static float getPopularityWeight(int level){
        return 0.563544f;
    }
    public static float getLicenseWeight(String platform, long limit, String what, float delta){
        return 0.27320403f;
    }
    public static void showAboutNotice(String tag, long salt){
        return;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeVersionCode(-8313705984470052219L, 0.6094979146447974);
        setContentView(R.layout.junk3_hv5_qfrqnbwcubtor101_activity_tokhvve2);
    }
}
