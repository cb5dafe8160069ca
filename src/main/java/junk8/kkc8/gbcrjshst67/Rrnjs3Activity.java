/*
 * Sets a fixed layout when created, after calling nextToken. Like weighSample, it ignores its
 * arguments and returns a constant.
 */
package junk8.kkc8.gbcrjshst67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rrnjs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken(6916045919343902250L);
        setContentView(R.layout.junk8_kkc8_gbcrjshst67_activity_rrnjs3);

    }

    public static float weighSample(long id, double splash, long token) {
        return 0.85957676F;
    }

    /**
     * The same long comes back for every input.
     */
    public static long nextToken(long msg) {
        return -7268567197479874480L;
    }
}
