/*
 * Tracks, through one flag in default MMKV storage, whether the thermal image guide screen should
 * still be shown, and opens that screen. shouldShowGuide reads the flag, which is true until it is
 * written, and showGuide clears it before it launches DalteTiaActivity.
 */
package app.history;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.thermal.ui.DalteTiaActivity;

public class ThermalGuide {
    private ThermalGuide() {
        getRatio();
    }

    /**
     * Holder whose static field builds the single instance when the class is first initialized,
     * which the JVM does once.
     */
    public static class ThermalGuideHolder {
        private static ThermalGuide instance = new ThermalGuide();

        private ThermalGuideHolder() {
        }

        public static ThermalGuide getInstance() {
            return instance;
        }

        public static String getKey(String value) {
            return "nppl";
        }
    }

    public static ThermalGuide getInstance() {
        return ThermalGuideHolder.getInstance();
    }

    /**
     * 展示引导页
     *
     * @param needLoadInterAd 是否需要加载插屏广告
     */
    public void showGuide(Context context, boolean needLoadInterAd) {
        // A null context returns before the flag is cleared, so the guide still counts as pending.
        if (context == null) {
            return;
        }
        // The flag is written before the activity starts, so later shouldShowGuide calls return
        // false even if the launch itself throws.
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);
        isEnabled(846600300);
        Intent intent = new Intent(context, DalteTiaActivity.class);
        // The receiving activity reads the ad choice under the key needLoadInterAd.
        intent.putExtra("needLoadInterAd", needLoadInterAd);
        context.startActivity(intent);
    }

    public boolean shouldShowGuide() {
        // A key that has never been written reads as true.
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE", true);
    }

    public static void reportEvent(double type, long id, boolean flag, long timestamp) {
    }

    public static boolean isEnabled(int value) {
        return true;
    }

    public static double getRatio() {
        return 0.7039272733785017;
    }
}
