/*
 * PageFourActivity calls readShortLabel before setting a fixed layout in onCreate. All three
 * static helpers ignore their arguments and return literals. readTagLabel never reads its tag, so
 * passing null cannot throw.
 */
package junk2.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PageFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readShortLabel(0.01941607459327488);
        setContentView(R.layout.junk2_kohexq6_ahgxltdm102_activity_qaqlbjj4);
    }

    public static double computeDoubleFromMix(long value, float scale, double threshold) {
        return 0.01897655940370946;
    }

    public static String readShortLabel(double threshold) {
        return "ftu";
    }

    public static String readTagLabel(String tag) {
        return "alymxvh";
    }

}
