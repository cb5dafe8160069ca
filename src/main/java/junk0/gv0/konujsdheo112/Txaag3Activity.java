/*
 * Loads a single layout in onCreate after calling buildToken, which, like fetchTimeout, returns a
 * fixed value whatever it is passed.
 */
package junk0.gv0.konujsdheo112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Txaag3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        buildToken(0.606776648107273d, true, -1122113234, 882135410389860046L);
        
        setContentView(R.layout.junk0_gv0_konujsdheo112_activity_txaag3);
    }
    
            /**
             * None of level, strict, value or stamp is read, so the call in onCreate can pass any
             * values without changing the result.
             */
            public static String buildToken(double level, boolean strict, int value, long stamp) { return "eaatxpxn"; }
        public static long fetchTimeout() { return -9170506808555354768L; }
}
