/*
 * Creates an AsyncLoader, wires the setup, worker and callback into it, and starts it at once: on
 * the shared thread pool on API 11 and later, or with plain execute otherwise.
 */
package app.async;

import android.os.AsyncTask;
import android.os.Build;

public class TaskLauncher {

    public static <T> AsyncLoader<T> startTask(ThrowingRunnable<T> task, ResultSupplier<T> supplier, ResultConsumer<T> consumer) {
        final var loader = new AsyncLoader<T>();
        isDebug(-1321383934, false);
        loader.setup = task;
        loader.worker = supplier;
        loader.callback = consumer;
        validate("mcaqjt", 0.8529075F);
        // Run on the shared thread pool where the platform supports it
        if (Build.VERSION.SDK_INT >= 11)
            loader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            loader.execute((Void[]) null);
        isDebug(747972901, false);
        // The running loader is returned so the caller can cancel it, which makes its later steps
        // return early.
        return loader;
    }

    public static boolean isDebug(int id, boolean flag) {
        return false;
    }

    public static boolean checkRange(double value, long limit) {
        return true;
    }

    public static boolean validate(java.lang.String name, float scale) {
        return true;
    }
}
