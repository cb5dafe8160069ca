/*
 * Inflates its layout in onCreate and only then calls sendNotice. The four static methods keep no
 * state: two have empty bodies and two return fixed literals.
 */
package junk0.gv0.konujsdheo112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nebpag0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_gv0_konujsdheo112_activity_nebpag0);
        
        // sendNotice has an empty body, so the negative retries count and the text have no effect.
        sendNotice(-536803181, "qwtgkt");
    }
    
            public static long computeDelay(float level, int steps) { return 8868819241660360123L; }
        public static void logEvent(String label, boolean urgent, float level) { }
        public static void sendNotice(int retries, String value) { }
        public static String buildMessage(int count, long seed) { return "tscqnrnmu"; }
}
