/*
 * Counts resumed activities. The first resume records an elapsedRealtime start, and the pause that
 * brings the count back to zero adds the elapsed span to MMKV. An activity pauses before the next
 * one resumes, so a switch inside the app closes one stretch and opens another. The short gap
 * between the two is not counted.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core2.PrefKeys;

/**
 * Counts the time the app spends in front of the user, for the anti-addiction rules: today's use in
 * APP_USE_TIME and, while a teenager-mode password is set, today's use in teenager mode in
 * TEENAGER_MODE_USE_TIME (milliseconds; both start again at 0 on a new day). The main screen reads
 * both on resume.
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /** The day (yyyyMMdd) the stored use times belong to. */
    public static final String APP_USE_DAY = "APP_USE_DAY";

    private final Application application;
    /**
     * Number of activities currently resumed. resumedAt is the elapsedRealtime reading taken when
     * this count went from 0 to 1, which wall-clock changes do not affect.
     */
    private int resumedCount;
    private long resumedAt;

    public AppLifecycleCallbacks(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (resumedCount++ == 0) {
            resumedAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The greater-than-zero guard keeps a pause with no matching resume from driving the count
        // negative.
        if (resumedCount > 0 && --resumedCount == 0) {
            addUseTime(SystemClock.elapsedRealtime() - resumedAt);
        }
    }

    /** Adds a stretch of use to today's counters. */
    public static void addUseTime(long elapsed) {
        MMKV mmkv = MMKV.defaultMMKV();
        // The day is taken when the time is added. A stretch from 23:50 to 00:10 therefore counts
        // fully, all 20 minutes, toward the new day.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (!today.equals(mmkv.decodeString(APP_USE_DAY))) {
            mmkv.encode(APP_USE_DAY, today);
            mmkv.encode(PrefKeys.APP_USE_TIME, 0L);
            mmkv.encode(PrefKeys.TEENAGER_MODE_USE_TIME, 0L);
        }
        mmkv.encode(PrefKeys.APP_USE_TIME, mmkv.decodeLong(PrefKeys.APP_USE_TIME) + elapsed);
        // Teenager time grows only while a password is stored. Without one, only APP_USE_TIME
        // grows.
        if (!TextUtils.isEmpty(mmkv.decodeString(PrefKeys.TEENAGERS_PASSWORD))) {
            mmkv.encode(PrefKeys.TEENAGER_MODE_USE_TIME,
                    mmkv.decodeLong(PrefKeys.TEENAGER_MODE_USE_TIME) + elapsed);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
