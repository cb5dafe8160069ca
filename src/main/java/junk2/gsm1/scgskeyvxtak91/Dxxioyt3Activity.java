/*
 * Activity that shows one layout on creation. Both static helpers return fixed values and read
 * none of their arguments.
 */
package junk2.gsm1.scgskeyvxtak91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dxxioyt3Activity extends Activity {

    public static long computeStamp(int codeIndex, float codeWeight) {
        return -5168677565258502885L;
    }

    public static boolean checkToken(long codeStamp, double weight, double codeStep, String codeText) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is discarded, so this call before setContentView does not affect the
        // screen.
        checkToken(-510782821375761286L, 0.6044818445320644, 0.04092147565586668, "mfso");
        setContentView(R.layout.junk2_gsm1_scgskeyvxtak91_activity_dxxioyt3);
    }
}
