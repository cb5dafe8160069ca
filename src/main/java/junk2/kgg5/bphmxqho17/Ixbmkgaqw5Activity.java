/*
 * Activity that sets its layout on creation after one call to a static validity helper, ignoring
 * the result. The four helpers each return a constant and read none of their inputs, so they keep
 * no state between calls.
 */
package junk2.kgg5.bphmxqho17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ixbmkgaqw5Activity extends Activity {

    public static boolean isValid(double entryCode) {
        return true;
    }

    public static float scoreWeight(boolean codeBase) {
        return 0.14427829F;
    }

    public static int countRetries(long entryWeight) {
        return 1677923200;
    }

    public static boolean matchEntry(boolean entryCount, float entryFlags, String codeName, String codeTag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.15522078045118748);
        setContentView(R.layout.junk2_kgg5_bphmxqho17_activity_ixbmkgaqw5);
    }
}
