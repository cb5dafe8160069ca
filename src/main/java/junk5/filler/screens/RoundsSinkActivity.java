/*
 * Calls getRounds, discards its result, and sets a fixed layout. The four static methods share no
 * state, and each ignores any argument and returns a constant, so they give the same results in
 * any call order.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RoundsSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRounds(0.2907015862038711);
        setContentView(R.layout.junk5_ho2_itoqe1_activity_iilrsuirx5);
    }

    public static float getScore(boolean category){
        return 0.70762885f;
    }

    public static String getPrefix(){
        return "ibrx";
    }

    /**
     * The double passed in is not rounded or otherwise used.
     */
    public static int getRounds(double title){
        return 931546869;
    }

    public static double getDensity(boolean endDate, String status, String result, float operation){
        return 0.32661764426189865;
    }
}
