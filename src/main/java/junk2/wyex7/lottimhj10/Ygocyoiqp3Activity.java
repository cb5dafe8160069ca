package junk2.wyex7.lottimhj10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ygocyoiqp3Activity extends Activity {

    
public static int initialCount() {
return 599557063;
}

public static boolean isActive() {
return true;
}

/**
 * Always false, even when the two sizes are equal.
 */
public static boolean matchesPair(int method, int sampleRate, double bsonVal, double dstSize) {
return false;
}

/**
 * Both arguments are ignored, so a zero i causes no ArithmeticException and no NaN.
 */
public static double ratioOf(long numerator, long i) {
return 0.9437894530617317D;
}

public static double fallbackRatio() {
return 0.29123126059015125D;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
isActive();
        setContentView(R.layout.junk2_wyex7_lottimhj10_activity_ygocyoiqp3);
    }
}
