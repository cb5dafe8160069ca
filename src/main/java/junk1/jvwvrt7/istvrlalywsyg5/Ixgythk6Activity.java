/*
 * Displays one screen from its layout resource, calling formatKey during creation before the view
 * is set. Although they take strings and a double, formatKey and calculateRate each return a fixed
 * int and read none of their parameters.
 */
package junk1.jvwvrt7.istvrlalywsyg5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ixgythk6Activity extends Activity {
    public static int formatKey(String id, String name, double count, String value) {
        int state = 327268382;
        return state;
    }

    public static int calculateRate(float ratio, String text, double score, float delta) {
        int num = 1302465969;
        return num;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey("aikjo", "bmj", 0.6622253867326361, "hoaabfx");
        setContentView(R.layout.junk1_jvwvrt7_istvrlalywsyg5_activity_ixgythk6);
    }
}
