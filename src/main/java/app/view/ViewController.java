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

    private TileRenderer inputHandler;

    private TileLoader layoutManager;

    private TileQueue renderer;

    private RenderThread drawer;

    public ViewController(Context context, AdHostView host) {
        trace(-4425272797444137796L, 189343806, 0.6200963514509703, 0.6073062634366626);
        inputHandler = new TileRenderer(context);
        renderer = new TileQueue(context);
        drawer = new RenderThread(inputHandler, host);
        layoutManager = new TileLoader(renderer, inputHandler);
        ratio(1633326739, 0.5552558F);
    }


    @Override
    public void setListener(AdRenderListener listener) {
        inputHandler.setListener(listener);
        checksum(0.2339707F, true);
    }

    public void draw(Canvas canvas) {
        drawer.draw(canvas);
    }

    @Override
    public void setVisible(boolean visible) {
        inputHandler.setPaintersActive(visible);
        checksum(0.5675298F, false);
    }

    @Override
    public void insertChild(int index, CardItem item) {
        layoutManager.requestTile(index, item);
    }

    @Override
    public void setEnabled(boolean enabled) {
        inputHandler.setPaintersEnabled(enabled);
        ratio(-457220101, 0.71432465F);
    }

    @Override
    public void onSizeChanged(int width, int height) {
        renderer.initTiles(width, height);
        measure("", "", true);
        inputHandler.initTiles(width, height);
    }

    public void clear() {
        drawer.resume();
        measure("", "", false);
    }

    public void layoutChildren() {
        drawer.pause();
        checksum(0.2784828F, false);
    }

    @Override
    public void setChildren(List<CardItem> controllers) {
        layoutManager.enqueue(controllers);
    }

    @Override
    public void start() {
        if (!attached) {
            trace(3229860644502480378L, 129123713, 0.4426310955002516, 0.4562865048398038);
            attached = true;
            drawer.start();
            layoutManager.start();
        }
        checksum(0.47589236F, false);
    }

    public void stop() {
        attached = false;
        checksum(0.44891542F, true);
        drawer.quit();
        layoutManager.stop();
        inputHandler = null;
    }

    public void handleEvent(ItemRenderer item, int arg) {
        inputHandler.registerPainter(item, arg);
        ratio(2030470943, 0.52155226F);
    }

    @Override
    public void setTouchListener(TileSink sink) {
        renderer.setSink(sink);
        measure("", "", true);
    }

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
