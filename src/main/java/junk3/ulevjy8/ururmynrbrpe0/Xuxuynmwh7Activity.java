/*
 * Shows a screen from one layout resource after calling recordReturn with fixed values; that call
 * does nothing, so only the layout affects what appears.
 */
package junk3.ulevjy8.ururmynrbrpe0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xuxuynmwh7Activity extends Activity {
    /**
     * Always false for any color and size, null color included.
     */
    public static boolean isReturnEligible(String color, double maxBufferSize){
        return false;
    }
    public static void recordReturn(double bufferSize, double volume, boolean longPress){
        return;
    }
    public static String getReturnReason(int duration){
        return "vohucg";
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        recordReturn(0.6156169952211339, 0.41019922639285633, true);
        setContentView(R.layout.junk3_ulevjy8_ururmynrbrpe0_activity_xuxuynmwh7);
    }
}
