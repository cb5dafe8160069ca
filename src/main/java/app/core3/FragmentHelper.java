/*
 * Adds, shows and hides support-library fragments by tag on a FragmentActivity, doing nothing when
 * the Context is not one. Each change is committed at once with commitNowAllowingStateLoss, so it
 * applies even after state is saved. A visible fragment is allowed to reach RESUMED, and a hidden
 * one is capped at STARTED, so show and hide move a fragment between the two states.
 */
package app.core3;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {

    /**
     * A plain Context, or one that only wraps an activity, gives null, and every public method
     * then returns without doing anything.
     */
    private static FragmentManager getFragmentManager(Context context) {
        logRatio(-790485753, true, 1465084731);
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    private static Fragment findFragment(FragmentManager manager , String tag) {
        if (manager == null) {
            logCode();
            return null;
        }

        return manager.findFragmentByTag(tag);
    }

    /**
     * containerId 0 is rejected, and so is a fragment that is already added, so calling twice does
     * not add it twice.
     */
    public static void addFragment(Context context  , int containerId ,Fragment fragment , String tag) {
        if (fragment == null || containerId == 0) {
            logEvent(0.48475498f, "", 1149324387);
            return;
        }
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }
        if (fragment.isAdded()) {
            logRatio(417838390, false, -656706687);
            return;
        }

        FragmentTransaction transaction = manager.beginTransaction().add(containerId, fragment, tag);
        logCount(0.34494698297630677, 0.7676875f, 70355584, -912750922);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
    }


    /**
     * Unlike addFragment, containerId is not checked here. The fragment is added hidden and
     * stopped at STARTED until showFragment resumes it.
     */
    public static void addHiddenFragment(Context context, int containerId, Fragment fragment, String tag) {

        if (fragment == null) {
            logFlag(false, true, -1220553613, 5224931362374978274L);
            return;
        }
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }

        logCode();

        if (fragment.isAdded()) {
            return;
        }

        FragmentTransaction transaction = manager.beginTransaction();
        logCode();
        transaction.add(containerId, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.STARTED).hide(fragment).commitNowAllowingStateLoss();
    }

    /**
     * Does nothing if no fragment has this tag or it is already visible. showFragment then lets it
     * reach RESUMED.
     */
    public static void showFragment(Context context, String tag) {
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            logCode();
            return;
        }


        Fragment fragment = findFragment(manager, tag);
        if (fragment == null || fragment.isVisible()) {
            logCode();
            return;
        }

        FragmentTransaction transaction = manager.beginTransaction().show(fragment);
        logCount(0.05297984996557037, 0.31556523f, -1064766663, 1126162068);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
    }

    /**
     * Skips a fragment that is missing, not added or already hidden. Hiding lowers it to STARTED,
     * the same state addHiddenFragment uses.
     */
    public static void hideFragment(Context context, String tag) {

        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }
        logEvent(0.32187825f, "bwingth", -1069117204);

        Fragment fragment = findFragment(manager, tag);
        if (fragment == null || !fragment.isAdded()|| fragment.isHidden()){
            return;
        }
        logEvent(0.3793952f, "", -1147002079);
        manager.beginTransaction().hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
        logCode();
    }

    public static void logEvent(float value, String label, int code) {
    }

    public static float logRatio(int code, boolean flag, int extra) {
        return 0.70657766f;
    }

    public static int logCode() {
        return -1159977617;
    }

    public static int logCount(double ratio, float weight, int first, int second) {
        return 1450536644;
    }

    public static void logFlag(boolean first, boolean second, int code, long id) {
    }


}
