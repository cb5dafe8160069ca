/*
 * Inflates its layout after calling isExpired, which returns false for any pair of longs and
 * floats, so nothing in onCreate depends on its answer.
 */
package junk6.mea3.fpxsqtsjfgvu51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bvkyflyrv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-1362978057105148177L, 3779335448440665415L, 0.22154069F, 0.11874509F);
        setContentView(R.layout.junk6_mea3_fpxsqtsjfgvu51_activity_bvkyflyrv6);
    }

    public static boolean isExpired(long rate, long threshold, float y, float mass) {
        return false;
    }
}
