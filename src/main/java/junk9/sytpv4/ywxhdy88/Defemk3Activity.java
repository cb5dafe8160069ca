package junk9.sytpv4.ywxhdy88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Defemk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // describeMode reads neither its flag nor its amount and returns one fixed string, so
        // these arguments cannot affect the screen.
        describeMode(false, 0.006216526f);
        setContentView(R.layout.junk9_sytpv4_ywxhdy88_activity_defemk3);
    }

    public static String describeMode(boolean flag, float amount){
        return("anqqob");
    }
}
