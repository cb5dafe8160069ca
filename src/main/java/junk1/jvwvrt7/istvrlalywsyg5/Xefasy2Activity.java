/*
 * Displays one screen from its layout resource; onCreate calls updateLayout, whose body is empty,
 * before setting the content view. The other static helpers return constants unaffected by their
 * arguments: isReady always yields true and sumTotal a fixed negative long.
 */
package junk1.jvwvrt7.istvrlalywsyg5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xefasy2Activity extends Activity {
    public static void updateLayout(int length, double volume, int ratio, int limit) {
    }

    public static double timeoutRatio(long limit, double value, boolean flag) {
        return 0.21050112222383666;
    }

    public static boolean isReady(long timeout, double ratio) {
        return true;
    }

    public static long sumTotal(double price, boolean flag, float tax, String tag) {
        long total = -7809771129889909766L;
        return total;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLayout(-1528570001,0.09143314999149876,306018919,-1471663966);
        setContentView(R.layout.junk1_jvwvrt7_istvrlalywsyg5_activity_xefasy2);
    }
}
