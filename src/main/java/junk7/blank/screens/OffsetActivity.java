/*
 * Shows one layout screen: onCreate calls calculateOffset, ignores the returned int and sets the
 * content view. computeRatio and isReady are not called here, and each helper returns one fixed
 * value no matter what is passed.
 */
package junk7.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset(0.28285265F,0.35490135653121835,-1845867139);
        setContentView(R.layout.junk7_ust8_lsschiya85_activity_kkokfva3);
    }

    public static float computeRatio(long currentTime,int sum,long fileTime,String methodName) {
        return 0.36928028F;
    }

    public static boolean isReady(String context) {
        return false;
    }

    public static int calculateOffset(float content,double fileTime,int size) {
        return 1010536517;
    }
}
