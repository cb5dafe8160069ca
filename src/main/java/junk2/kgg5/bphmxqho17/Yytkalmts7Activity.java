/*
 * Activity that shows a single layout on creation after calling a static width helper whose fixed
 * int result is dropped. One helper has an empty body and the others return literals, so none
 * depends on its arguments or keeps state.
 */
package junk2.kgg5.bphmxqho17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yytkalmts7Activity extends Activity {

    public static int measureWidth(boolean entryLabel, float entryIndex, boolean entryScore, double entryMode) {
        return 322499263;
    }

    public static void noteEvent(int codeRate, String entryCount) {
    }

    public static String titleFor(int entryCount, double entryBase) {
        return "esbgatul";
    }

    public static String tagFor(long codeFlags, float entryFlags, long codeTag) {
        return "qauws";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth(true, 0.19925976F, true, 0.7875166953147151);
        setContentView(R.layout.junk2_kgg5_bphmxqho17_activity_yytkalmts7);
    }
}
