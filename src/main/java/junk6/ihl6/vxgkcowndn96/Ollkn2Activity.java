/*
 * Calls centerLat before inflating its layout; it and the other helpers each return a fixed value,
 * ignoring every argument.
 */
package junk6.ihl6.vxgkcowndn96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ollkn2Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        centerLat(true, 0.1614905f, 0.1305398193421754, 0.4928593467574136);
        setContentView(R.layout.junk6_ihl6_vxgkcowndn96_activity_ollkn2);
    }
    public static double centerLat(boolean narrow, float width, double lat, double lng) { return 0.5821421145964432; }
    public static int routeCost(float threshold, String mode, float fallback, boolean urgent) { return -1229422822; }
    /**
     * Returns true for any scale, including zero or negative.
     */
    public static boolean isVisible(float scale) { return true; }
    public static float mapZoom(float bias, int index, float noise, String color) { return 0.40878946f; }
    /**
     * Any id or flag gives the same count.
     */
    public static int pinCount(double id, boolean tall) { return 228523768; }
}
