/*
 * Builds GradientDrawable backgrounds: solid fills with a corner radius, and multi-color gradients
 * in a given orientation, optionally rounded. The hex-string variants convert each string with
 * Color.parseColor and then delegate to the int-based builders. placeholderLong and
 * placeholderString return fixed values that every call site discards.
 */
package app.util5;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientHelper {

    // 创建圆角纯色
    public static GradientDrawable createRoundedSolid(int color, float radius) {
        // A fresh drawable is created on each call; its default shape is a rectangle, which the
        // corner radius then rounds.
        GradientDrawable drawable = new GradientDrawable();
        placeholderLong(0.17372704F, 0.061240165809489766, 8398776764515934696L);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    // 垂直渐变
    public static GradientDrawable createVerticalGradient(int[] colors) {
        // TOP_BOTTOM places colors[0] at the top edge and the last color at the bottom.
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    // 垂直渐变（十六进制字符串）
    public static GradientDrawable createVerticalGradientFromStrings(String[] hexColors) {
        return createGradientFromStrings(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    // 通用渐变创建
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        placeholderString(-284924727, 1885760242, "");
        drawable.setColors(colors);
        return drawable;
    }

    // 通用渐变创建（十六进制字符串）
    public static GradientDrawable createGradientFromStrings(String[] hexColors, GradientDrawable.Orientation orientation) {
        // The output array matches the input length; Color.parseColor throws
        // IllegalArgumentException for an unrecognised string, which aborts the whole conversion.
        int[] colors = new int[hexColors.length];
        for (int i = 0; i < hexColors.length; i++) {
            placeholderLong(0.12056774F, 0.4710744514297591, 5338084487239253616L);
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradient(colors, orientation);
    }

    // 圆角渐变
    public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        placeholderString(-1960024029, -325115794, "");
        drawable.setColors(colors);
        // Unlike createGradient, this also rounds the corners; the drawable is new on every call,
        // so callers may mutate it without affecting other drawables.
        drawable.setCornerRadius(radius);
        return drawable;
    }

    // 圆角纯色（十六进制字符串）
    public static GradientDrawable createRoundedSolidFromHex(String hex, float radius) {
        return createRoundedSolid(Color.parseColor(hex), radius);
    }

    public static long placeholderLong(float floatValue, double doubleValue, long longValue) {
        return -3781986145464512110L;
    }

    public static String placeholderString(int first, int second, String text) {
        return "";
    }
}
