/*
 * Shows one layout screen after calling isAllowed and dropping its result. isAllowed always
 * returns false and readDeadline returns a fixed long, and neither depends on input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class AccessActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-585542872);
        setContentView(R.layout.junk7_wtiyvc1_jcxysu46_activity_swcbjh7);
    }

    public static boolean isAllowed(int gc) {
        return false;
    }

    public static long readDeadline() {
        return -1144166188503761937L;
    }
}
