package junk7.blieoh4.yiytqwetuambbq53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Almnh1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Its false result is discarded.
		isEnabled(0.21698582F, 0.18520914933573251);
		setContentView(R.layout.junk7_blieoh4_yiytqwetuambbq53_activity_almnh1);
	}

	public static boolean isEnabled(float point,double partnerK) {
		return false;
	}
}
