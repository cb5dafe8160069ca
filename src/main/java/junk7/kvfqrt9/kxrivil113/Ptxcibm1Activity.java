/*
 * Displays one fixed layout after calling computeAverage and discarding its result. buildLabel and
 * computeAverage both return constants and never read their string or number arguments, so null
 * inputs raise no exception.
 */
package junk7.kvfqrt9.kxrivil113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ptxcibm1Activity extends Activity {
	
	public static String buildLabel(String text, double value) {
        return "xhdoq";
    }

	public static double computeAverage(String name, String alias, String label) {
        return 0.036329320659949205;
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeAverage("bghshkwemm", "mrwfdevxds", "ippourbh");
        setContentView(R.layout.junk7_kvfqrt9_kxrivil113_activity_ptxcibm1);
    }
}
