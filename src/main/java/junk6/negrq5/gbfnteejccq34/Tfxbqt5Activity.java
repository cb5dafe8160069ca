/*
 * The activity calls sendNotice before inflating its layout. sendNotice, like clearCache, returns
 * at once without touching its arguments, so nothing is sent or cleared. computeAngle returns a
 * fixed float for any input.
 */
package junk6.negrq5.gbfnteejccq34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tfxbqt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendNotice(0.7464669411372351, "ltdndsf");
        setContentView(R.layout.junk6_negrq5_gbfnteejccq34_activity_tfxbqt5);
    }

    public static float computeAngle(long value, float factor) {
        return 0.91410846E0F;
    }

    public static void clearCache(long value) {
        return;
    }

    public static void sendNotice(double amount, String text) {
        return;
    }
}
