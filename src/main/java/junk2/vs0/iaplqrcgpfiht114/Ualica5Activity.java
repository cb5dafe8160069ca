package junk2.vs0.iaplqrcgpfiht114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ualica5Activity extends Activity {

    
public static void logEvent(float data, String destination, long code) {

}

/**
 * Always true, so no input is ever rejected here.
 */
public static boolean acceptsInput(long code, boolean id, float data) {
return true;
}

/**
 * Does nothing, so the order against setContentView does not matter.
 */
public static void applyOffset(int bsonVector, float threshold) {

}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
applyOffset(888416677, 0.7448754F);
        setContentView(R.layout.junk2_vs0_iaplqrcgpfiht114_activity_ualica5);
    }
}
