/*
 * On creation, calls computeCount with constants and discards the fixed int it returns, then sets
 * the layout. computeMargin likewise returns one constant float for any three doubles.
 */
package junk5.jxnct3.skghxrlemr25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oflba2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.3242468872874448D, "eeewsmedsd", 2550165559089587294L);
        setContentView(R.layout.junk5_jxnct3_skghxrlemr25_activity_oflba2);
    }

     public static int computeCount(double d, String str, long l) {
        int i= 1411422401;
        return i;
    }

    public static float computeMargin(double a, double b, double c) {
        float f= 0.19604492F;
        return f;
    }
}
