/*
 * Sets one layout in onCreate and then calls makeTag. logNote is empty and the other four helpers
 * return constants, so the activity holds only what the layout creates.
 */
package junk2.eqmh5.fyuhrqqcaynif122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ludcf4Activity extends Activity {
    /**
     * Has an empty body, so the note and score are never stored.
     */
    public static void logNote(String note, double score) {
    }

    public static String toHint(float value) {
        return "gxiwsd";
    }

    public static float weighScore(double ratio, long seed, String name, float weight) {
        return 0.29172063F;
    }

    public static String readLabel() {
        return "lbnbxiv";
    }

    public static String makeTag(long id, String name) {
        return "fudgicjt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_eqmh5_fyuhrqqcaynif122_activity_ludcf4);
        makeTag(1786714895756912197L, "qhgy");
    }
}
