/*
 * Inflates its screen in onCreate after calling scaleFactor. The five static helpers share no
 * fields: recordEntry is empty, and the others return constants that do not depend on their
 * arguments.
 */
package junk0.hlcgh5.bovwnnftlhrp124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xkyakg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        scaleFactor(1058614910);
        
        setContentView(R.layout.junk0_hlcgh5_bovwnnftlhrp124_activity_xkyakg6);
    }
    
            public static float scaleFactor(int code) { return 0.95505154f; }
        public static int readCount() { return -1349676080; }
        public static long fetchDeadline() { return 4792679172570301703L; }
        /**
         * type, kind and offset are accepted, but the empty body stores nothing, so repeated or
         * null entries leave no trace.
         */
        public static void recordEntry(String type, String kind, long offset) { }
        public static double computeRatio(float score, boolean enabled) { return 0.10633327593463393d; }
}
