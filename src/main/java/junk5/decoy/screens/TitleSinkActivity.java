/*
 * Calls buildTitle before setting a fixed layout, and the string it returns is not applied to the
 * screen. isActive, getRatio and buildTitle ignore any arguments and return constants.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TitleSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned title string is dropped here, so this call leaves the activity's title
        // unchanged.
        buildTitle("die", true, 0.2203051877574781);
        setContentView(R.layout.junk5_hb8_iywqr86_activity_qwjfw6);
    }

    public static boolean isActive(boolean comment, long duration, int tag){
        return true;
    }

    public static double getRatio(){
        return 0.045561178146826586;
    }

    public static String buildTitle(String offset, boolean title, double flag){
        return "dtevvruu";
    }
}
