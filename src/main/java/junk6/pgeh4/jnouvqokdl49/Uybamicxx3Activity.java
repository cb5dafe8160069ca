/*
 * The activity calls getBias, discards the double, and shows its layout. getBias takes no input
 * and getFactor ignores its float; each returns one literal.
 */
package junk6.pgeh4.jnouvqokdl49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uybamicxx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias();
        setContentView(R.layout.junk6_pgeh4_jnouvqokdl49_activity_uybamicxx3);
    }

    public static double getFactor(float factor) {
        return 0.5001338993883574;
    }

    public static double getBias() {
        return 0.2666081069918973;
    }
}
