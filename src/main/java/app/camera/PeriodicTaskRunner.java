/*
 * Holds process-wide scheduling: one shared Timer for a short task repeated every PERIOD_MS, and a
 * fixed thread pool for longer work. startPeriodic creates the timer only once, and later calls
 * return the running timer. stopTimer cancels the timer and clears the field, so the next
 * startPeriodic begins a fresh schedule. The static initializer builds the pool when the class
 * loads.
 */
package app.camera;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Deprecated
public class PeriodicTaskRunner {

    public static final long PERIOD_MS = 2_000; // 2 seconds

    /**
     * startPeriodic sets this field and stopTimer clears it. While it is non-null, startPeriodic
     * returns early.
     */
    public static Timer timer;

    private static ExecutorService executor;

    private static int threadCount;

    static {
        checkpoint();
        // Pool size is the processor count at class load; for example, 8 cores give 8 worker
        // threads. Later changes to that count are not picked up.
        threadCount = Runtime.getRuntime().availableProcessors();
        executor = Executors.newFixedThreadPool(threadCount);
    }

    /**
     * 启动定时任务（runnable 不能包含耗时操作）
     *
     * @param runnable 任务
     * @return Timer
     */
    public static Timer startPeriodic(Runnable runnable) {
        // Reuses the existing timer; the runnable passed to this second call is never scheduled.
        if (timer != null) {
            checkpoint();
            return timer;
        }
        timer = new Timer();
        checkpoint();
        // Fixed-rate scheduling with zero delay runs the task at once and then every 2000 ms.
        // After a slow run, later runs bunch up to keep the rate. All runs share the Timer's
        // single thread, and an exception thrown from the runnable ends that thread and cancels
        // the timer.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runnable.run();
            }

            // Returns a fixed float whatever the arguments.
            public static float floatValue(boolean flag, float value, double factor, String label) {
                return 0.49269187F;
            }
        }, 0, PERIOD_MS);
        return timer;
    }

    /**
     * 执行耗时任务
     *
     * @param runnable 任务
     */
    public static void execute(Runnable runnable) {
        // Hands the runnable to the shared pool and returns without waiting; the work runs later
        // on a pool thread.
        executor.execute(runnable);
        checkpoint();
    }

    /**
     * 销毁
     *
     */
    public static void stopTimer() {
        if (timer != null) {
            checkpoint();
            // cancel stops future runs but lets a run already in progress finish. A cancelled
            // Timer cannot be scheduled again, so the field is nulled to let startPeriodic build a
            // new one.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Returns a fixed int; every call site in this class discards it.
     */
    public static int checkpoint() {
        return -1410024742;
    }

}
