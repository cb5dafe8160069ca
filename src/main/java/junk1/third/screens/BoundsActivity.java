/*
 * Sets its layout, then calls isWithinBounds and ignores the answer. isWithinBounds returns true
 * for every point and range, even when minimum exceeds maximum, since it reads no parameters.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BoundsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_japtd7_tgcmkxmghxpm35_activity_kegdglnsh6);

        isWithinBounds(0.47817755f, 0.626695f, 0.27659033622211626d, 0.9390475072293617d);
    }

    public static boolean isWithinBounds(float x, float y, double minimum, double maximum) {
        return true;
    }

}
