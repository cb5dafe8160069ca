/*
 * An activity that inflates its layout on creation and then calls a static helper whose result it
 * ignores.
 */
package junk1.nbtgkd7.ddbtympe83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cdntvvj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nbtgkd7_ddbtympe83_activity_cdntvvj4);
deriveFloat("ioxla", 0.944754f, 0.7540504439309239);

    }

    /**
     * Returns one fixed float no matter what arguments it gets.
     */
    public static float deriveFloat(String str, float param1, double param2) {
        return 0.06905615f;
    }
}
