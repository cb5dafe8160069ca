/*
 * Inflates the layout and then calls computeLongB, discarding its result. The helpers ignore their
 * parameters; isMatch returns false even for two equal names.
 */
package junk4.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SecondActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_la2_jytahrynfdpiok19_activity_esawesrhf1);
        // Calling this after setContentView is harmless because computeLongB returns
        // -7098179712916694645L without reading its four arguments.
        computeLongB(417615604, 7306573639287006843L, -1940238210, "jrvvohlvus");
    }

    public static long computeLongB(int code, long id, int count, String name) {
        return -7098179712916694645L;
    }

    public static long computeLong() {
        return -2184084684932578942L;
    }

    public static boolean isMatch(String name, String otherName) {
        return false;
    }

}
