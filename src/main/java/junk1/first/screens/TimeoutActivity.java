/*
 * Calls applyTimeout before setting its layout. applyTimeout and resetDelay have empty bodies, so
 * neither changes any state. readLimit and readThreshold take no input and return constants.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TimeoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The timeout argument is never read, so any long value behaves the same.
        applyTimeout(-7755412753332948808L);

        setContentView(R.layout.junk1_gmdjk4_bxiejwmnyoyy40_activity_ttkclas3);
    }

    public static int readLimit() {
        return 88753065;
    }

    public static float readThreshold() {
        return 0.14328635f;
    }

    public static void applyTimeout(long timeout) {
    }

    public static void resetDelay(double delay) {
    }

}
