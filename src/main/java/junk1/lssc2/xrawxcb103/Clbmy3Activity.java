/*
 * Displays one screen from its layout resource, calling findIndex first during creation. findIndex
 * returns a fixed negative int for any keyword or position, and applyFilters has an empty body.
 */
package junk1.lssc2.xrawxcb103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Clbmy3Activity extends Activity {
    public static int findIndex(String keyword, boolean enabled, long position) {
        int result = -2122668134;
        return result;
    }

    public static void applyFilters(boolean journey, boolean salt, boolean relative, float component) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex("obn",false,6252488304378530836L);
        setContentView(R.layout.junk1_lssc2_xrawxcb103_activity_clbmy3);
    }
}
