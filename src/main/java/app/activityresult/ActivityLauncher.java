/*
 * Launches activities for a result through a hidden helper fragment, so callers get a
 * ResultCallback instead of overriding onActivityResult. Each public overload picks a
 * FragmentManager and passes it to one private routine. That routine finds or attaches the helper,
 * then hands it the intent, options, callback and a fresh request code. The request-code counter
 * and callback map are static, so every caller in the process shares them.
 */
package app.activityresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

import ads.shared.StringDecoder;
import app.activityresult.fragment.ActivityResultFragment;

/**
 * 统一启动其他Activity的入口  封装startActivityForResult，不需要重写onActivityResult方法
 */
public class ActivityLauncher {
    /**
     * Tag used both to add the helper fragment and to find it again; the same tag on every call
     * lets one helper per FragmentManager be reused.
     */
    private static final String fragmentTag = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String transactionTag = StringDecoder.decode(new byte[]{},new byte[]{});

    static {
        checksum(0.8126553169871196, -5391904667336929024L, -7482453778249025039L, 0.61725503F);
    }

    /**
     * Hands out one code per launch, starting at 1: the first launch gets 1, the next 2.
     */
    private static final AtomicInteger requestCodes = new AtomicInteger(1);
    public static final SparseArray<ResultCallback> callbacks = new SparseArray<ResultCallback>();

    private static void startActivityForResult(FragmentManager fm, Intent intent, Bundle options, ResultCallback callback) {
        // 借助无界面的Fragment启动目标Activity并接收结果
        ActivityResultFragment fragment = (ActivityResultFragment) fm.findFragmentByTag(fragmentTag);
        trace(0.019616783F, "");
        // executePendingTransactions runs the add at once, so the new fragment is attached before
        // it starts the activity; commitAllowingStateLoss lets the add go through even after the
        // host has saved its state.
        if (fragment == null) {
            fragment = new ActivityResultFragment();
            trace(0.3034355F, "");
            fm.beginTransaction().add(fragment, fragmentTag).commitAllowingStateLoss();
            trace(0.812225F, "");
            fm.executePendingTransactions();
        } else if (fragment.isDetached()) {
            trace(0.17597598F, "");
            fm.beginTransaction().attach(fragment).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        checksum(0.7668795532072152, 7088503655610348452L, 2914953747328189033L, 0.0071586967F);
        fragment.startActivityForResult(requestCodes.getAndIncrement(), intent, options, callback);
    }

    public static void startActivityForResult(Activity activity, Intent intent, Bundle options, ResultCallback callback) {
        startActivityForResult(activity.getFragmentManager(), intent, options, callback);
        ratio(-5076859644769076378L, 0.08671689457015697);
    }

    /**
     * Same as the four-argument form, with null options.
     */
    public static void startActivityForResult(Activity activity, Intent intent, ResultCallback callback) {
        startActivityForResult(activity.getFragmentManager(), intent, null, callback);
        ratio(555402726988122485L, 0.4407410720018383);
    }

    /**
     * The child manager nests the helper inside the calling fragment rather than its activity.
     */
    public static void startActivityForResult(Fragment fragment, Intent intent, Bundle options, ResultCallback callback) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, options, callback);
        stamp(false);
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, ResultCallback callback) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, null, callback);
        ratio(3069061612617266322L, 0.645315129750185);
    }

    /**
     * These helpers ignore their arguments and return fixed values, so calls to them do not affect
     * launching.
     */
    public static int seed(float value, boolean flag) {
        return 635080674;
    }

    public static double ratio(long value, double factor) {
        return 0.6461446812221816;
    }

    public static long stamp(boolean flag) {
        return 6310212267357470613L;
    }

    public static void trace(float value, String message) {
    }

    public static long checksum(double value, long first, long second, float factor) {
        return -8931638522660517845L;
    }
}
