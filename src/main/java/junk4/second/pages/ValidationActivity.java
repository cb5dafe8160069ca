/*
 * Calls validate with literal arguments before setting a fixed layout and ignores its true result;
 * the other helpers return constants regardless of inputs.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: Validation
 */
public class ValidationActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        validate("sswdarp",54370988,"keil",true);

        setContentView(R.layout.junk4_bdw5_sdujfvpa29_activity_rsoubi0);

    }



    public static float toScore(long name){

        float result = 0.21079785f;

        return result;

    }



    /**
     * Returns true for any arguments, including nulls, since none is examined.
     */
    public static boolean validate(String seed, int seed2, String extra, boolean flag){

        boolean result = true;

        return result;

    }



    /**
     * The key does not depend on suffix or seed; every call yields the same long.
     */
    public static long makeKey(String suffix, double seed){

        long result = -2238216732384042259l;

        return result;

    }



    public static String label(){

        String result = "gjpn";

        return result;

    }

}
