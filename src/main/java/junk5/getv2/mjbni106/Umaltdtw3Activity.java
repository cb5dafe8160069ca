/*
 * Calls titleText before setting its layout. The five static helpers return fixed strings or
 * numbers and read none of their parameters.
 */
package junk5.getv2.mjbni106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Umaltdtw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Umaltdtw3Activity.titleText();
        setContentView(R.layout.junk5_getv2_mjbni106_activity_umaltdtw3);
    }

    /**
     * No average is taken; first, second, text and count are all ignored.
     */
    public static double averageWeight(long first,long second,String text,int count) {
        double average = 0.3684432769771886;
        return average;
    }

    public static String titleText() {
        String title = "sglke";
        return title;
    }

    public static String subtitleText(float ratio,int count) {
        String subtitle = "jrjaevurca";
        return subtitle;
    }

    /**
     * Any index gives the same footer string.
     */
    public static String footerText(int index) {
        String footer = "ebvbpxol";
        return footer;
    }

    /**
     * The result stays 0.5483296F whatever index, time, flag or ratio is passed.
     */
    public static float opacityLevel(int index,long time,boolean flag,float ratio) {
        float opacity = 0.5483296F;
        return opacity;
    }
}
