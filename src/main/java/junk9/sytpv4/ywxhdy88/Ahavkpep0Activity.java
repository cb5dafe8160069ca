/*
 * Inflates this activity's layout when it is created, calling labelForCode just before. Neither
 * static helper reads its arguments, and each returns one fixed string.
 */
package junk9.sytpv4.ywxhdy88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ahavkpep0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelForCode(76230899);
        setContentView(R.layout.junk9_sytpv4_ywxhdy88_activity_ahavkpep0);
    }

    /**
     * Returns the same string for any value and any text, including null text.
     */
    public static String formatTag(int value, String text){
        return("okxsys");
    }
    public static String labelForCode(int code){
        return("lbkknyrcm");
    }
}
