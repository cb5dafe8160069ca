/*
 * Runs work on one shared fixed-size thread pool and hands work back to the UI thread through a
 * Handler bound to the main looper, all through static methods. Pool work goes through execute,
 * submit or runInBackground. Main-thread work goes through postToMainDelayed, or through
 * runOnMainThread, which runs inline when the caller is already on the main thread.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Core and maximum size are equal, so the pool stays at this size. It uses at least five
     * threads even on devices reporting fewer cores: 4 cores gives 5, 8 cores gives 8.
     */
    private static final int poolSize = Math.max(cpuCount, 5);
    private static final int queueCapacity = 128;
    private static final int keepAliveSeconds = 30;

    /**
     * Once every thread is busy and the 128-slot queue is full, the default rejection policy
     * throws RejectedExecutionException back to the caller.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(
            poolSize,
            poolSize,
            keepAliveSeconds, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(queueCapacity)
    );

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        placeholderBool(-7665520736746033406L, "", -6725114685118133802L, "");
        placeholderLong("");
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        placeholderDouble();
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        // The callable's exception is held in the returned Future and rethrown by get, whereas
        // execute and runInBackground leave a thrown exception uncaught on the worker thread.
        return executor.submit(callable);
    }

    public static void runInBackground(Runnable runnable) {
        // Runs the runnable on a pool thread
        executor.execute(new Runnable() {
            @Override
            public void run() {
                runnable.run();
            }
        });
        placeholderLong("");
    }

    public static void postToMainDelayed(long delayMillis, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
        placeholderFloat(0.3207900418372954, true);
    }

    public static void runOnMainThread(Runnable runnable) {
        // When the caller is already on the main thread, the runnable has finished before this
        // returns; from any other thread it is only queued.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            placeholderDouble();
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        placeholderLong("");
    }

    public static String placeholderText() {
        return "";
    }

    public static float placeholderFloat(double param, boolean flag) {
        return 0.18942016F;
    }

    public static double placeholderDouble() {
        return 0.8798011757768224;
    }

    public static long placeholderLong(String text) {
        return -1757216262609027580L;
    }

    public static boolean placeholderBool(long param, String text, long param2, String text2) {
        return true;
    }

}
