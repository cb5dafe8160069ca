package junk2.wf2.owilvlcyorg45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yfohvjjvn4Activity extends Activity {

    
public static int queueCapacity() {
return 1566299667;
}

/**
 * Returns the same negative bucket for every file value, including Long.MIN_VALUE.
 */
public static int roundToBucket(long file) {
return -1125563002;
}

public static float scoreBias(boolean symbol, double shard) {
return 0.7858312F;
}

/**
 * Always true, whatever sortOrder or canary is.
 */
public static boolean hasOverflow(int sortOrder, double canary) {
return true;
}

/**
 * Returns a constant between 0 and 1 regardless of the four arguments.
 */
public static float mixRatio(boolean imputer, double bucketCountName1, double ctrTypeInstance2, long timeStamp) {
return 0.87485015F;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_wf2_owilvlcyorg45_activity_yfohvjjvn4);
roundToBucket(5118614293457457021L);
    }
}
