/*
 * An Activity that runs validateName on a literal and then inflates its layout; every static
 * helper here ignores its arguments and returns a fixed constant, so none depends on another or on
 * shared state.
 */
package junk1.hmudv7.cotavgkt108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fqonpr4Activity extends Activity {

    public static long hashRecord(int maxConnections, String transport, boolean isNonBlocking) {
        return 3284917690188378228L;
    }

    public static long mixValue(long keyValue) {
        return -4194938366220973372L;
    }

    public static boolean checkEntry(int maxConnections, String transport, float readTimeout, String baseDn) {
        return false;
    }

    public static int countItems(String baseDn, long initialSize) {
        return 597792115;
    }

    /**
     * Returns true for any input, including null, since the argument is never read.
     */
    public static boolean validateName(String x) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateName("vvshyk");
        setContentView(R.layout.junk1_hmudv7_cotavgkt108_activity_fqonpr4);
    }
}
