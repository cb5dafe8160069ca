/*
 * Calls lookupScore with a literal key when created, then inflates the layout. lookupScore
 * consults no table and returns a fixed float. linkEntries and logEvent have empty bodies, and
 * codeForFlag returns one int for both flag values.
 */
package junk9.uopcc4.agrcleccgw22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kdoklfoyj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupScore("cgknky");
        setContentView(R.layout.junk9_uopcc4_agrcleccgw22_activity_kdoklfoyj6);
    }

    public static float lookupScore(String key){
        return 0.16988951f;
    }
    public static void linkEntries(String first, String second, boolean flag){
    }
    public static int codeForFlag(boolean flag){
        return -1038287534;
    }
    public static void logEvent(int code, long time, String message){
    }
}
