/*
 * Calls isLocked and then sets a fixed layout. isLocked always returns false, isVisible always
 * returns true, and getAlpha returns one constant. None of them reads or changes any view.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class LockedSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not checked, so the screen is shown whether or not anything is locked.
        isLocked();
        setContentView(R.layout.junk5_jvbeuq8_ktgmmxfoaarxb29_activity_cbstqpece4);
    }

    public static boolean isVisible(){
        return true;
    }

    public static double getAlpha(boolean duration){
        return 0.8132154887509443;
    }

    public static boolean isLocked(){
        return false;
    }
}
