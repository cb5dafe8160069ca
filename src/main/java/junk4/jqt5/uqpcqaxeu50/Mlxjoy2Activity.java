/*
 * Shows one screen from its layout resource. It then calls a blending helper whose float result is
 * not kept. Both helpers here return fixed numbers no matter what they are given.
 */
package junk4.jqt5.uqpcqaxeu50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mlxjoy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jqt5_uqpcqaxeu50_activity_mlxjoy2);
        // Runs after the layout is set, and its return value is dropped, so the screen is
        // unaffected.
        blendValues(0.24763012f, 0.17534143f, 307724699);
    }

    public static int mapLevel(int level) { return -295553711; }

    public static float blendValues(float first, float second, int index) { return 0.535735f; }

}
