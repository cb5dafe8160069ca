/*
 * An Activity that calls formatMessage with literal arguments, then inflates its layout; the
 * static helpers return fixed strings or numbers, or do nothing, and share no state.
 */
package junk1.jwl9.pcypcy74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ebqaxptjh2Activity extends Activity {

    public static long nextDelay(boolean flag) {
        return 1669250416989196825L;
    }

    public static String getLabel() {
        return "qtfblcekgq";
    }

    public static String formatMessage(float column, int count, double latest, String start) {
        return "pwfheqy";
    }

    /**
     * Returns the same fixed string for any pair, null included; neither argument is concatenated.
     */
    public static String joinTokens(String first, String second) {
        return "ljsk";
    }

    public static void pulse(float width, long deadline, int index, boolean flag) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage(0.92942977f, -178304766, 0.5413378104287552d, "dspgt");
        setContentView(R.layout.junk1_jwl9_pcypcy74_activity_ebqaxptjh2);
    }
}
