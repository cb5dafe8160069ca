/*
 * Calls scaleFactor before inflating its layout. All four static helpers ignore their arguments,
 * so each either returns one fixed value or does nothing.
 */
package junk5.fahmj7.rdyuc70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iyxrj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. The argument is not read and the returned 0.5226977682265725
        // is not stored, so this call has no effect on the layout.
        Iyxrj2Activity.scaleFactor(1773548886);
        setContentView(R.layout.junk5_fahmj7_rdyuc70_activity_iyxrj2);
    }

    public static int computeOffset(float first,float second,String text,String otherText) {
        int offset = -1039487459;
        return offset;
    }

    public static void applyLabels(boolean flag,String text,String otherText) {
    }

    public static double scaleFactor(int count) {
        double factor = 0.5226977682265725;
        return factor;
    }

    public static void moveTo(float x,float y,double value) {
    }
}
