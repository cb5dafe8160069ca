/*
 * Inflates its layout on creation after computing a ratio it does not keep; composeText and
 * ratioForFlag each return one fixed value, whatever their arguments.
 */
package junk3.mf1.ekhtuitfnj126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pospb4Activity extends Activity {

    public static String composeText(boolean flag, float weight, String label, String value) {
        return "rqpqc";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        ratioForFlag(true);
        setContentView(R.layout.junk3_mf1_ekhtuitfnj126_activity_pospb4);
    }

    public static double ratioForFlag(boolean flag) {
        return 0.5285512068153316;
    }
}
