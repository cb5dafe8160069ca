/*
 * Inflates its layout and then calls showNotice, whose body is empty, so the notice step changes
 * nothing on screen. isReady and scaleFactor return constants and keep no state.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class NoticeActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_aget7_qidrdsffpnfd53_activity_gldwjbnk0);
        showNotice(0.23488216177040266, "fvdqbgc");
    }


    /**
     * Both arguments are accepted and ignored, so running this after setContentView in onCreate
     * has no visible effect.
     */
    public static void showNotice(double value, String text)
    {
    }

    public static boolean isReady(double threshold, int count, double low, double high)
    {
        return true;
    }

    public static double scaleFactor()
    {
        return 0.4115816264979697;
    }


}
