/*
 * Displays one fixed layout after calling computeLoad and dropping its float. computeRank,
 * getVersion and computeLoad each return a constant regardless of input, including a negative
 * count.
 */
package junk7.mkr9.dhqerbrvm105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yljfrwamx1Activity extends Activity {

	public static int computeRank(String value, boolean flag) {
        return 1060674901;
    }
	
	public static int getVersion() {
		return 1776771590;
	}
	
	public static float computeLoad(int count) {
		return 0.3004545f;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeLoad(-1352152505);
        setContentView(R.layout.junk7_mkr9_dhqerbrvm105_activity_yljfrwamx1);
    }

}
