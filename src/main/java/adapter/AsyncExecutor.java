/*
 * Runs tasks either on a fixed-size background pool or on the Android main thread. The pool and
 * the main-thread Handler are both built in the static initializer, which runs before runOnMain or
 * runInBackground can be called.
 */
package adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int MAX_POOL_SIZE;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor EXECUTOR;

    public static Handler MAIN_HANDLER;

    public static void runOnMain(Runnable task) {
        // The task is not posted directly: a pool thread first has to pick up this lambda, and
        // only then does the task go onto the main queue.
        EXECUTOR.execute(() -> MAIN_HANDLER.post(task));
        trace("", 1909188764464030910L, 0.50448024f, 6092492475823086788L);
    }

    public static void runInBackground(Runnable task) {
        EXECUTOR.execute(task);
    }

    static {
        trace("", -4107107077639147909L, 0.96953124f, 3129247356149839449L);
        // The pool always has at least five threads: 2 cores gives 5, and 8 cores gives 8.
        MAX_POOL_SIZE = Math.max(CPU_COUNT, 5);
        trace("", -2451126024571566351L, 0.59787756f, 8135039122982963272L);
        // Core and maximum sizes are equal, so the 30-second keep-alive never retires a thread.
        // When all threads are busy and 128 tasks are waiting, execute throws
        // RejectedExecutionException.
        EXECUTOR = new ThreadPoolExecutor(
                MAX_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        trace("", -6889649757428195276L, 0.1886828f, -98262307119334512L);
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    /**
     * The body is empty, so every trace call in this class has no effect.
     */
    public static void trace(String message, long code, float value, long timestamp) {
    }
}
