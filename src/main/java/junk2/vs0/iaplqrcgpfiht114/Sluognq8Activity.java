package junk2.vs0.iaplqrcgpfiht114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sluognq8Activity extends Activity {

    
public static void warmUp() {

}

/**
 * Always true, whatever the arguments.
 */
public static boolean shouldRetry(boolean data, String model, double type, int maxSize) {
return true;
}

/**
 * Negative for every input, so using it directly as an array index would throw
 * ArrayIndexOutOfBoundsException.
 */
public static int pickIndex(long count, float cacheKey) {
return -1603356584;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
warmUp();
        setContentView(R.layout.junk2_vs0_iaplqrcgpfiht114_activity_sluognq8);
    }
}
