/*
 * A Handler bound to the main looper, so tasks posted from any thread run on the UI thread.
 */
package ad.splash;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks later on the main thread (the H5 pages and overlays hide their loading views with it). */
public class TaskHandler extends Handler {

    public TaskHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * Returns false if the task could not be queued, as Handler.postDelayed does.
     */
    public boolean postTaskDelayed(Runnable task, long delayMillis) {
        return postDelayed(task, delayMillis);
    }

    public void removeTask(Runnable task) {
        removeCallbacks(task);
    }
}
