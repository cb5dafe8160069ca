/*
 * Displays one screen built from its layout resource; onCreate completes the base setup, calls
 * scaleRatio, then sets the content view. The static helpers share no state and return fixed
 * values, so calling them has no effect on the screen.
 */
package junk1.jvwvrt7.istvrlalywsyg5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Aiylvxxv3Activity extends Activity {
    public static String buildTitle(long value) {
        String text = "xpyoncecig";
        return text;
    }

    public static float computeWeight(String text, long baseline, float modifier) {
        float value = 0.9315454f;
        return value;
    }

    public static int defaultCode() {
        int code = -1931868180;
        return code;
    }

    public static float scaleRatio(long baseline, double delta, long extra, int index) {
        float result = 0.9962407f;
        return result;
    }

    public static void resetCounters(double value, double fallback, String reason, double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 0.9962407f for these arguments as for any others, and the value is not kept.
        scaleRatio(1229581265820751138L,0.40239782003517144,-4411369914422732753L,-972078751);
        setContentView(R.layout.junk1_jvwvrt7_istvrlalywsyg5_activity_aiylvxxv3);
    }
}
