/*
 * Calls frameScale before inflating its layout; each helper returns a fixed value or, for
 * saveFrame, does nothing, regardless of arguments.
 */
package junk6.ihl6.vxgkcowndn96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rqwlghhdk0Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        frameScale(0.24396092058932628, 7939209676552957622L, true, 0.2735319676057425);
        setContentView(R.layout.junk6_ihl6_vxgkcowndn96_activity_rqwlghhdk0);
    }
    public static float frameScale(double zoom, long flash, boolean raw, double stability) { return 0.6413258f; }
    public static float exposureLevel(boolean mode, float fov) { return 0.7943812f; }
    public static void saveFrame(String mode) { } 
    /**
     * Takes no input and returns one fixed double.
     */
    public static double shutterSpeed() { return 0.43247836482799684; }
}
