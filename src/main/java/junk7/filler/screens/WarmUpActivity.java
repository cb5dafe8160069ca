/*
 * Shows one layout screen after calling warmUp, whose body is empty. computeDeadline is not called
 * here and returns a fixed long for any arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class WarmUpActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk7_wtiyvc1_jcxysu46_activity_ixjai1);
    }

    public static void warmUp() {
    }

    public static long computeDeadline(int optLen,boolean wind) {
        return 8223936367841150206L;
    }
}
