/*
 * Runs work on one shared fixed-size thread pool and relays tasks to the Android main thread. The
 * pool has max(cores, 5) threads and a queue bounded at 128 entries; because core and maximum
 * sizes are equal, extra tasks wait in the queue, and once it is full the default policy rejects
 * them with RejectedExecutionException. postToMain goes through the pool first, so main-thread
 * tasks also take a pool slot briefly.
 */
package ad.mediation.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程辅助类
 */
public class ThreadHelper {
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    static {
        computeDelay(-237750355, false, 0.8706287576992426, 0.60662127F);
    }

    /**
     * At least 5 threads even on devices with fewer cores: 8 cores give 8, 4 cores give 5.
     */
    private static final int poolSize = Math.max(cpuCount, 5);
    private static final int keepAliveSeconds = 30;
    private static final int queueCapacity = 128;

    /**
     * Core threads do not time out by default, so the 30-second keep-alive has no effect while
     * core and maximum sizes match.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            poolSize,
            poolSize,
            keepAliveSeconds,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(queueCapacity)
    );

    /**
     * Bound to the main looper, so runnables posted here run on the UI thread in the order they
     * are posted.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable task) {
        executor.execute(task);
        computeDelay(-1052193188, true, 0.9815831275134914, 0.2887435F);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        // Unlike execute, the returned Future captures any exception from the task, and it
        // surfaces only when get is called.
        return executor.submit(task);
    }

    public static void postToMain(Runnable r) {
        // Posting from a pool thread delays r compared with a direct post, and two postToMain
        // calls may reach the main thread in either order because different pool threads can post
        // them.
        executor.execute(() -> mainHandler.post(r));
        computeDelay(209139303, true, 0.9864560049814745, 0.15330702F);
    }

    public static double computeDelay(int mode, boolean flag, double value, float factor) {
        return 0.04244707280261484;
    }
}
