/*
 * Inflates its layout on creation, then calls a static method with an empty body; weighScore
 * returns one fixed double whatever code, seed or label it gets.
 */
package junk6.ecssye6.jntprkv79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Npelk6Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        setContentView(R.layout.junk6_ecssye6_jntprkv79_activity_npelk6);
        refreshDetail();
    }
    public static double weighScore(int code, long seed, String label) { return 0.47323405181486233; }
    public static void refreshDetail() { } 
    public static void prepareDetail() { } 
}
