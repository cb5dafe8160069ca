package junk5.ysraa6.vgqdiirpnux76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bbpytnfy3Activity extends Activity {

    /**
     * Empty body, so any name, null or empty included, has no effect.
     */
    public static void handleNamedEvent(String name) {}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		handleNamedEvent("bxrnllc");


        setContentView(R.layout.junk5_ysraa6_vgqdiirpnux76_activity_bbpytnfy3);
    }
}
