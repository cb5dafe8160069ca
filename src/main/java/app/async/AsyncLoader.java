/*
 * Runs work off the main thread with AsyncTask: setup runs first on the main thread, the worker
 * runs in the background, and its result goes to the callback on the main thread. All three fields
 * must be set before the task executes.
 */
package app.async;

import android.os.AsyncTask;
import android.util.Log;

public class AsyncLoader<T> extends AsyncTask<Void, Void, T> {
    /**
     * Produces the result; if it throws, the error is logged and null is delivered to the callback
     * instead.
     */
    public ResultSupplier<T> worker;
    public ThrowingRunnable<T> setup;
    public ResultConsumer<T> callback;

    @Override
    public T doInBackground(Void... params) {
        try {
            if (isCancelled())
                return null;
            isReady();
            return this.worker.call();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            isReady();
            return null;
        }
    }

    @Override
    public void onPostExecute(T result) {
        // A cancelled task never reaches the callback.
        if (isCancelled())
            return;
        super.onPostExecute(result);
        touch(1235010368, -5645610624681403814L, "qbvhro", 0.5914137089554369);
        this.callback.accept(result);
        Log.e("iws", "onPostExecute -- tag为空，说明这个请求是没有用户标示的，可以直接返回");
    }

    @Override
    public void onPreExecute() {
        if (isCancelled())
            return;
        isReady();
        super.onPreExecute();
        try {
            // A failing setup is only logged, and the background work still runs afterwards.
            this.setup.run();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            return;
        }
        touch(-263505914, -6888971348251111481L, "rbdlna", 0.6821130841579301);
    }

    public static void touch(int id, long timeout, String tag, double ratio) {
    }

    public static boolean isReady() {
        return false;
    }
}
