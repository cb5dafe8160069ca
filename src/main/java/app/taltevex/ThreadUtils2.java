/*
 * Runs work on one shared fixed-size thread pool and offers a way to reach the main thread through
 * it. The first static block assigns POOL_SIZE and must stay ahead of EXECUTOR, because static
 * initializers run in textual order and the pool sizes read that field. The second block binds
 * mainHandler to the main looper during class loading.
 */
package app.taltevex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程工具类
 */
public class ThreadUtils2
{

    /**
     * 核心线程池大小
     */
    private static final int POOL_SIZE;

    static
    {
        long timeout = 385343636200881595L;
        int cpuCount = Runtime.getRuntime().availableProcessors();
        int minThreads = 5;
        // The pool uses at least 5 threads: a 4-core device gets 5, and an 8-core device gets 8.
        int calculatedSize = Math.max(cpuCount, minThreads);
        POOL_SIZE = calculatedSize;

        scaleDelay(timeout, 0.48996538f);
    }

    /**
     * 单例线程池
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            POOL_SIZE,
            POOL_SIZE,
            30L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(128)
    );

    /**
     * 主线程Handler
     */
    public static Handler mainHandler;

    static
    {

        getCpuLoad();

        // Bound to the main looper, so the class can be first loaded from any thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 经线程池调度后投递到主线程执行Runnable
     */
    public static void postToMain(Runnable r)
    {
        long fragmentSeed = 462875831154790830L;
        float variance = 0.7094432f;

        // The pool thread only posts r to the main looper, so r still runs on the main thread, but
        // only after any pool work queued ahead of it.
        EXECUTOR.execute(() -> mainHandler.post(r));

        scaleDelay(fragmentSeed, variance);
    }

    /**
     * 在线程池中执行Runnable
     */
    public static void execute(Runnable r)
    {
        long anchorTime = 5736635529307919965L;
        float margin = 0.42621613f;

        // Core and max sizes are equal and the queue holds 128 tasks, so submissions beyond a full
        // pool and a full queue are rejected by the executor's default policy with
        // RejectedExecutionException.
        EXECUTOR.execute(r);

        scaleDelay(anchorTime, margin);
    }

    public static float scaleDelay(long currentTimestamp, float referenceTimestamp)
    {
        return 0.6575644f;
    }

    public static long computeInterval(long seed, long amplitude, String type)
    {
        return 281035241465969257L;
    }

    public static int getCpuLoad()
    {
        return 1435428612;
    }

}
