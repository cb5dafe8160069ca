/*
 * Calls setThreshold and then sets a fixed layout. setThreshold and adjustMargins have empty
 * bodies and store nothing, so getGain returns the same constant whatever was set before.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ThresholdSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.6506546f);
        setContentView(R.layout.junk5_ho2_itoqe1_activity_peybi2);
    }

    public static void setThreshold(float duration){

    }

    public static float getGain(){
        return 0.47890818f;
    }

    /**
     * This touches no view, so the layout's margins stay as the resource defines them.
     */
    public static void adjustMargins(float metric, float date, boolean dist){

    }
}
