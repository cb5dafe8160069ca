/*
 * Activity that passes a double to setThreshold and then sets its layout; pickIndex returns one
 * fixed int for any inputs.
 */
package junk4.wjslm0.ssjeegswrhgmqj27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ciddrfkb2Activity extends Activity {

    public static int pickIndex(int number, double ratio, float factor, String text) {
        return -1274606483;
    }

    /**
     * The body is empty, so calling it changes no state and the ratio is not kept.
     */
    public static void setThreshold(double ratio) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold( 0.7988651998000131d);

        setContentView(R.layout.junk4_wjslm0_ssjeegswrhgmqj27_activity_ciddrfkb2);
    }
}
