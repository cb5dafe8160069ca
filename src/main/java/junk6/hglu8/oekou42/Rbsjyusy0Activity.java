/*
 * Inflates its layout on creation, then calls versionStamp, whose fixed long result is discarded;
 * buildRatio and readAboutScore also ignore their arguments and return constants.
 */
package junk6.hglu8.oekou42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rbsjyusy0Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        setContentView(R.layout.junk6_hglu8_oekou42_activity_rbsjyusy0);
        versionStamp(6313673007292374739L, 5959111226486088293L, 0.4854354311706235);
    }
    public static long versionStamp(long ticks, long build, double factor) { return -2205234404539924083L; }
    public static double buildRatio(double scale) { return 0.13385257690029484; }
    public static float readAboutScore(boolean beta, String edition, double noise) { return 0.6587822f; }
}
