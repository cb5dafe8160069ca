/*
 * Shows one screen from its layout. onCreate first calls buildLabel, which yields the same string
 * for any scale, flag, index or other value.
 */
package junk1.mc3.cijvcyfyac120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vawwyglr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.187365f, true, 1841282961, 0.3273906f);
		setContentView(R.layout.junk1_mc3_cijvcyfyac120_activity_vawwyglr5);
	}

	public static String buildLabel(float scale, boolean flag, int index, float other) {
		return "mrwu";
	}

}
