/*
 * Displays a fixed layout on creation after calling computeWeight with literal arguments and
 * ignoring the result; all three helpers return constants without reading their parameters.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: Weight
 */
public class WeightActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        computeWeight(1803208419,-2317286970832144767l);

        setContentView(R.layout.junk4_ay6_xlsjohfncid13_activity_iwkdr0);

    }



    /**
     * Returns false for every value, null or empty included.
     */
    public static boolean isValidName(String value){

        boolean result = false;

        return result;

    }



    public static float blendValue(int value, long extra, float ratio){

        float result = 0.14672744f;

        return result;

    }



    public static float computeWeight(int value, long suffix){

        float result = 0.65178514f;

        return result;

    }

}
