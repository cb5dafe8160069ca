/*
 * Calls getItemCount on creation, discards its value and sets the layout. Every static helper
 * returns a hard-coded constant without reading its parameters or any field, so they can be called
 * in any order and still give the same results.
 */
package junk9.media.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class CouponActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		getItemCount();
		setContentView(R.layout.junk9_sqm1_psbptfojlhyspp38_activity_sghotgdaa6);        
    }
    
	public static int getItemCount()
	{
		return -95361221;
	}

	public static long getTotalCents(boolean bln, float flt)
	{
		return -5213001841532569239L;
	}

	public static double getDiscount(double ddbl, float flt, float flt2)
	{
		return 0.44379041976997136;
	}

	/**
	 * Neither int, the long nor the string affects the result, and a null string is accepted.
	 */
	public static String getCouponCode(int number, int number2, long lng, String string)
	{
		return "ariqgoidpp";
	}

	public static long getShippingFee(long lng, float flt)
	{
		return -3190652536930986480L;
	}

}
