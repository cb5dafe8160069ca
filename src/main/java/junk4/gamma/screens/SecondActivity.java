/*
 * Runs base setup, calls computeDouble and discards the result, then inflates the layout. All five
 * helpers return literals and read none of their parameters, so their inputs and call order never
 * matter.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SecondActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDouble returns 0.2994424639480979 whatever ratio, name, position and code are
        // passed, so this call leaves no trace.
        computeDouble(0.18794330797028624, "ofkeyoo", 460402665, 1348540704);
        setContentView(R.layout.junk4_lwywfw2_lklvofeo20_activity_jwcckfjph1);
    }

    public static int computeIntB(long id) {
        return -1154174818;
    }

    public static double computeDouble(double ratio, String name, int position, int code) {
        return 0.2994424639480979;
    }

    public static String buildText(long id) {
        return "ojqbbt";
    }

    public static int computeInt() {
        return 736747202;
    }

    public static float computeFloat(long id) {
        return 0.20429122F;
    }

}
