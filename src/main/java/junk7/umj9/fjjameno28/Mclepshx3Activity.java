/*
 * An Android activity that shows its layout on creation and then calls a static scaling hook whose
 * body is empty.
 */
package junk7.umj9.fjjameno28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mclepshx3Activity extends Activity {

    /**
     * Returns one fixed value on every call, and buildLabel below likewise ignores its arguments.
     */
    public static long fetchToken() {
        return -2293939863040176370L;
    }

    public static String buildLabel(int var, String text) {
        return "beltqno";
    }

    public static void applyScale(boolean flag, double factor) {
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_umj9_fjjameno28_activity_mclepshx3);
    applyScale(true, 0.3316469549928478);
}

}
