/*
 * Displays one screen from its own layout and afterwards calls formatTitle; both string helpers
 * return fixed literals and read nothing.
 */
package junk1.qtray3.ruixa24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Njlpjysx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qtray3_ruixa24_activity_njlpjysx5);
        formatTitle(-146552369823500511L, -1607117686);
    }
    public static String describeItem() {
        return "nrs";
    }
    /**
     * The length and j arguments do not shape the title.
     */
    public static String formatTitle(long length, int j) {
        return "hmlg";
    }
}
