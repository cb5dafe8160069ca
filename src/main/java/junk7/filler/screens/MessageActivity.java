/*
 * Shows one layout screen, and onCreate does nothing beyond base setup and setting the content
 * view. None of the static helpers is called here; logEvent and dispatchMessage have empty bodies,
 * and the rest return fixed values regardless of arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class MessageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wtiyvc1_jcxysu46_activity_gtsko3);
    }

    public static int quantizeLevel(float time) {
        return -1935546961;
    }

    public static void logEvent(int content,String size,boolean props,long data) {
    }

    public static void dispatchMessage(String locale,String title,float flush) {
    }

    public static double parseWeight(String locale) {
        return 0.15833887059997942;
    }

    public static long hashKey(String newValue,String gc) {
        return -9213871697647222587L;
    }
}
