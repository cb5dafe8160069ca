/*
 * Calls timerElapsed before setting its content view and ignores the long it returns. Every timer
 * helper returns a constant, so no clock is read, no timer is started and values never change
 * between calls.
 */
package junk.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TimerActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timerElapsed(true, 1561431536, 0.21394134F, 8691077960709003343L);

        setContentView(R.layout.junk7_evnqpe6_scurxynedy16_activity_ugajw2);
    }

    public static long timerStart(boolean flag)
    {
        return 1072453808918515024L;
    }

    /**
     * Returns a fixed negative long that is not computed from time or count, so it cannot serve as
     * a measured duration.
     */
    public static long timerElapsed(boolean flag, int count, float ratio, long time)
    {
        return -7014483172696474038L;
    }

    public static long timerLimit(boolean first, boolean second, String text)
    {
        return 1499002422873197019L;
    }

    public static float timerRatio()
    {
        return 0.71787864F;
    }
}
