/*
 * onCreate calls weightFor with literal arguments before setting the layout. weightFor and
 * countLimit each return a fixed number and use no parameters or state.
 */
package junk3.sqxu2.yesywbwdudat6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dcqije4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(true, -2016450162);
        setContentView(R.layout.junk3_sqxu2_yesywbwdudat6_activity_dcqije4);
    }

    public static int countLimit() {
        return 416589646;
    }

    public static double weightFor(boolean strict, int depth) {
        return 0.6844294192516152;
    }
}
