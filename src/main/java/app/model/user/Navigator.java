/*
 * Tracks the app's activities as weak references, newest last, so pages can be opened from
 * whichever one is still alive without keeping activities in memory. register and unregister
 * maintain the list, top picks the newest live entry, and the navigate methods start pages from
 * that entry. startForResult registers its caller, fetches the check-in settings from the primary
 * host and publishes them through navigationState, which observers read instead of an activity
 * result.
 */
package app.model.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.tabs.model.CheckinSettings;
import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

/**
 * CoinManager's page helper: keeps the registered activities (newest last), opens pages from the
 * newest one and loads the check-in settings that the check-in pages observe.
 */
class Navigator {
    /** Path of the check-in settings on the backend. */
    static final String CHECKIN_SETTINGS_PATH = "application/checkin-settings";

    /**
     * Null until the first settings arrive; an answer that parses to null leaves the previous
     * value in place.
     */
    final MutableLiveData<CheckinSettings> navigationState = new MutableLiveData<>();
    /**
     * Cleared references stay in the list until unregister sweeps them.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    void register(Activity activity) {
        // Comparing only with top means an activity already registered lower down can be added
        // again; unregister copes because it removes every match.
        if (activity != null && top() != activity) {
            activities.add(new WeakReference<>(activity));
        }
    }

    void unregister(Activity activity) {
        // Walks from the end so removing index i never shifts an entry not yet visited. One pass
        // drops every reference to the activity and every cleared one.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity item = activities.get(i).get();
            if (item == null || item == activity) {
                activities.remove(i);
            }
        }
    }

    void clear() {
        activities.clear();
    }

    private Activity top() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity item = activities.get(i).get();
            // Finishing activities are skipped, so after finish() the previous live page becomes
            // the one that opens new pages.
            if (item != null && !item.isFinishing()) {
                return item;
            }
        }
        return null;
    }

    /**
     * Re-announces the settings held now (so an observer that skips its first call waits for the
     * fresh ones), then loads the check-in settings and posts them. The activity and request code
     * are handed back to no one: the answer goes to {@link #navigationState}.
     */
    void startForResult(Activity activity, int requestCode) {
        register(activity);
        // setValue may only run on the main thread, so off it this re-announcement is skipped and
        // only the later postValue reaches observers.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            navigationState.setValue(navigationState.getValue());
        }
        HttpRequest.ofGet(ServerConfig.primaryHost(), CHECKIN_SETTINGS_PATH)
                .send(new HttpRequest.JsonCallback<CheckinSettings>(CheckinSettings.class) {
                    @Override
                    public void onSuccess(CheckinSettings settings) {
                        super.onSuccess(settings);
                        // postValue is used because it works from any thread the callback runs on.
                        if (settings != null) {
                            navigationState.postValue(settings);
                        }
                    }
                });
    }

    void navigateTo(Class<? extends Activity> cls) {
        Activity activity = top();
        if (activity != null) {
            activity.startActivity(new Intent(activity, cls));
        }
    }

    void navigateReplace(Class<? extends Activity> cls) {
        Activity activity = top();
        if (activity != null) {
            activity.startActivity(new Intent(activity, cls));
            // The new page starts before the old one finishes. The old one leaves the list at once
            // instead of waiting to unregister itself.
            activity.finish();
            unregister(activity);
        }
    }
}
