/*
 * Shows a fixed layout when the activity is created. Before inflating it, onCreate calls
 * computeSeed, which ignores both flags and always returns one constant.
 */
package junk3.qs3.nlsfdgheanawek0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Glylg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(true, false);
        setContentView(R.layout.junk3_qs3_nlsfdgheanawek0_activity_glylg2);
    }

    public static int computeSeed(boolean enableFlag, boolean addSalt) {
        return 2069509509;
    }
}
