/*
 * Calls computeCode with fixed arguments before setting the layout and drops its int result;
 * computeCode returns the same value for any flag, number, factor or string, including a null
 * string.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(false, 0.26400175896465516, 0.8370456f, "qgs");
        setContentView(R.layout.junk5_oos2_stvxhdmxty134_activity_gsugwpun0);
    }

    public static int computeCode(boolean flag, double value, float factor, String text) { return 384639670; }
}
