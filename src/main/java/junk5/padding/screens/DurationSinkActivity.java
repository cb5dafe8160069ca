/*
 * Sets a fixed layout and then calls getDuration, which ignores its long argument and returns one
 * fixed negative int.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class DurationSinkActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jvbeuq8_ktgmmxfoaarxb29_activity_fqpvvtfc3);
        // The result is discarded, so the call has no effect on the screen.
        getDuration(8796851298328944457L);
    }

    public static int getDuration(long category) {
        return -451803630;
    }
}
