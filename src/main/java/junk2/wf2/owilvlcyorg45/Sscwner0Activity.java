package junk2.wf2.owilvlcyorg45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sscwner0Activity extends Activity {

    
public static float blendValue(float name1, long story, String size) {
return 0.8850766F;
}

/**
 * Empty body, so it has no effect whenever it is called.
 */
public static void releaseLock() {

}

public static double baseRate() {
return 0.659436954107799D;
}

public static boolean isSatisfied(double bsonDocument, boolean stats, long symbol) {
return true;
}

public static long startOffset() {
return 7368789360848927520L;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Here the layout is set first. blendValue reads no view, so the order of these two calls does not
// matter.
setContentView(R.layout.junk2_wf2_owilvlcyorg45_activity_sscwner0);
blendValue(0.09495813F, 927189514219947044L, "jeqkxphrpj");
    }
}
