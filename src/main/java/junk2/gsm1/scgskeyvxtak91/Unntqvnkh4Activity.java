/*
 * Activity that shows one layout on creation after calling a static helper whose fixed long result
 * is discarded. Neither helper reads its arguments, so the values passed here shape nothing.
 */
package junk2.gsm1.scgskeyvxtak91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Unntqvnkh4Activity extends Activity {

    public static double sampleRate(boolean codeCost, int entryTag, String entryCount, long codeLimit) {
        return 0.7784428035586397;
    }

    public static long nextToken(boolean entryBase, float codeScore) {
        return -9116058718786550954L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken(true, 0.0013107657F);
        setContentView(R.layout.junk2_gsm1_scgskeyvxtak91_activity_unntqvnkh4);
    }
}
