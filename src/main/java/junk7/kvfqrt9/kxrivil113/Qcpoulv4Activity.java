/*
 * Displays one fixed layout after calling computeFactor and dropping its float. isExpired returns
 * true for any value, and computeFactor returns a constant; neither reads its arguments.
 */
package junk7.kvfqrt9.kxrivil113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qcpoulv4Activity extends Activity {
	
	public static boolean isExpired(long value) {
        return true;
    }

	public static float computeFactor(String name, String alias, boolean flag) {
        return 0.8143835f;
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeFactor("lhhgpkadeb", "gqcbuoenp", true);
        setContentView(R.layout.junk7_kvfqrt9_kxrivil113_activity_qcpoulv4);
    }

}
