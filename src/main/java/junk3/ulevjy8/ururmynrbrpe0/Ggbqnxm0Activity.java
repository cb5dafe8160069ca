/*
 * Shows a screen from one layout resource; onCreate calls getCatalogPageCount before inflating and
 * drops its constant result. Every helper here returns a fixed value without reading its
 * parameters.
 */
package junk3.ulevjy8.ururmynrbrpe0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ggbqnxm0Activity extends Activity {
    /**
     * count and isTablet are ignored, so any pair gives the same key.
     */
    public static long computeCatalogKey(long count, long isTablet){
        return 3003454724363537877L;
    }
    public static long getCatalogRank(double rate, double depositAmount, int scrollX, boolean swipe){
        return 7426386099157546210L;
    }
    public static String getCatalogFilter(long nowTime, boolean plural, double step, int distance){
        return "svokmdy";
    }
    public static int getCatalogPageCount(){
        return 1431495915;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getCatalogPageCount();
        setContentView(R.layout.junk3_ulevjy8_ururmynrbrpe0_activity_ggbqnxm0);
    }
}
