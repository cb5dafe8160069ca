/*
 * Calls logState before setting a fixed layout; logState has an empty body, so nothing is
 * recorded, and the other helpers return constants that ignore their parameters.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: StateLog
 */
public class StateLogActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        logState("fllev",false,false);

        setContentView(R.layout.junk4_bdw5_sdujfvpa29_activity_kbwjkexmt7);

    }



    /**
     * Returns false for every ratio.
     */
    public static boolean isAllowed(int ratio){

        boolean result = false;

        return result;

    }



    /**
     * A null name is accepted, since it is never read.
     */
    public static double scaleRatio(double extra, String name){

        double result = 0.1727491839367553;

        return result;

    }



    public static void logState(String seed, boolean code, boolean seed2){

    }



    public static double defaultRatio(){

        double result = 0.6118315155875014;

        return result;

    }

}
