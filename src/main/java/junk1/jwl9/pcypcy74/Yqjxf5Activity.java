/*
 * An Activity that calls notifyPair with two literal strings and then inflates its layout;
 * notifyPair has an empty body, so the call changes nothing.
 */
package junk1.jwl9.pcypcy74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yqjxf5Activity extends Activity {

    public static void notifyPair(String sig, String lowThreshold) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyPair("qossna", "mpdt");
        setContentView(R.layout.junk1_jwl9_pcypcy74_activity_yqjxf5);
    }
}
