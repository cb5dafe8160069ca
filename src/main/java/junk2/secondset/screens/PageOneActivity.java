/*
 * PageOneActivity installs a fixed layout and then calls computeFloatFromLong. Both compute
 * methods return a fixed float whatever they receive, and performNoopLabel has an empty body, so
 * none of them reads or changes state.
 */
package junk2.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PageOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kohexq6_ahgxltdm102_activity_oqwefppfj1);
        computeFloatFromLong(-4845400595006008709L);
    }

    public static float computeFloatFromText(String text, long value, int count, float scale) {
        return 0.13688064f;
    }

    /**
     * Accepts any scale, threshold and tag, including a null tag, and does nothing with them.
     */
    public static void performNoopLabel(float scale, double threshold, String tag) {
    }

    public static float computeFloatFromLong(long value) {
        return 0.8274536f;
    }
}
