/*
 * Calls computeDouble before inflating the layout and ignores its value. isReady always reports
 * true, and handleEvent has an empty body.
 */
package junk4.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ThirdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDouble takes no input and always gives 0.13833288709899272, which is discarded
        // here.
        computeDouble();
        setContentView(R.layout.junk4_la2_jytahrynfdpiok19_activity_bctjg2);
    }

    public static double computeDouble() {
        return 0.13833288709899272;
    }

    public static boolean isReady() {
        return true;
    }

    public static void handleEvent(boolean active, double ratio, String name) {

    }

}
