/*
 * Calls getDeadline, then shows a fixed layout; every static method here ignores its parameters
 * and returns a constant, so no deadline, offset or threshold is actually computed from the inputs
 * passed in.
 */
package junk6.panels.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class DeadlineActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDeadline(false, 0.39889339913008726d);
        setContentView(R.layout.junk6_ftncln1_qojkywrln59_activity_llsbltv2);
    }

    public static long getOffsetMillis(long value, float factor) {
        return 4904346471045016615L;
    }

    public static double getAngle(long salt) {
        return 0.04540104595486438d;
    }

    /**
     * Same negative value for any rate.
     */
    public static int getThreshold(double rate) {
        return -303790697;
    }

    public static long getDeadline(boolean active, double radius) {
        return 7895709204026381380L;
    }
}
