/*
 * Activity whose onCreate calls buildCode, which returns the same string whatever count, text,
 * index or flag it gets, before setting the layout. The body of adjustLevel is empty.
 */
package junk4.xca7.wbqbmjsosbumb17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lgqpijnh1Activity extends Activity {

	public static String buildCode(int count, String text, int index, boolean flag){
		return "pdhh";
	}

	public static void adjustLevel(float ratio){
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildCode(
			1853500933,
			"vkusenuini",
			-1739305866,
			false);
		setContentView(R.layout.junk4_xca7_wbqbmjsosbumb17_activity_lgqpijnh1);
	}

}
