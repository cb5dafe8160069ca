/*
 * Displays one fixed layout on creation after calling checkFlag with literal arguments and
 * ignoring the result; each static helper returns a constant and reads none of its parameters.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: FlagCheck
 */
public class FlagCheckActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        checkFlag(0.6973306349906652,"pejeugosdb");

        setContentView(R.layout.junk4_ay6_xlsjohfncid13_activity_bakqe2);

    }



    public static float scaleValue(int value){

        float result = 0.1713534f;

        return result;

    }



    public static int computeCode(boolean value, boolean extra){

        int result = 1341595999;

        return result;

    }



    /**
     * Returns false for every value and suffix, including a null suffix, since neither parameter
     * is read.
     */
    public static boolean checkFlag(double value, String suffix){

        boolean result = false;

        return result;

    }

}
