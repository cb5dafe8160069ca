/*
 * Displays one fixed layout after calling computeBonus and discarding its float. getRate, getLimit
 * and getSummary are fixed-value getters, and computeBonus also returns a constant whatever its
 * strings, size or flag.
 */
package junk7.mkr9.dhqerbrvm105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jaide7Activity extends Activity {

	public static double getRate() {
        return 0.7548597232124463;
    }
	
	public static long getLimit() {
        return 8919478426957395955L;
    }
	
	public static String getSummary() {
		return "slrwjvqg";
	}
	
	public static float computeBonus(String value, long size, boolean flag, String text) {
		return 0.19138372f;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeBonus("dxxlrcjsl", 7859568329845132100L, false, "smumxoxu");
        setContentView(R.layout.junk7_mkr9_dhqerbrvm105_activity_jaide7);
    }

}
