/*
 * An activity that calls readWeight before setting its layout. Every static method here returns a
 * constant and reads none of its arguments. So scoreText gives the same float for any start and
 * end, even when start is greater than end or the text is null.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BetaFourthScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readWeight takes no input and always gives the same float.
        readWeight();
        setContentView(R.layout.junk1_yxgijm8_dpjekmlbn89_activity_lmvuoqv6);
    }

    public static long pickStamp(boolean enabled, long first, String text, long second) {
        return -5075781769861101795L;
    }

    public static float scoreText(String text, int start, int end) {
        return 0.33459258F;
    }

    public static float readWeight() {
        return 0.3171888F;
    }

    public static long parseToken(String token) {
        return 7269939758537568308L;
    }
}
