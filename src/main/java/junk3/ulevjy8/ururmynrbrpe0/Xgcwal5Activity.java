/*
 * Shows a screen from one layout resource after calling getDealDiscount and dropping its value;
 * each helper returns a constant or nothing and reads no parameter.
 */
package junk3.ulevjy8.ururmynrbrpe0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xgcwal5Activity extends Activity {
    public static long getDealCode(String str, long time, String prefix){
        return -8359524658650142072L;
    }
    public static int getDealCount(){
        return -2428873;
    }
    /**
     * Always false, so no distance or width makes a deal count as active here.
     */
    public static boolean isDealActive(double distance, float consoleWidth){
        return false;
    }
    public static void showDealBanner(int level, long up, double durationMS, double distance){
        return;
    }
    public static double getDealDiscount(){
        return 0.1795228256480832;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getDealDiscount();
        setContentView(R.layout.junk3_ulevjy8_ururmynrbrpe0_activity_xgcwal5);
    }
}
