/*
 * Displays one layout from onCreate. Its static methods share no fields and each returns a
 * constant without reading its arguments, so results never depend on input or call order.
 */
package junk0.gv0.konujsdheo112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Llkvfar2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        formatTag(-6240457633659261315L, "qhh");
        
        setContentView(R.layout.junk0_gv0_konujsdheo112_activity_llkvfar2);
    }
    
            /**
             * Any stamp or name, null included, gives the same string.
             */
            public static String formatTag(long stamp, String name) { return "wemxgpj"; }
        public static boolean checkFlag(int slot) { return true; }
        public static boolean isValid(String value) { return false; }
        public static float measureWeight(String text) { return 0.9381359f; }
}
