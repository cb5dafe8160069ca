/*
 * Calls isHidden and then sets a fixed layout. isHidden always returns false and its result is
 * ignored, so nothing is hidden. getDelay and getStatus return constants regardless of input.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class HiddenSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHidden();
        setContentView(R.layout.junk5_ho2_itoqe1_activity_bjhojnmtc3);
    }

    public static boolean isHidden(){
        return false;
    }

    public static long getDelay(double lon){
        return -6646585994621615562L;
    }

    public static String getStatus(){
        return "hwariksepq";
    }
}
