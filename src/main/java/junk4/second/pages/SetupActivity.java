/*
 * Only sets a fixed layout on creation; none of the static helpers is called here, setup and
 * cleanup have empty bodies, and the others return constants.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: Setup
 */
public class SetupActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_bdw5_sdujfvpa29_activity_cgbnblxfw3);

    }



    public static void cleanup(){

    }



    /**
     * Returns the same long on each call, so ids taken from it are never distinct.
     */
    public static long nextId(){

        long result = -6247104597822244007l;

        return result;

    }



    public static void setup(){

    }



    public static double currentRatio(){

        double result = 0.3954615027942915;

        return result;

    }

}
