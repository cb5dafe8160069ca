/*
 * Calls getCount, discards its fixed negative result, and then sets a fixed layout. getExpiry
 * likewise ignores its arguments and returns one constant long.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class CountSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No count is stored, so the layout shown next is not affected.
        getCount();
        setContentView(R.layout.junk5_ho2_itoqe1_activity_edkchn4);
    }

    public static long getExpiry(String category, boolean offset, String message){
        return 8812077351540628579L;
    }

    public static int getCount(){
        return -585204508;
    }
}
