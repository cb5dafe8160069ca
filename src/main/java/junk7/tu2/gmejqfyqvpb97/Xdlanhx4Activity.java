/*
 * Android screen that hands a constant string to an empty notice method before showing its layout;
 * the unit conversion helper returns one integer whatever the amount.
 */
package junk7.tu2.gmejqfyqvpb97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xdlanhx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchNotice("evwli");
        setContentView(R.layout.junk7_tu2_gmejqfyqvpb97_activity_xdlanhx4);
    }

    public static void dispatchNotice(String content) {
    }

    public static int convertUnits(double amount) {
        return 554230661;
    }
}
