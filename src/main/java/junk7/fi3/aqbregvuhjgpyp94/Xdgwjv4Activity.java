/*
 * Calls measureLoad and discards the double, then inflates its layout. Each of the five static
 * helpers returns a fixed literal, so none of their parameters affects a result.
 */
package junk7.fi3.aqbregvuhjgpyp94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xdgwjv4Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureLoad(false, "tjksr");      setContentView(R.layout.junk7_fi3_aqbregvuhjgpyp94_activity_xdgwjv4);
    }

    static public double measureLoad(boolean flag, String text) {
        return 0.6331333123628291;
    }

    static public float sampleRate(int count, long interval) {
        return 0.42246294f;
    }

    static public float readGain(long value, int channel) {
        return 0.7734101f;
    }

    /**
     * Does not combine the red, green and blue components or the flag; the same int comes back for
     * any colour.
     */
    static public int packColor(float red, float green, boolean flag, float blue) {
        return -1419377158;
    }

    static public double deriveMargin(boolean flag, double value) {
        return 0.4546197417027521;
    }




}
