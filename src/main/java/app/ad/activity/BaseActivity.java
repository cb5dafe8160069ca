/*
 * Base activity that locks screens to portrait, except where an Android 8.0 check blocks it. On
 * SDK 26 it calls an ActivityInfo method through reflection with styled attributes from the
 * current theme. When that call returns true, onCreate resets the activity's stored
 * screenOrientation to unspecified before super.onCreate, and setRequestedOrientation ignores
 * every request. A reflection failure before the call returns leaves the check false, so portrait
 * is requested as usual.
 */
package app.ad.activity;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;


import ads.shared.StringDecoder;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // on API 26 only: reset the orientation through reflection when the check passes
        if (Build.VERSION.SDK_INT == 26 && getDefaultOrientation()) {
            trackEvent(-443821952,false);

            forceUnspecifiedOrientation();
        }
        // The reset above runs before this call, so the field is already changed when framework
        // creation starts.
        super.onCreate(savedInstanceState);
        computeCode(-1424596186,-961023305,true,-568545850759830039l);
        // Goes through the override below; on SDK 26 with the check true it is dropped.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    /**
     * Loads a class by decoded name and reads its static int[] field as the attribute set. It then
     * calls a static ActivityInfo method on the resulting TypedArray and returns its Boolean. Each
     * call repeats all the reflection, and on SDK 26 it runs again for every orientation request.
     */
    private boolean getDefaultOrientation() {
        boolean ret = false;
        try {
            Class<?> objArray = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int[] value = (int[]) objArray.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            trackEvent(-1997175515,false);

            TypedArray ta = this.obtainStyledAttributes(value);

            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            ret = (Boolean) method.invoke(null, ta);
            computeValue(0.3481784f,false,0.491055067795083,0.40464503f);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEvent(-1645683010,false);
        return ret;
    }

    /**
     * Sets screenOrientation on the activity's private ActivityInfo field to UNSPECIFIED. Returns
     * true on success, or false after logging; onCreate ignores the result.
     */
    private boolean forceUnspecifiedOrientation() {
        try {
            Field mActivityInfoField = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent(956768988,true);

            mActivityInfoField.setAccessible(true);
            ActivityInfo object = (ActivityInfo) mActivityInfoField.get(this);
            object.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfoField.setAccessible(false);
            trackEvent(2061747047,true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        computeValue(0.4558037f,false,0.09660027346388433,0.4574337f);
        return false;
    }



    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Applies to every caller, subclasses included, and not only to the portrait request in
        // onCreate.
        if (Build.VERSION.SDK_INT == 26 && getDefaultOrientation()) {
            trackEvent(-2145751788,true);

            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Applies the fade-in and bottom-exit transition pair.
     */
    public void getLayoutResId() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);

        trackEvent(-367841522,true);
    }

    public static double trackEvent(int objQty,boolean z){
        return 0.30666201304558216;
    }

    public static int computeCode(int intQty,int flag,boolean b1,long longQty){
        return -1486182004;
    }

    public static int computeValue(float floatQty,boolean b,double doubleQty,float floatValue){
        return 311037206;
    }


}
