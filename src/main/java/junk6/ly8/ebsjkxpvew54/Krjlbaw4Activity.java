/*
 * The activity sets its content view and only afterwards calls getHeader, discarding the result.
 * getHeader returns one fixed string regardless of the count or value it receives.
 */
package junk6.ly8.ebsjkxpvew54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Krjlbaw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ly8_ebsjkxpvew54_activity_krjlbaw4);
        getHeader(56629458, 6660034431688727268L);
    }

    public static String getHeader(int count, long value) {
        return "stpguaph";
    }
}
