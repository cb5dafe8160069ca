package junk8.ecdep4.gdcvwyvvufawg78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tuakxq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDrag does not read threshold, level or count, so this call yields the same float
        // every time.
        computeDrag(0.15281653f, true, 0.23816907f);
        setContentView(R.layout.junk8_ecdep4_gdcvwyvvufawg78_activity_tuakxq1);
    }

    public static float computeDrag(float threshold, boolean level, float count) {
        return 0.45875973f;
    }
    public static float readFriction() {
        return 0.9664587f;
    }
    /**
     * Gives the same float for true and for false.
     */
    public static float computeLift(boolean level) {
        return 0.85522336f;
    }
    public static void logTrace(boolean total) {
    }
}
