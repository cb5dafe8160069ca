/*
 * The activity calls getTag and discards the string before setting its content view. isActive
 * always returns true and getSize returns one fixed int. Neither reads its parameters, so passing
 * null text raises no error.
 */
package junk6.pgeh4.jnouvqokdl49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Odslrjsm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk6_pgeh4_jnouvqokdl49_activity_odslrjsm1);
    }

    public static boolean isActive(String text, double amount, long value) {
        return true;
    }

    public static String getTag() {
        return "sikxqmgwnx";
    }

    public static int getSize(int count, float factor) {
        return 602684161;
    }
}
