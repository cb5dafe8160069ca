/*
 * Only sets a fixed layout on creation; its two static helpers are not called here and return
 * constants.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: Index
 */
public class IndexActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_bdw5_sdujfvpa29_activity_imvmnuugw5);

    }



    public static float baseWeight(){

        float result = 0.07298529f;

        return result;

    }



    /**
     * Neither name nor code is read, so the same negative int is returned for all inputs.
     */
    public static int pickIndex(int name, long code){

        int result = -738897700;

        return result;

    }

}
