/*
 * Sets the layout and then calls notifyReady, whose body is empty, so nothing is sent. clearQueue
 * and logEntry are also empty, and sumTotal returns a constant without adding its arguments.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class NotifyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_japtd7_tgcmkxmghxpm35_activity_vjoiuxq7);
        notifyReady();
    }

    public static long sumTotal(int count, double value, long total, int offset) {
        return 8673109395944705169L;
    }

    public static void notifyReady() {
    }

    public static void clearQueue() {
    }

    public static void logEntry(double value, long time, boolean flag, String message) {
    }

}
