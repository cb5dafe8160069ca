/*
 * Calls adjustWeight before setting a fixed layout and drops its value; each helper returns a
 * constant without reading its parameters.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: WeightAdjust
 */
public class WeightAdjustActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        adjustWeight("ugasqf",0.6190546f);

        setContentView(R.layout.junk4_bdw5_sdujfvpa29_activity_ftghcbsx6);

    }



    public static double scaleAmount(float ratio, long offset, long extra, float weight){

        double result = 0.5174610814897876;

        return result;

    }



    public static boolean isPrimed(){

        boolean result = true;

        return result;

    }



    /**
     * The key and seed are ignored, so the adjusted weight is the same for every input.
     */
    public static float adjustWeight(String key, float seed){

        float result = 0.19787478f;

        return result;

    }

}
