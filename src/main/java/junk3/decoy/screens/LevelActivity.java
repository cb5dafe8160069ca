/*
 * Screen that calls estimateLevel once in onCreate, before setContentView, and then shows its
 * layout.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLevel(-833798101, 0.05952752510789827);
        setContentView(R.layout.junk3_tbwack2_wvnwrq145_activity_yvbcir3);
    }
    /**
     * Gives 0.5239268 for any base and ratio.
     */
    public static float estimateLevel(int base, double ratio) {
        return 0.5239268F;
    }
}
