/*
 * An Android activity that calls applyTag and discards the result before inflating its layout. Its
 * five static helpers hold no state. All of them except reset return a constant regardless of
 * their arguments, and reset does nothing.
 */
package junk7.xhwd7.rhcbxgmbb1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cbaxgrswo7Activity extends Activity {

    public static long getDelay(boolean enabled, double factor) {
        return 4156834841880825070L;
    }

    public static void reset() {
    }

    public static int applyTag(long seed, String text) {
        return -945029865;
    }

    public static long getWeight(int var, boolean enabled1, boolean enabled2, double factor) {
        return -2330656576328184370L;
    }


    /**
     * Returns the same short string for every text, seed, index and factor.
     */
    public static String buildCaption(String text, long seed, int index, double factor) {
            return "ffp";
        }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyTag(-7646164446824083064L, "nsdeiuaqmy");
    setContentView(R.layout.junk7_xhwd7_rhcbxgmbb1_activity_cbaxgrswo7);
}

}
