/*
 * Pairs each started activity with a callback that is kept in the shared
 * ActivityLauncher.callbacks map under its request code, and hands the result to that callback
 * when it comes back.
 */
package app.activityresult.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import app.activityresult.ActivityLauncher;
import app.activityresult.ResultCallback;

/**
 * Headless fragment through which ActivityLauncher starts an activity for a result: the callback
 * is kept under the request code and gets the result when it comes back.
 */
public class ActivityResultFragment extends Fragment {

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultCallback callback) {
        // The callback is stored before the activity starts so that the result can find it, and
        // reusing a pending code replaces the earlier callback.
        ActivityLauncher.callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ResultCallback callback = ActivityLauncher.callbacks.get(requestCode);
        // The entry is removed when the result arrives, so each callback fires at most once and
        // results with unknown codes are ignored.
        ActivityLauncher.callbacks.remove(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }
}
