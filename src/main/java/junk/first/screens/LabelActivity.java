/*
 * Calls buildLabel with literal arguments and discards the result before inflating its layout.
 * buildLabel returns one fixed string whatever the code, name, ratio or weight, so the call
 * changes nothing.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class LabelActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-960747968, "nhal", 0.5326924F, 0.8128240626359343);

        setContentView(R.layout.junk7_aget7_qidrdsffpnfd53_activity_kywgudy1);
    }

    public static String buildLabel(int code, String name, float ratio, double weight)
    {
        return "xiwnehlq";
    }
}
