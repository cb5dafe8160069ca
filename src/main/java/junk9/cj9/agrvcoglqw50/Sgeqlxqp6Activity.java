/*
 * Activity that calls ratioValue and then sets its layout in onCreate; ratioValue, prefix and
 * suffix each return one constant and ignore their arguments, so the name and stamp passed here do
 * not matter.
 */
package junk9.cj9.agrvcoglqw50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sgeqlxqp6Activity extends Activity {
    public static float ratioValue(String name, long stamp) {
        return 0.50513154F;
    }

    public static String prefix(String name) {
        return "pvj";
    }

    public static String suffix(float size) {
        return "jfok";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioValue("hmm", 7155990982506436608L);
        setContentView(R.layout.junk9_cj9_agrvcoglqw50_activity_sgeqlxqp6);
    }
}
