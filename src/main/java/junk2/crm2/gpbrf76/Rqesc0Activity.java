/*
 * Android screen that, on creation, calls title, which returns a fixed string, and then inflates
 * its layout.
 */
package junk2.crm2.gpbrf76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rqesc0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
title();
setContentView(R.layout.junk2_crm2_gpbrf76_activity_rqesc0);
}
    public static String title() {
        return "oevfvpjot";
    }


}
