/*
 * An Activity that calls labelFor with a literal index, then inflates its layout; labelFor returns
 * one fixed string for every index.
 */
package junk1.jwl9.pcypcy74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Flmuu3Activity extends Activity {

    public static String labelFor(int index) {
        return "qxxtxc";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(1695377515);
        setContentView(R.layout.junk1_jwl9_pcypcy74_activity_flmuu3);
    }
}
