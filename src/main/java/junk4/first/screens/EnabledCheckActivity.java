/*
 * Displays one fixed layout on creation after calling isEnabled, whose result is ignored; the
 * other static helpers are not called from onCreate, and each returns a constant regardless of its
 * arguments.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: EnabledCheck
 */
public class EnabledCheckActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isEnabled();

        setContentView(R.layout.junk4_ay6_xlsjohfncid13_activity_klgqpuo6);

    }



    public static float readBias(){

        float result = 0.870906f;

        return result;

    }



    public static int lookupCount(String value, int ratio, boolean suffix){

        int result = 915372144;

        return result;

    }



    public static float mixLevel(float value, long ratio, String value2, float weight){

        float result = 0.58299667f;

        return result;

    }



    /**
     * Always returns true; nothing is read to decide it.
     */
    public static boolean isEnabled(){

        boolean result = true;

        return result;

    }



    /**
     * Has an empty body, so neither argument has any effect.
     */
    public static void applyDelay(boolean enabled, long suffix){

    }

}
