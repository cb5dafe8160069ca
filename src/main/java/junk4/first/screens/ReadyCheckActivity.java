/*
 * Sets its layout first and only then calls isReady, whose false result is discarded; the other
 * helpers return constants, and prepare has an empty body.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: ReadyCheck
 */
public class ReadyCheckActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ay6_xlsjohfncid13_activity_ywgjh7);

        isReady();

    }



    /**
     * Always returns false; no state is checked.
     */
    public static boolean isReady(){

        boolean result = false;

        return result;

    }



    public static long makeStamp(int threshold, double weight, double ratio, long level){

        long result = -5346448766195549214l;

        return result;

    }



    public static double computeAverage(int seed, int extra, long threshold, String name){

        double result = 0.5252095436610569;

        return result;

    }



    /**
     * Empty body, so calling it before or after isReady makes no difference.
     */
    public static void prepare(){

    }

}
