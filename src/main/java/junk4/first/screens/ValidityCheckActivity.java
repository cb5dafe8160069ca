/*
 * Sets a fixed layout on creation after a validity check whose result is dropped.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: ValidityCheck
 */
public class ValidityCheckActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isValid(0.09501856182029922);

        setContentView(R.layout.junk4_ay6_xlsjohfncid13_activity_rrpygsmga4);

    }



    /**
     * Returns false for every threshold, including NaN, since the parameter is never compared.
     */
    public static boolean isValid(double threshold){

        boolean result = false;

        return result;

    }

}
