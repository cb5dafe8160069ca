/*
 * An Android screen that calls computePrice while being created and then sets its layout.
 * computePrice and computeFee each return a fixed number, whatever rate, amount or mode they
 * receive.
 */
package junk8.rj3.mscoqwde5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wsadurkq6Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computePrice("uhthi", 0.11759716f, -1960830391, 0.8768494f);
		setContentView(R.layout.junk8_rj3_mscoqwde5_activity_wsadurkq6);
	}

	public static float computePrice(String tag, float rate, int multiplier, float factor)
	{
		return 0.737923f;
	}

	public static long computeFee(double rate, String note, double amount, String mode)
	{
		return 2779209191863691161L;
	}
}
