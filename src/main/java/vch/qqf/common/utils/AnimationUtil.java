/*
 * Sets the global animator duration scale to 1 through reflection.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

/**
 * Makes animators run at their normal speed when the developer setting "animator duration scale"
 * is off or changed.
 */
public class AnimationUtil {

    public static void fixDurationScale() {
        try {
            // The method is looked up reflectively and invoked with a null receiver because it is
            // static. Any failure leaves the scale as it was.
            Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
            method.invoke(null, 1f);
        } catch (Throwable ignored) {
        }
    }
}
