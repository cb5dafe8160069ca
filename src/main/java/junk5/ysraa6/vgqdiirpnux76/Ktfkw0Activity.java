package junk5.ysraa6.vgqdiirpnux76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ktfkw0Activity extends Activity {

    /**
     * Empty body; flag, value and name are dropped.
     */
    public static void publishStatus(boolean flag, float value, String name) {}

    /**
     * Likewise empty; a null label is accepted.
     */
    public static void storeLabelValue(float value, String label) {}

    /**
     * Always false, even for equal values and any name.
     */
    public static boolean isPairMatched(double first, String name, double second) {
        return false;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		boolean flag = isPairMatched(0.46501594073968433, "pohewxuudh", 0.6724620655929805);


        setContentView(R.layout.junk5_ysraa6_vgqdiirpnux76_activity_ktfkw0);
    }
}
