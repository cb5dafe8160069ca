/*
 * Displays a fixed layout on creation after calling readScore and ignoring the value; every static
 * helper returns a constant or, for logEvent, does nothing, so call order among them does not
 * matter.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: Score
 */
public class ScoreActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        readScore(-7775585451961520060l);

        setContentView(R.layout.junk4_ay6_xlsjohfncid13_activity_ssshpo1);

    }



    /**
     * The suffix argument is ignored; any long, including the negative one passed in onCreate,
     * yields the same score.
     */
    public static float readScore(long suffix){

        float result = 0.8251382f;

        return result;

    }



    public static float scaleWeight(float value, boolean flag, float weight){

        float result = 0.48703963f;

        return result;

    }



    public static void logEvent(double extra, String key){

    }



    public static boolean isExpired(long ratio){

        boolean result = false;

        return result;

    }



    public static double baseRate(){

        double result = 0.8132700590137936;

        return result;

    }

}
