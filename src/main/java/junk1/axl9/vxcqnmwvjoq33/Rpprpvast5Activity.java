/*
 * Calls indexOfTerm with fixed values before setting the layout; the three helpers return
 * constants and share no state.
 */
package junk1.axl9.vxcqnmwvjoq33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rpprpvast5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        indexOfTerm(0.67903066f,false,0.033652246f,"ikwr");
        setContentView(R.layout.junk1_axl9_vxcqnmwvjoq33_activity_rpprpvast5);
    }

    /**
     * Returns the same positive int for any phase, flags or key, including a null key, since the
     * key is never read.
     */
    public static int indexOfTerm(float phase, boolean ratio, float ratio2x, String key){return 1941090398;}
    public static String buildKey(int size, String suffix){return "bjrxwgiv";}
    public static float measureFill(boolean stable){return 0.7735015f;}
}
