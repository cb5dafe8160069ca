/*
 * Calls readCode, discards the fixed literal it returns, then inflates its layout.
 */
package junk8.xjvv8.cwaukkegporn100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hyeurhjvb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	    readCode();
        setContentView(R.layout.junk8_xjvv8_cwaukkegporn100_activity_hyeurhjvb3);

    }

    /**
     * Returns the same literal on each call.
     */
    public static String readCode() {
        return "clo";
    }

}
