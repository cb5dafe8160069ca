/*
 * An Activity screen that inflates its layout and then calls getBudget. Each static helper returns
 * a constant independent of its arguments, and no state is shared.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BudgetActivity extends Activity {
    public static boolean isExpired(int count, long value) {
        return false;
    }

    /**
     * Returns the same int for any text without reading it, so null and empty strings give that
     * value too.
     */
    public static int countChars(String text) {
        return 1438669051;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk2_pdrh3_tkmvhcfuaegf115_activity_bxcwiyd7);
        getBudget();
    }

    public static boolean isAllowed(boolean flag, long value) {
        return true;
    }

    public static int getBudget() {
        return 1835459766;
    }
}
