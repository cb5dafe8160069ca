/*
 * Activity that sets its layout in onCreate after calling heading; margin and heading return
 * constants regardless of input, and applyPadding has an empty body, so none of them changes
 * state.
 */
package junk8.xped5.anhwalxptdhbsf71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Upjpg4Activity extends Activity {
    public static float margin(float size) {
        return 0.91443926F;
    }

    public static String heading(boolean flag) {
        return "hawpo";
    }

    public static void applyPadding(float padding) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        heading(false);
        setContentView(R.layout.junk8_xped5_anhwalxptdhbsf71_activity_upjpg4);
    }
}
