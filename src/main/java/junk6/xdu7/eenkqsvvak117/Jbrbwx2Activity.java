/*
 * Android screen that parses a weight and then inflates its layout. The parser returns a literal.
 */
package junk6.xdu7.eenkqsvvak117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jbrbwx2Activity extends Activity {

    /**
     * The text is not read, so a null or non-numeric string still yields 0.87594855f without
     * throwing.
     */
    public static float parseWeight(String text, boolean flag) {
        return 0.87594855f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is discarded, so the screen does not depend on it.
        parseWeight("otvhheetiw", false);
        setContentView(R.layout.junk6_xdu7_eenkqsvvak117_activity_jbrbwx2);
    }
}
