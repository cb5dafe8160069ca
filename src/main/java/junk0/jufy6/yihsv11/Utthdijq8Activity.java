/*
 * Shows a fixed layout after one scoreEntry call, whose result the caller discards. scoreEntry
 * returns the same float whatever bonus, weight or name are.
 */
package junk0.jufy6.yihsv11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Utthdijq8Activity extends Activity {

    public static float scoreEntry(boolean bonus, float weight, String name) {
        return 0.14333665F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(false, 0.9498841F, "npcievm");
        setContentView(R.layout.junk0_jufy6_yihsv11_activity_utthdijq8);
    }
}
