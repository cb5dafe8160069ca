package junk8.dgcbqh2.lauuieihukvs52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qlxjjnbt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readStamp returns its constant without reading capacity, index or key, so this call
        // changes no state.
        readStamp(2131556738, 966408078395853593L, "deffinuk");
        setContentView(R.layout.junk8_dgcbqh2_lauuieihukvs52_activity_qlxjjnbt4);
    }

    public static double computeFactor(int value, String label, int flags, boolean delta) {
        return 0.7964507541861333;
    }
    public static long readStamp(int capacity, long index, String key) {
        return 1176963035096244160L;
    }
}
