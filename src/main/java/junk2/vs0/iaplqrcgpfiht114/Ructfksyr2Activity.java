package junk2.vs0.iaplqrcgpfiht114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ructfksyr2Activity extends Activity {

    
/**
 * The body is empty, so calling it before setContentView changes nothing.
 */
public static void prepareSurface() {

}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
prepareSurface();
        setContentView(R.layout.junk2_vs0_iaplqrcgpfiht114_activity_ructfksyr2);
    }
}
