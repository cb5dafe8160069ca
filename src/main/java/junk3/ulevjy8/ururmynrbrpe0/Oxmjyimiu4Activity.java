/*
 * Shows a screen from one layout resource after calling getOrderNumber with fixed arguments and
 * discarding the int. The helpers ignore their parameters, so isOrderPending and isOrderShipped
 * always report true.
 */
package junk3.ulevjy8.ururmynrbrpe0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oxmjyimiu4Activity extends Activity {
    public static int getOrderNumber(long levelBackground, int callV2){
        return 2076564828;
    }
    public static boolean isOrderPending(){
        return true;
    }
    public static long getOrderTotal(boolean isButtonPressed, float sat, String tag){
        return 6013632248955745306L;
    }
    /**
     * A null prefix is accepted, since it is never read.
     */
    public static boolean isOrderShipped(String prefix){
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getOrderNumber(-7135798465835211567L, -639570572);
        setContentView(R.layout.junk3_ulevjy8_ururmynrbrpe0_activity_oxmjyimiu4);
    }
}
