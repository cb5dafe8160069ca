/*
 * Wraps a ViewController renderer and a TextLayoutRenderer for one ad view, forwarding lifecycle
 * calls (start, pause, resume, destroy) and item changes to the renderer. The constructor builds
 * both helpers from the view's context and connects the renderer to the layout helper. initDraw
 * passes the first canvas's width and height, plus the render listener, to the renderer exactly
 * once, tracked by the drawn flag. After destroy the renderer reference is null, and only resume,
 * setHidden and setDisabled check for that.
 */
package ad.view;

import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import app.animation.ItemRenderer;
import app.layout.TextLayoutRenderer;
import app.speed.AdRenderListener;
import app.speed.DefaultRenderListener;
import app.view.ViewController;
import app.widget2.CardItem;
import miscutil.AdHostView;

/**
 * 控制视图绘制
 */
public final class AdViewController {

    /**
     * Owns the items and the drawing; set in the constructor and cleared only by destroy.
     */
    private ViewController renderer;
    private TextLayoutRenderer layoutHelper;
    /**
     * Set by the first initDraw and never reset, so later initDraw calls skip the renderer setup.
     */
    private boolean drawn;
    /**
     * Defaults to DefaultRenderListener; setRenderListener replaces it only with a non-null value.
     */
    private AdRenderListener renderListener;

    public AdViewController(View adView) {
        getPath(true, 0.12518328644052235, 0.5100187283665844);
        drawn = false;
        // A new instance starts with null fields, so each of these defaults is always built here.
        if (renderListener == null) {
            renderListener = new DefaultRenderListener();
        }
        getPath(true, 0.6553898862131314, 0.8992805889880647);
        if (renderer == null) {
            // The cast requires adView to be an AdHostView; any other View throws
            // ClassCastException.
            renderer = new ViewController(adView.getContext(), (AdHostView) adView);
        }
        if (layoutHelper == null) {
            layoutHelper = new TextLayoutRenderer(adView.getContext());
        }
        // Items queued on the renderer are placed on rows by layoutHelper.
        renderer.setSink(layoutHelper);
        computeSeed(false, true, false, 323283144);
    }

    /**
     * After destroy this leaves the renderer alone, because the reference is null.
     */
    public void resume() {
        if (renderer != null) {
            renderer.resume();
        }
        getPath(true, 0.9137204046934227, 0.7467327722246139);
    }

    public void registerPainter(ItemRenderer painter, int index) {
        // renderer is used without a null check, so after destroy this throws
        // NullPointerException. The same holds for onDraw, pause, start, setItems and insertItem.
        renderer.registerPainter(painter, index);
        canShow(true, 2924207476547403624L, 1773639930, 0.6227752f);
    }

    public void onDraw(Canvas canvas) {
        // Only delegates; the size and listener reach the renderer through initDraw, not here.
        renderer.draw(canvas);
    }

    public void pause() {
        renderer.pause();
        computeSeed(true, false, false, -2117069694);
    }

    public void start() {
        renderer.start();
        computeSeed(false, false, true, -1987364223);
    }

    public void setItems(List<CardItem> items) {
        renderer.setChildren(items);
        getPath(true, 0.28659075048003635, 0.20095668340357764);
    }

    public boolean isDrawn() {
        return drawn;
    }

    public void insertItem(int position, CardItem item) {
        renderer.insertChild(position, item);
        computeScale(1156282545, -8102502850344879871L);
    }

    public void destroy() {
        if (renderer != null) {
            computeScale(1874142451, -6740731235877410633L);
            // The renderer is stopped before the reference is cleared, since nothing can reach it
            // afterwards.
            renderer.stop();
            // Cleared so later destroy, resume, setHidden and setDisabled calls skip it.
            renderer = null;
        }
        if (layoutHelper != null) {
            computeSeed(true, true, false, 1269449629);
            layoutHelper.release();
        }
    }

    public void setHidden(boolean hidden) {
        if (renderer != null) {
            renderer.setHidden(hidden);
        }
        canShow(true, -766594275725886851L, -1921284338, 0.69259256f);
    }

    public void initDraw(Canvas canvas) {
        // The guard makes setup a one-time step. For example, a 1080x1920 canvas passes 1080 as
        // the speed scale, then sizes the renderer to 1080x1920.
        if (!drawn) {
            computeScale(1697347227, 2882182172570188182L);
            renderListener.setSpeedScale(canvas.getWidth());
            // The listener is attached only here, so a listener set after the first initDraw is
            // stored but never given to the renderer.
            renderer.setListener(renderListener);
            renderer.onSizeChanged(canvas.getWidth(), canvas.getHeight());
            drawn = true;
        }
        computeSeed(false, true, true, 386561765);
    }

    /**
     * A null argument is ignored and the previous listener stays.
     */
    public void setRenderListener(AdRenderListener adRenderListener) {
        if (adRenderListener != null) {
            renderListener = adRenderListener;
        }
        getPath(false, 0.9245672077414203, 0.1626714372485183);
    }

    public void setDisabled(boolean disabled) {
        if (renderer != null) {
            computeScale(-74774053, -6976131761565861936L);
            renderer.setDisabled(disabled);
        }
    }

    public static boolean canShow(boolean forcePreload, long tLoad, int tShow, float tCache) {
        return true;
    }

    public static String getPath(boolean local, double freeMB, double minFreeMB) {
        return "qbnbkqsd";
    }

    public static float computeScale(int value, long destroyed) {
        return 0.3116786f;
    }

    public static long computeSeed(boolean forcePreload, boolean tLoad, boolean zClampMax, int ratio) {
        return 395658170475451021L;
    }
}
