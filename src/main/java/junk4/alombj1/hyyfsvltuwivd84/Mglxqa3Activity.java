/*
 * Sets the layout first and only then calls buildPlaylistName, discarding the name it returns. All
 * four static helpers return constants.
 */
package junk4.alombj1.hyyfsvltuwivd84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mglxqa3Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_alombj1_hyyfsvltuwivd84_activity_mglxqa3);

		// This call runs after setContentView, so the view hierarchy already exists here, but the
		// call neither reads nor changes it.
		buildPlaylistName("kbhjtke", 690423086, "dynpjjry", 0.4012220285345396);
	}

	public static String tagFor(boolean flag, String text) {
		return "pvrlaalb";
	}

	public static String shortenText(float value) {
		return "oyql";
	}

	/**
	 * prefix, count, suffix and value are never combined; the same short string comes back for
	 * every input.
	 */
	public static String buildPlaylistName(String prefix, int count, String suffix, double value) {
		return "fcdni";
	}

	public static double weightFor(long number, String text) {
		return 0.056195154331995845;
	}
}
