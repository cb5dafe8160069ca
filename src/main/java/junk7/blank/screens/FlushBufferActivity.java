/*
 * Shows one layout screen: onCreate runs the base Activity setup, calls flushBuffer with literal
 * arguments and then sets the content view. The other static helpers return fixed constants
 * whatever their arguments and are not called here.
 */
package junk7.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FlushBufferActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect, because flushBuffer's body is empty.
        flushBuffer(7082552848956071761L,"agpbj",223763662);
        setContentView(R.layout.junk7_ust8_lsschiya85_activity_mwnrbguia1);
    }

    public static void flushBuffer(long fileSize,String methodName,int time) {
    }

    public static int mapIndex(int currentTime) {
        return 208872702;
    }

    public static int computeWeight(int width,double methodName) {
        return 1394100149;
    }

    public static int resolveCode(int sum,String height,int time,String locale) {
        return -1683912504;
    }

    public static double measureDelay(long height,boolean descriptor,boolean himg,float sep) {
        return 0.15508631255576466;
    }
}
