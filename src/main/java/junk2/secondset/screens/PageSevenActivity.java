/*
 * PageSevenActivity calls readFloatConstant and then sets a fixed layout. The three read methods
 * take no parameters and each returns a literal. performNoopTriple accepts four numbers and does
 * nothing with them.
 */
package junk2.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PageSevenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFloatConstant();
        setContentView(R.layout.junk2_kohexq6_ahgxltdm102_activity_obfmjpu7);
    }

    public static float readFloatConstant() {
        return 0.5687427f;
    }

    public static double readDoubleConstant() {
        return 0.15746790562910118;
    }

    public static String readTitle() {
        return "mlynubh";
    }

    public static void performNoopTriple(double threshold, int count, double threshold2, double threshold3) {
    }

}
