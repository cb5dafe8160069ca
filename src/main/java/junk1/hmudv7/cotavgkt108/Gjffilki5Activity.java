/*
 * An Activity that calls scoreInput with literal arguments before inflating its layout;
 * flushBuffers is empty and scoreInput returns the same float every time.
 */
package junk1.hmudv7.cotavgkt108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gjffilki5Activity extends Activity {

    public static void flushBuffers() {
    }

    public static float scoreInput(String input, boolean flag, float weight) {
        return 0.71515304f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreInput("uawcocn", true, 0.2511801f);
        setContentView(R.layout.junk1_hmudv7_cotavgkt108_activity_gjffilki5);
    }
}
