/*
 * Calls matchScore on two fixed strings before setting the layout. matchScore ignores both strings
 * and always returns the same float, so the call does not affect the screen.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchScore("lyrdhili", "uyhhe");

        setContentView(R.layout.junk1_hv2_riytxqnqud110_activity_edxlsju2);
    }

    public static float matchScore(String first, String second) {
        return 0.6711392f;
    }
}
