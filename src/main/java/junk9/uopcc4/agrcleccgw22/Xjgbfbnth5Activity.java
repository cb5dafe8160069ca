/*
 * Calls applyOffset when created, then inflates the layout. applyOffset has an empty body, so the
 * offset and flag passed to it change nothing. checkBounds returns false for any input, and
 * readRatio returns one fixed double.
 */
package junk9.uopcc4.agrcleccgw22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xjgbfbnth5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(-961627321, false);
        setContentView(R.layout.junk9_uopcc4_agrcleccgw22_activity_xjgbfbnth5);
    }

    public static boolean checkBounds(long value, int id, float factor){
        return false;
    }
    public static double readRatio(){
        return 0.30856066782205416;
    }
    public static void applyOffset(int offset, boolean flag){
    }
}
