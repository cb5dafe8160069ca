/*
 * The activity calls getStatus with fixed arguments before inflating its layout and discards the
 * result. getStatus returns the same string for any value, factor, flag or text.
 */
package junk6.pgeh4.jnouvqokdl49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Todkjw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatus(-1219477868526715111L, 0.3152719E0F, true, "sac");
        setContentView(R.layout.junk6_pgeh4_jnouvqokdl49_activity_todkjw0);
    }

    public static String getStatus(long value, float factor, boolean flag, String text) {
        return "vlxprqhi";
    }
}
