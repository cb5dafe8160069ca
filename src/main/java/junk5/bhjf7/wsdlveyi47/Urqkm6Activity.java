/*
 * Android activity that calls readSource and then inflates one fixed layout; readSource returns
 * the same string for every limit.
 */
package junk5.bhjf7.wsdlveyi47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Urqkm6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readSource(-6699434360890104822L);
		setContentView(R.layout.junk5_bhjf7_wsdlveyi47_activity_urqkm6);
	}

	public static String readSource(long limit) {
		return "vpeprjxrba";
	}

}
