/*
 * Inflates one layout when created, after a getColumns call whose int result is dropped. The
 * helpers hold no shared state: refreshGrid has an empty body, and getColumns, getSpacing and
 * getCaption return fixed values regardless of their widths, counts or ids.
 */
package junk7.mqh3.aumeiqc73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ydmkwxe0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getColumns(true, 0.589316726234256, 0.6123329366915905, -3782587149721137235L);
		setContentView(R.layout.junk7_mqh3_aumeiqc73_activity_ydmkwxe0);
	}
	
	/**
	 * Nothing is refreshed because the body is empty, so calling it at any time is harmless.
	 */
	public static void refreshGrid() {
	}
	public static int getColumns(boolean flag, double width, double data, long id) {
		return 740754658;
	}
	public static int getSpacing(float max, double value, int count) {
		return 1557302224;
	}
	public static String getCaption(double index, float head, double years, int count) {
		return "yhclkuu";
	}

}
