/*
 * Calls listRank with fixed arguments before inflating one layout. listCost, listName and listRank
 * return constants, so the rank is identical for every weight, seed and ratio.
 */
package junk2.fqqpaf9.pefmndasgnttu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jdkqyb0Activity extends Activity {
    public static double listCost() {
        return 0.33637575321532365;
    }

    public static String listName() {
        return "knitdrh";
    }

    public static double listRank(float weight, long seed, double ratio) {
        return 0.5792408482621648;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        listRank(0.21070832F, -3331008103873536016L, 0.6929830629351699);
        // Inflated after listRank returns, and that call changes no state.
        setContentView(R.layout.junk2_fqqpaf9_pefmndasgnttu109_activity_jdkqyb0);
    }
}
