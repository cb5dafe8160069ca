/*
 * Calls getMultiplier with two fixed inputs and then shows a fixed layout; getMultiplier returns
 * one constant that depends on neither bias nor offset.
 */
package junk6.panels.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class MultiplierActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(0.9031661f, 0.13386373994704015d);
        setContentView(R.layout.junk6_ftncln1_qojkywrln59_activity_lfmtim4);
    }

    public static double getMultiplier(float bias, double offset) {
        return 0.13864964225345866d;
    }
}
