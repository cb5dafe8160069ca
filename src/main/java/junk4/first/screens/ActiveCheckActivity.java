/*
 * Displays one fixed layout on creation, after calling a static check whose result is ignored.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: ActiveCheck
 */
public class ActiveCheckActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isActive();

        setContentView(R.layout.junk4_ay6_xlsjohfncid13_activity_qgfsu3);

    }



    /**
     * Always returns true; nothing is read to decide the result.
     */
    public static boolean isActive(){

        boolean result = true;

        return result;

    }

}
