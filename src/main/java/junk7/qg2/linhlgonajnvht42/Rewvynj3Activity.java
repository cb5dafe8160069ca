/*
 * Shows one layout after calling getReportTotal, whose result is dropped. The method adds nothing
 * up: it returns one long whatever flag and three ints it receives, so there is no overflow case.
 */
package junk7.qg2.linhlgonajnvht42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rewvynj3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getReportTotal(true, -1484719955, -437860692, -757176807);
		setContentView(R.layout.junk7_qg2_linhlgonajnvht42_activity_rewvynj3);
	}
	
	public static long getReportTotal(boolean flag, int first, int second, int third) {
		return 3577985228529708028L;
	}

}
