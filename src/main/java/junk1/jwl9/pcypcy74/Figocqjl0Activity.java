/*
 * An Activity that reads a fixed level through readLevel before inflating its layout; readLevel
 * always returns the same float.
 */
package junk1.jwl9.pcypcy74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Figocqjl0Activity extends Activity {

    public static float readLevel() {
        return 0.5704934f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk1_jwl9_pcypcy74_activity_figocqjl0);
    }
}
