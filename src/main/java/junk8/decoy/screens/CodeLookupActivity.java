/*
 * Shows one layout when the screen is created and calls lookupCode once; each static helper here
 * either returns a fixed constant or does nothing, whatever arguments it receives.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class CodeLookupActivity extends Activity {

    
    /**
     * Ignores all three arguments and returns the same negative constant on every call.
     */
    public static int lookupCode(String bindingCallbacks, int critLevel, double smallest) {
        return -525738701;
    }
    
    
    public static int getCode() {
        return 469114212;
    }
    
    
    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void showMessage(boolean isDead, int code, String str) {

    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_njww9_bnnldrxjqwpu109_activity_jxfgtlxxc2);
		lookupCode("gvnfcficdt", -1028932491, 0.08993850981088436);
	}
}
