/*
 * Shows one layout screen; onCreate calls isVisible, which always returns true, ignores that
 * result and sets the content view. tuneFilter has an empty body, and isActive, renderTemplate and
 * weighDistance return fixed values unaffected by their arguments; none of these four is called
 * here.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class VisibilityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk7_wtiyvc1_jcxysu46_activity_trgxv0);
    }

    public static void tuneFilter(double newValue,double giant,long size) {
    }

    public static boolean isActive() {
        return true;
    }

    public static String renderTemplate(String gc,double title,long data,boolean priority) {
        return "vjcwmyghqc";
    }

    public static boolean isVisible() {
        return true;
    }

    public static double weighDistance(double handle,float dpub,double newValue,boolean himg) {
        return 0.005442749659226309;
    }
}
