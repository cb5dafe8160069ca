/*
 * Activity whose onCreate calls columnCount, which returns the same int for any amount, and then
 * sets the activity's layout; the int is not stored.
 */
package junk8.xped5.anhwalxptdhbsf71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jrbuofxmf3Activity extends Activity {
    public static int columnCount(double amount) {
        return -275409745;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        columnCount(0.7882856780303221);
        setContentView(R.layout.junk8_xped5_anhwalxptdhbsf71_activity_jrbuofxmf3);
    }
}
