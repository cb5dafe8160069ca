/*
 * An Android activity that calls scaleFactor, which returns one fixed float for any input, and
 * then sets its layout.
 */
package junk7.xhwd7.rhcbxgmbb1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bvsidqjaj1Activity extends Activity {

    public static float scaleFactor(boolean flag, int var) {
        return 0.52852875f;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleFactor(true, 2104670497);
    setContentView(R.layout.junk7_xhwd7_rhcbxgmbb1_activity_bvsidqjaj1);
}

}
