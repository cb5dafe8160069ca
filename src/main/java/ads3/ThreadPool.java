/*
 * Runs tasks on a background pool sized max(cores, 5) with a 128-slot queue, or posts them
 * directly to the main Looper. Both the pool and the Handler are created in the static block, so
 * they exist before any method runs.
 */
package ads3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {
    // CPU核心数
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    // 核心线程数
    private static final int CORE_POOL_SIZE;
    // 线程空闲存活时间
    private static final int KEEP_ALIVE_SECONDS = 30;
    // 任务队列容量
    private static final int QUEUE_CAPACITY = 128;

    // 线程池
    private static final ThreadPoolExecutor EXECUTOR;

    // 主线程 Handler
    public static Handler MAIN_HANDLER;

    static {
        loadConstant();
        // The pool has at least five threads: 4 cores gives 5, and 12 cores gives 12.
        CORE_POOL_SIZE = Math.max(CPU_COUNT, 5);
        // Because core and maximum sizes are equal, every thread stays alive despite the
        // keep-alive setting. With all threads busy and 128 tasks queued, execute throws
        // RejectedExecutionException.
        EXECUTOR = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                CORE_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        scaleValue(3569888207290815009L);
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    // 在主线程执行任务
    public static void runOnMain(final Runnable task) {
        MAIN_HANDLER.post(task);
        scaleValue(1661201879678648615L);
    }

    // 在后台线程执行任务
    public static void runInBackground(final Runnable task) {
        EXECUTOR.execute(task);
        mixSeed(-1065137806, -813482419);
    }

    /**
     * This method, loadConstant and mixSeed all ignore their inputs and return fixed values, so
     * the calls to them in the static block and the run methods change nothing.
     */
    public static double scaleValue(long base) {
        return 0.8130065083024118d;
    }

    public static float loadConstant() {
        return 0.5240633f;
    }

    public static long mixSeed(int a, int b) {
        return 4368222213457841235L;
    }
}
