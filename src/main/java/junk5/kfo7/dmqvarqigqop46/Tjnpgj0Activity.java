/*
 * Activity that inflates its layout and then calls a readiness check, which returns false for
 * every progress and budget value.
 */
package junk5.kfo7.dmqvarqigqop46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tjnpgj0Activity extends Activity {

    public static boolean isReady(float progress, long budget) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_kfo7_dmqvarqigqop46_activity_tjnpgj0);
        isReady(0.42310548f, 6836838073645421180L);
    }
}
