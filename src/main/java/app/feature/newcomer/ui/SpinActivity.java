/*
 * Builds its layout in code as a vertical, centred column holding a spinner and a text view. The
 * activity finishes itself as soon as it stops being visible.
 */
package app.feature.newcomer.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The waiting screen the newcomer reward shows while its reward video loads: a spinner over the
 * message its caller puts in the intent (the only string extra). It leaves once the video covers it.
 */
public class SpinActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(new ProgressBar(this));
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each String extra overwrites the previous text, so with more than one the text shown
            // depends on Bundle key order; extras that are not Strings are ignored.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    message.setText((String) value);
                }
            }
        }
        root.addView(message);
        setContentView(root);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing in onStop means that any activity fully covering this one, or leaving the app,
        // closes it; coming back does not show it again.
        finish();
    }
}
