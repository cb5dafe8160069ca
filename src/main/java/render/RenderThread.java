/*
 * Drives repeated redraws of a host view from a background loop that runs until quit() clears the
 * running flag. The loop asks the view to draw through postDrawAndWait, and draw(Canvas) passes a
 * canvas on to the TileRenderer, which paints its pending tiles.
 */
package render;

import android.graphics.Canvas;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

import miscutil.AdHostView;

/**
 * Sleeps 100 ms per check while paused or idle; otherwise calls postDrawAndWait on the host view
 * repeatedly with no delay.
 */
public class RenderThread extends Thread {

    /**
     * Held weakly so this thread alone does not keep the view reachable; quit() clears it, so the
     * loop's null check skips any further draw requests.
     */
    private volatile WeakReference<AdHostView> callbackRef;
    private TileRenderer renderer;
    private boolean running, paused = false;
    private static final int sleepMillis = 100;
    private ReentrantLock drawLock = new ReentrantLock();

    public RenderThread(TileRenderer renderer, AdHostView callback) {
        super();
        this.renderer = renderer;
        callbackRef = new WeakReference<>(callback);
        running = true;
    }

    @Override
    public void run() {
        super.run();
        while (running) {
            TileRenderer renderer = this.renderer;
            if ((renderer != null && renderer.isIdle()) || paused) {
                try {
                    // quit() interrupts this sleep; the exception is printed and the loop then
                    // rechecks running.
                    Thread.sleep(sleepMillis);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            drawLock.lock();
            try {
                if (callbackRef != null && callbackRef.get() != null) {
                    callbackRef.get().postDrawAndWait();
                }
            } finally {
                drawLock.unlock();
            }
        }
    }

    public void quit() {
        running = false;
        callbackRef.clear();
        // Wakes the thread if it is sleeping in the idle or paused branch.
        interrupt();
        renderer = null;
    }

    public void pause() {
        paused = true;
    }

    public void resumeDrawing() {
        paused = false;
    }

    public void draw(Canvas cvs) {
        if (renderer != null) {
            renderer.draw(cvs);
        }
    }

}
