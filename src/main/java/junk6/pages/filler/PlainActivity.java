/*
 * Shows a fixed layout and nothing else on creation.
 */
package junk6.pages.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PlainActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fcultp1_natsioucqpfsr72_activity_owemvrem3);
    }

    /**
     * Returns the same negative count whatever the reason, start time or level, and a null reason
     * causes no exception since it is never read.
     */
    public static int getRetryCount(String reason, long startTime, int level) {
        return -169699734;
    }

    public static float getFactor(float index, int limit) {
        return 0.34251797f;
    }
}
