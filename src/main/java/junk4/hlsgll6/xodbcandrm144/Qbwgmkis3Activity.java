/*
 * Calls a static helper whose fixed int result is dropped, then sets up one screen from its layout
 * resource.
 */
package junk4.hlsgll6.xodbcandrm144;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qbwgmkis3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before setContentView. Because calcOffset only returns a constant, moving it after
        // the layout call would change nothing.
        calcOffset(1452560534802904478L, 0.6375183563475105);
        setContentView(R.layout.junk4_hlsgll6_xodbcandrm144_activity_qbwgmkis3);
    }

    public static int calcOffset(long offset, double ratio) { return 906389218; }

}
