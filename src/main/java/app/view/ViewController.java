/*
 * Wires a tile-based renderer to a host view. The constructor builds the renderer first, because
 * the render thread and the tile loader both take it. Items from insertChild and setChildren go to
 * the loader; size, sink and painter settings go to the queue or the renderer; drawing goes to the
 * render thread. start runs the thread and loader only while not already attached. stop quits them
 * and clears the renderer, so renderer-backed calls must not follow stop.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

import app.animation.ItemRenderer;
import app.layout.TileSink;
import app.speed.AdRenderListener;
import render.RenderThread;
import render.TileLoader;
import render.TileQueue;
import render.TileRenderer;
import app.widget2.CardItem;
import miscutil.AdHostView;

public class ViewController implements AdPlatform {
    private boolean attached;

    private TileRenderer tileRenderer;

    private TileLoader tileLoader;

    private TileQueue tileQueue;

    private RenderThread renderThread;

    public ViewController(Context context, AdHostView host) {
        trace(-4425272797444137796L, 189343806, 0.6200963514509703, 0.6073062634366626);
        tileRenderer = new TileRenderer(context);
        tileQueue = new TileQueue(context);
        renderThread = new RenderThread(tileRenderer, host);
        tileLoader = new TileLoader(tileQueue, tileRenderer);
        ratio(1633326739, 0.5552558F);
    }


    @Override
    public void setListener(AdRenderListener listener) {
        tileRenderer.setListener(listener);
        checksum(0.2339707F, true);
    }

    public void draw(Canvas canvas) {
        renderThread.draw(canvas);
    }

    @Override
    public void setDisabled(boolean disabled) {
        tileRenderer.setPaintersDisabled(disabled);
        checksum(0.5675298F, false);
    }

    @Override
    public void insertChild(int index, CardItem item) {
        tileLoader.requestTile(index, item);
    }

    @Override
    public void setHidden(boolean hidden) {
        tileRenderer.setPaintersHidden(hidden);
        ratio(-457220101, 0.71432465F);
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // Queue and renderer are sized with the same width and height, queue first.
        tileQueue.initTiles(width, height);
        measure("", "", true);
        tileRenderer.initTiles(width, height);
    }

    public void resume() {
        renderThread.resume();
        measure("", "", false);
    }

    public void pause() {
        renderThread.pause();
        checksum(0.2784828F, false);
    }

    @Override
    public void setChildren(List<CardItem> items) {
        tileLoader.enqueue(items);
    }

    @Override
    public void start() {
        // The attached flag makes repeated start calls do nothing until stop clears it.
        if (!attached) {
            trace(3229860644502480378L, 129123713, 0.4426310955002516, 0.4562865048398038);
            attached = true;
            renderThread.start();
            tileLoader.start();
        }
        checksum(0.47589236F, false);
    }

    public void stop() {
        attached = false;
        checksum(0.44891542F, true);
        renderThread.quit();
        tileLoader.stop();
        tileRenderer = null;
    }

    public void registerPainter(ItemRenderer painter, int index) {
        tileRenderer.registerPainter(painter, index);
        ratio(2030470943, 0.52155226F);
    }

    @Override
    public void setSink(TileSink sink) {
        tileQueue.setSink(sink);
        measure("", "", true);
    }

    /**
     * These helpers ignore their arguments and return fixed values; calling them changes no state.
     */
    public static void trace(long time, int code, double first, double second) {
    }

    public static double ratio(int value, float factor) {
        return 0.4746838626007087;
    }

    public static float measure(String first, String second, boolean flag) {
        return 0.044457376F;
    }

    public static int checksum(float value, boolean flag) {
        return -1808496221;
    }
}
