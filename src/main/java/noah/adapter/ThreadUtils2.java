/*
 * Provides a shared fixed-size thread pool for background tasks and a Handler on the main thread.
 * The pool runs as many threads as there are processors, but at least five, in front of a queue
 * bounded at 128 tasks. executeOnMain does not run the task on the pool: a pool thread posts it to
 * the main looper.
 */
package noah.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池工具类
 */
public class ThreadUtils2 {

    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;

    static {
        traceTag(6939581584587900856L);
        // For example, 8 processors give 8 threads and 2 processors give 5.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        traceTag(5322366180752198289L);
    }

    /**
     * Core and maximum size are equal, so the pool never grows past POOL_SIZE. Once every thread
     * is busy and 128 tasks are waiting, further submissions are rejected by the default
     * AbortPolicy with RejectedExecutionException.
     */
    private final static ThreadPoolExecutor executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE,
            KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(QUEUE_CAPACITY));

    /**
     * <p>
     * <b>功能描述：</b>执行任务
     * </p>
     *
     * @param r
     */
    public static void execute(Runnable r) {
        // Runs r on a pool thread, or queues it while all threads are busy.
        executor.execute(r);
        traceTag(4864648678367871612L);
    }

    public static Handler mainHandler;
    static {
        getLookupKeyB();
        // Bound to the main looper, so posted runnables run on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static String getLookupKeyA() {
        return "fhhdyusuhj";
    }

    public static String getLookupKeyB() {
        return "cdphs";
    }

    public static long getTimestampSeed() {
        return -5709284952331394300L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String traceTag(long seed) {
        return "ypg";
    }

    public static void executeOnMain(Runnable r) {
        // The post goes through the pool first, so r also waits behind any queued pool work before
        // reaching the main thread.
        executor.execute(()->{
            mainHandler.post(r);
        });
        traceTag(-8573492367580620869L);
    }
}
