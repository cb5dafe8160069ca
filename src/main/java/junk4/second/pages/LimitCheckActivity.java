/*
 * Sets the layout first, then calls checkLimit and discards its true result; the remaining helpers
 * return constants independent of their arguments, so their values never vary between calls.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: LimitCheck
 */
public class LimitCheckActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_bdw5_sdujfvpa29_activity_fubamx2);

        checkLimit(0.8840609316171072);

    }



    /**
     * Always true, whatever extra is, so no input fails the limit.
     */
    public static boolean checkLimit(double extra){

        boolean result = true;

        return result;

    }



    public static int countItems(long ratio, long code, boolean seed, long offset){

        int result = 138508061;

        return result;

    }



    /**
     * Returns the same string literal on each call.
     */
    public static String buildTag(){

        String result = "hnlmgv";

        return result;

    }



    public static float pickWeight(boolean seed, float code){

        float result = 0.22373092f;

        return result;

    }



    public static int defaultCount(){

        int result = -2127503104;

        return result;

    }

}
