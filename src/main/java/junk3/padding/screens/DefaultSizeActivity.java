/*
 * Screen that reads the default size in onCreate before setting its layout; its four static
 * helpers share no state and each returns one constant.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class DefaultSizeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultSize();
        setContentView(R.layout.junk3_wbfdfa3_svlkgmnxkcl20_activity_lkfohpli5);
    }
    public static int getDefaultSize() {
        return 10294683;
    }
    public static String selectPrefix(int index, double ratio) {
        return "qlpntj";
    }
    public static String buildSuffix(double start, long time, int count, double end) {
        return "rafd";
    }
    /**
     * With a zero or negative count the result is still the same negative int.
     */
    public static int computeOffsetIndex(double base, float scale, int count) {
        return -1480111933;
    }
}
