package junk8.ecdep4.gdcvwyvvufawg78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xokdwd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readTimeout returns one fixed long whatever limit and flag it is given, so the negative
        // limit passed here changes nothing.
        readTimeout(-471754626490641116L, false);
        setContentView(R.layout.junk8_ecdep4_gdcvwyvvufawg78_activity_xokdwd4);
    }

    public static long readTimeout(long limit, boolean offset) {
        return 9127192355950000298L;
    }
    public static int computeBorder(float total, float limit, boolean enabled) {
        return 1131242356;
    }
}
