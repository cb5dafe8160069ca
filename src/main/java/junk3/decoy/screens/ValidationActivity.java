/*
 * Screen that calls validateInput with fixed arguments during creation, then shows its layout.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ValidationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(-1904398373761444766L, 1416916495, true, 2013424357);
        setContentView(R.layout.junk3_tbwack2_wvnwrq145_activity_xqdvgmbr2);
    }
    /**
     * None of the four parameters is read, so it returns false for every input.
     */
    public static boolean validateInput(long time, int i, boolean b, int i2) {
        return false;
    }
}
