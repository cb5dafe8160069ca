/*
 * Displays one screen from its layout resource; onCreate calls applyOptions before setting the
 * content view. Both static helpers return fixed negative ints, independent of their arguments.
 */
package junk1.jvwvrt7.istvrlalywsyg5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hlpmw4Activity extends Activity {
    public static int measureDelay(float value, String extra) {
        int delay = -1275316687;
        return delay;
    }

    public static int applyOptions(int threshold, String tag, long ratio) {
        int delay = -2108467344;
        return delay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns -2108467344 whatever the inputs.
        applyOptions(-1172849666,"mkfwkys",-2645739700148213749L);
        setContentView(R.layout.junk1_jvwvrt7_istvrlalywsyg5_activity_hlpmw4);
    }
}
