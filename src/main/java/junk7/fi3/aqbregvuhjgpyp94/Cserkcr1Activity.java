/*
 * On creation it inflates its layout and then calls describeState, discarding the string. Each
 * static helper returns a fixed literal that does not depend on its arguments.
 */
package junk7.fi3.aqbregvuhjgpyp94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cserkcr1Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_fi3_aqbregvuhjgpyp94_activity_cserkcr1);      describeState(4010164560247275918L, 0.5954615516108668, 0.056331694f);
    }

    static public String describeState(long value, double ratio, float factor) {
        return "nkitdjk";
    }

    /**
     * Returns the same positive int for any two strings, so it does not tell equal keys from
     * unequal ones.
     */
    static public int compareKeys(String first, String second, long value, boolean flag) {
        return 374912285;
    }

    static public long deriveOffset(long value) {
        return 4473084393117213919L;
    }





}
