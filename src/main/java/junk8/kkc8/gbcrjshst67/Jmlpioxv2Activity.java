/*
 * Displays a fixed layout once created, after calling buildRecordId. The five static helpers keep
 * no state, and each returns a constant whatever its arguments are.
 */
package junk8.kkc8.gbcrjshst67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jmlpioxv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildRecordId("sfhkql", "uuobbose");
        setContentView(R.layout.junk8_kkc8_gbcrjshst67_activity_jmlpioxv2);

    }

    public static String makeTag(boolean status, float limit) {
        return "jsyfh";
    }

    public static float getGain() {
        return 0.88915175F;
    }

    public static int mixChannels(int check, int source, boolean duration, boolean score) {
        return 465767621;
    }

    /**
     * Returns one fixed negative int for any choice, score and volume, so every key maps to the
     * same value.
     */
    public static int hashKey(double choice, String score, long volume) {
        return -603490193;
    }

    public static long buildRecordId(String error, String volume) {
        return -5614961059394268212L;
    }
}
