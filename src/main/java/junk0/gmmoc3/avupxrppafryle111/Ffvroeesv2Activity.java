/*
 * Sets its layout, then calls lookupCode with a literal key and namespace and ignores the result.
 */
package junk0.gmmoc3.avupxrppafryle111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ffvroeesv2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gmmoc3_avupxrppafryle111_activity_ffvroeesv2);
		lookupCode(-83310085, "txncepodm");
	}

	/**
	 * Returns the same int for any key; namespace is never read, so a null value is accepted.
	 */
	public static int lookupCode(int key, String namespace) {
		return 241871082;
	}
}
