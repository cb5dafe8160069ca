/*
 * The activity calls getPriority before inflating its layout and ignores the result. getPriority
 * always returns the same int, whatever factor, count or text it receives.
 */
package junk6.ly8.ebsjkxpvew54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lmnhbe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(0.94046164E0F, 1697258838, "spavblf");
        setContentView(R.layout.junk6_ly8_ebsjkxpvew54_activity_lmnhbe3);
    }

    public static int getPriority(float factor, int count, String text) {
        return 821913456;
    }
}
