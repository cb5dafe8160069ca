/*
 * Sets a fixed layout on creation, first calling checkRange with literal values and discarding its
 * result; both static helpers return constants.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: RangeCheck
 */
public class RangeCheckActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        checkRange(0.4744733216845688,"ukibe",0.9180302176103188,0.3056101761524421);

        setContentView(R.layout.junk4_ay6_xlsjohfncid13_activity_rnwhrafi8);

    }



    /**
     * Returns false for any inputs, including a null flag, because none of the four parameters is
     * read.
     */
    public static boolean checkRange(double value, String flag, double extra, double weight){

        boolean result = false;

        return result;

    }



    public static double toRatio(long suffix){

        double result = 0.3653868918289426;

        return result;

    }

}
