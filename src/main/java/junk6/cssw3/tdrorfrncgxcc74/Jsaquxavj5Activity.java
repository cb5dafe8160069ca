/*
 * Calls readLabel, which returns one fixed string, then inflates a fixed layout in onCreate.
 */
package junk6.cssw3.tdrorfrncgxcc74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jsaquxavj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk6_cssw3_tdrorfrncgxcc74_activity_jsaquxavj5);
    }

    /**
     * Returns the same string on every call and takes no input.
     */
    public static java.lang.String readLabel() {
        java.lang.String readLabel = "gphidkhge";
        return readLabel;
    }

}
