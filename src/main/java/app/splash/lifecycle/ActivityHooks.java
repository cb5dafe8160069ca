/*
 * Gives one activity a single listener for create, start and resume: of finds or attaches the
 * tagged fragment, register sets the listener, and the fragment's own lifecycle calls forward to
 * it until the fragment is destroyed.
 */
package app.splash.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * A headless fragment added to an activity that reports the activity's create, start and resume
 * to the registered callbacks; AppLifecycleMonitor uses it below API 29, where activities have no
 * per-activity lifecycle callbacks.
 */
public class ActivityHooks extends Fragment {
    /**
     * A fixed tag, so of finds a fragment already attached and each activity holds one.
     */
    private static final String TAG = "app.splash.lifecycle.ActivityHooks";

    public interface Callbacks {
        void onCreate(Activity activity);

        void onStart(Activity activity);

        void onResume(Activity activity);
    }

    private Callbacks callbacks;

    public static ActivityHooks of(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        ActivityHooks hooks = (ActivityHooks) manager.findFragmentByTag(TAG);
        if (hooks == null) {
            hooks = new ActivityHooks();
            manager.beginTransaction().add(hooks, TAG).commit();
            // Runs the add now, so a second call to of right after finds the fragment by tag
            // instead of adding another.
            manager.executePendingTransactions();
        }
        return hooks;
    }

    public void register(Callbacks callbacks) {
        // Replaces any earlier listener; events that happened before this call are not replayed.
        this.callbacks = callbacks;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (callbacks != null) {
            callbacks.onCreate(getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (callbacks != null) {
            callbacks.onStart(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callbacks != null) {
            callbacks.onResume(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the listener, and whatever it holds, is not kept past the fragment's end.
        callbacks = null;
    }
}
