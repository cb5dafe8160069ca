/*
 * Shows one layout screen, setting the content view first and then calling applyWindow, whose body
 * is empty. pickPriority and deriveStamp return fixed constants whatever their arguments, so
 * nothing here reads input or keeps state.
 */
package junk7.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class WindowActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ust8_lsschiya85_activity_uiitkxye0);
        applyWindow(0.67605424F,0.165717F,-1518877666373289773L,-8132725007277704683L);
    }

    public static int pickPriority(long methodName,boolean rowGap,boolean limit,String methodName2) {
        return -1696075146;
    }

    public static long deriveStamp(double descriptor,boolean fileName,int width,long handle) {
        return 8696186289652162766L;
    }

    public static void applyWindow(float time,float content,long fileSize,long requestCode) {
    }
}
