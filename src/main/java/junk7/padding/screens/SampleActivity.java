/*
 * Shows one layout screen after calling recordSample, whose empty body records nothing. The
 * remaining helpers are not called here and return constants regardless of input: isOverLimit
 * always reports true and checkQuota always false, while formatValue and makeTitle each return one
 * fixed string.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SampleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample("fptv",-2086091518,0.2522517928170871,false);
        setContentView(R.layout.junk7_xtclw5_mqvspf54_activity_myubcltmh1);
    }

    public static boolean isOverLimit(double quantity) {
        return true;
    }

    public static String formatValue(double fileTime) {
        return "mkrqxmdta";
    }

    public static String makeTitle(long props) {
        return "vdqkgi";
    }

    public static void recordSample(String data,int heavyweight,double fileName,boolean enforce) {
    }

    public static boolean checkQuota(int width) {
        return false;
    }
}
