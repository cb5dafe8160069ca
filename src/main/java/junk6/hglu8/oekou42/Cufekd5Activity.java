/*
 * Passes fixed id, timestamp and version values to the empty saveProfile before inflating its
 * layout; readWeight returns one float for any user, unit or flag.
 */
package junk6.hglu8.oekou42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cufekd5Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        saveProfile(-8298884110893136281L, 1586790610020649352L, -1896471428);
        setContentView(R.layout.junk6_hglu8_oekou42_activity_cufekd5);
    }
    public static void saveProfile(long id, long timestamp, int version) { } 
    public static float readWeight(String user, float unit, boolean express) { return 0.44275647f; }
}
