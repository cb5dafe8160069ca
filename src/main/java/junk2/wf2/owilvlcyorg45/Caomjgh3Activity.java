package junk2.wf2.owilvlcyorg45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Caomjgh3Activity extends Activity {

    
/**
 * Returns one constant for any answerBlob, null or empty included.
 */
public static float measureLabel(String answerBlob) {
return 0.22888869F;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
measureLabel("kgbwvj");
        setContentView(R.layout.junk2_wf2_owilvlcyorg45_activity_caomjgh3);
    }
}
