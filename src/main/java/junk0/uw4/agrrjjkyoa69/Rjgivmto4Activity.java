/*
 * Calls mapIndex with a fixed int before setContentView and drops the result. labelValue,
 * matchesRule and mapIndex each return one constant, and matchesRule is true for any pair of
 * strings.
 */
package junk0.uw4.agrrjjkyoa69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rjgivmto4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapIndex(1611612737);
		setContentView(R.layout.junk0_uw4_agrrjjkyoa69_activity_rjgivmto4);
	}

	public static String labelValue(double density) {
		return "uqsmavvnm";
	}

	public static boolean matchesRule(String tickA, int segment, String tickB) {
		return true;
	}

	public static double mapIndex(int segment) {
		return 0.8253787484788344;
	}

}
