/*
 * An Android activity that calls getTimeout, drops its result, and then sets its layout; the three
 * static helpers keep no state and each return a constant.
 */
package junk7.xhwd7.rhcbxgmbb1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dqwxpt6Activity extends Activity {

    public static float measureSpacing(String text, String text2) {
        return 0.66338825f;
    }

    public static long getTimeout() {
        return 1536916067038713369L;
    }

    public static String getPrefix(float var) {
        return "klyqmc";
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getTimeout();
    setContentView(R.layout.junk7_xhwd7_rhcbxgmbb1_activity_dqwxpt6);
}

}
