/*
 * Calls encodeStamp with literal arguments before setting a fixed layout, dropping its result;
 * both helpers return constants.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: Stamp
 */
public class StampActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        encodeStamp(1707570719,true,"hahv",664309442);

        setContentView(R.layout.junk4_bdw5_sdujfvpa29_activity_ptjxyo1);

    }



    /**
     * None of base, flag, suffix or level is read; the stamp is the same long for all inputs.
     */
    public static long encodeStamp(int base, boolean flag, String suffix, int level){

        long result = -7025980159093273137l;

        return result;

    }



    public static float baseScore(){

        float result = 0.30962366f;

        return result;

    }

}
