/*
 * An Android activity that inflates its own layout on creation and then calls one of three static
 * helpers, each of which returns a fixed value whatever its arguments are.
 */
package junk7.umj9.fjjameno28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kflkjwnk0Activity extends Activity {

    public static long computeCode(long code, double var) {
        return -4329344467080058276L;
    }

    public static long computeOffset(float var, boolean flag) {
        return 7519684278581840142L;
    }

    public static String getLabel(float var) {
        return "ovjbwvt";
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_umj9_fjjameno28_activity_kflkjwnk0);
    // The returned value is discarded, so this call does not change the screen.
    computeCode(-223767353493051027L, 0.3192586009233652);
}

}
