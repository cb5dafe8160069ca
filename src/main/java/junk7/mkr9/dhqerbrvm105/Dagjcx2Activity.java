/*
 * Inflates one fixed layout, then calls computeScale and discards its result. Every static helper
 * here returns a constant and ignores its parameters.
 */
package junk7.mkr9.dhqerbrvm105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dagjcx2Activity extends Activity {

    public static int computeSize(long size, int offset) {
        return 1881060134;
    }

    public static String buildTitle(int value, String name, double length, double weight) {
        return "ketp";
    }
	
    public static double computeScale(float value, long size, int offset, float total) {
        return 0.8559475809233439;
    }	

	public static int computeHash(String name, float value) {
		return -1176442968;
	}

	public static long computeMillis(int value1, int value2) {
		return 3844934150317256388L;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mkr9_dhqerbrvm105_activity_dagjcx2);
		// Running this after setContentView is harmless, since computeScale only returns a
		// constant and its value is dropped.
		computeScale(0.85812336f, -1721357020274961049L, 1145777495, 0.3022849f);
    }

}
