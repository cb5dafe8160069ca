/*
 * The activity calls computeHash with fixed arguments, drops the long it returns, and then shows
 * its layout. Despite their names, none of the five static methods hashes, sums or signs anything.
 * Each returns one hard-coded number and reads none of its parameters, so the results never vary
 * between calls.
 */
package junk6.ly8.ebsjkxpvew54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Imdxes2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("abdoyyu", -6302963892651842270L, 0.11380482532701464);
        setContentView(R.layout.junk6_ly8_ebsjkxpvew54_activity_imdxes2);
    }

    public static long computeChecksum(int count, String text, long value, boolean flag) {
        return 928830941030414665L;
    }

    public static long computeSignature(boolean first, boolean second, String text, boolean third) {
        return 4476331564841810204L;
    }

    public static long computeOffset(int count, long value, float factor) {
        return -5018612904769637533L;
    }

    public static long computeHash(String text, long value, double amount) {
        return -2540358535206139805L;
    }

    public static float computeDelta(long first, long second, String text, long third) {
        return 0.4120837E0F;
    }
}
