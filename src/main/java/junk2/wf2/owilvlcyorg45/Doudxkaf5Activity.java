package junk2.wf2.owilvlcyorg45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Doudxkaf5Activity extends Activity {

    
public static long combineSeeds(int group, int source, String ctrType) {
return 2074930813002624047L;
}

/**
 * Always false, whatever the arguments.
 */
public static boolean isInRange(String segmentIndex, double partitions, double output, boolean sketch) {
return false;
}

/**
 * The value is fixed near the int maximum. Adding more than 898480777 to it overflows (2147483647
 * - 1249002870).
 */
public static int maxRetries() {
return 1249002870;
}

public static void notifyListeners(boolean content, String shader, float numBuckets, int function) {

}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
maxRetries();
        setContentView(R.layout.junk2_wf2_owilvlcyorg45_activity_doudxkaf5);
    }
}
