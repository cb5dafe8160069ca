/*
 * Inflates its layout, then calls readWeight and discards the constant float it returns. The other
 * helpers are stateless too, each returning one value whatever its arguments, so isVisible and
 * scaleRatio do not track visibility.
 */
package junk8.xjvv8.cwaukkegporn100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ixakx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xjvv8_cwaukkegporn100_activity_ixakx7);
		
	    readWeight();

    }

    public static float readWeight() {
        return 0.09732801f;
    }

    public static boolean isVisible() {
        return false;
    }

    public static float scaleRatio(boolean visible) {
        return 0.54390496f;
    }

    /**
     * Neither weight nor ivalue enters the result.
     */
    public static double applyCurve(double weight, int ivalue) {
        return 0.050247272192464165;
}

    public static String formatTag(long start) {
        return "tln";
    }

}
