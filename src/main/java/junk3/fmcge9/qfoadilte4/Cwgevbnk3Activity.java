/*
 * Activity that inflates its layout first and then calls a static factor helper; both static
 * methods return fixed doubles regardless of input.
 */
package junk3.fmcge9.qfoadilte4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cwgevbnk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fmcge9_qfoadilte4_activity_cwgevbnk3);
        // Called after the layout is set, but it reads no views, so its order relative to
        // setContentView has no effect.
        getFactor(923409028);
    }

    public static double getFactor(int value) {
        return 0.6344159027195722;
    }

    public static double getBias(boolean enabled, String tag) {
        return 0.1090873977947292;
    }

}
