package junk8.ecdep4.gdcvwyvvufawg78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hbavonnxw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ecdep4_gdcvwyvvufawg78_activity_hbavonnxw0);
        // Runs after the layout is set; readRate always returns the same double.
        readRate();
    }

    public static boolean isReady(long total, long level, float offset) {
        return false;
    }
    public static float computeHeight(long height, int index, float flags) {
        return 0.2508765f;
    }
    public static double readRate() {
        return 0.3343239530320662;
    }
    /**
     * Returns one fixed int for any capacity, count and threshold, including zero and negative
     * values.
     */
    public static int computeTotal(long capacity, int count, boolean threshold) {
        return 399251735;
    }
    /**
     * Like the other helpers, the radius does not vary with factor, label, level or index.
     */
    public static float computeRadius(double factor, String label, int level, long index) {
        return 0.0049628615f;
    }
}
