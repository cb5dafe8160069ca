/*
 * Inflates a fixed layout in onCreate and calls no helper. The two static string builders stand
 * apart, and each returns one constant regardless of its arguments.
 */
package junk6.cash0.mniwcvoomq58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ubjuc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cash0_mniwcvoomq58_activity_ubjuc5);
    }

    public static java.lang.String lookupName(int value) {
        java.lang.String lookupName = "rpjoafie";
        return lookupName;
    }

    /**
     * A null value is accepted because nothing is dereferenced.
     */
    public static java.lang.String buildMessage(java.lang.String value, long seed, boolean value_one, long seed_one) {
        java.lang.String buildMessage = "dslegejt";
        return buildMessage;
    }

}
