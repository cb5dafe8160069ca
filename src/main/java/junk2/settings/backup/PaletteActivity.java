/*
 * An activity that calls pickColor during creation and then sets its layout; pickColor returns one
 * fixed int and applyPalette has an empty body.
 */
package junk2.settings.backup;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PaletteActivity extends Activity {

    public static void applyPalette(float errorId, int index, float localized, int rate) {

    }

    /**
     * Both floats are ignored.
     */
    public static int pickColor(final float port, final float playedAt) {
        return -69488023;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickColor(0.7906183F, 0.9452093F);
        setContentView(R.layout.junk2_mvlxc8_qbdjhmcxthwids123_activity_etbpwtfg5);
    }
}
